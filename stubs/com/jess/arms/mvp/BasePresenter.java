/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.mvp;

/** Holds the view, dropped on {@link #onDestroy}. */
public class BasePresenter<V extends IView> implements IPresenter {
    protected V mRootView;

    public BasePresenter(V rootView) {
        mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        mRootView = null;
    }
}
