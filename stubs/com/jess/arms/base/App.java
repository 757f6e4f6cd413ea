/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** The Application that holds the app-wide {@link AppComponent}. */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
