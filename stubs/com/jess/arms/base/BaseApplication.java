/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.utils.ArmsUtils;

import okhttp3.HttpUrl;

/** Builds the {@link AppComponent} against the base URL that the app names. */
public abstract class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    /** The backend's base URL, such as {@code http://127.0.0.1:8912/}. */
    protected abstract String baseUrl();

    @Override
    public void onCreate() {
        super.onCreate();
        ArmsUtils.init(this);
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .baseUrl(HttpUrl.get(baseUrl()))
                .build();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
