/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
