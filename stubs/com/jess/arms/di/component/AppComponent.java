/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.di.module.ClientModule;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import okhttp3.HttpUrl;

/** What the app's Dagger components depend on: the Application and the repository of services. */
@Singleton
@Component(modules = ClientModule.class)
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    HttpUrl baseUrl();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        @BindsInstance
        Builder baseUrl(HttpUrl baseUrl);

        AppComponent build();
    }
}
