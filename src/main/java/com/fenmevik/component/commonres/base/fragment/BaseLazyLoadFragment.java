/*
 * Inflates the subclass's layout and holds back its data loading until the fragment is resumed
 * while marked visible to the user, then loads only once for the life of the instance.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/** Shows {@link #getLayoutId()} and runs {@link #lazyLoadData()} once, when first shown to the user. */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * Once true it stays true, so a later resume never loads again.
     */
    private boolean isDataLoaded;

    protected abstract int getLayoutId();

    public abstract void lazyLoadData();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Nothing is taken from outside; the data comes from lazyLoadData.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold in the same onResume, and the flag is set before the call so
        // that every later resume skips it.
        if (!isDataLoaded && getUserVisibleHint()) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }
}
