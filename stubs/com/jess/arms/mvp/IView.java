/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

/** The view side of a presenter. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /**
     * Does nothing in this stub; in MVPArms it starts the intent.
     */
    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
