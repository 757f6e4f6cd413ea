/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.di.module;

import android.os.Handler;
import android.os.Looper;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit against the base URL, answering on the main thread. */
@Module
public abstract class ClientModule {
    @Singleton
    @Provides
    static Retrofit provideRetrofit(HttpUrl baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Unlike MVPArms, no RxJava call adapter is added here.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);
}
