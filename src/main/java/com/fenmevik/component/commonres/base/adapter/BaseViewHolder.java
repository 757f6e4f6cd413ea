package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;

/**
 * A row that shows one item. Its views are bound and its {@code @Autowired} fields filled when it is
 * built, so a subclass may use them in its own constructor.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Kept for subclasses, which build views and start screens with it.
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
        ARouter.getInstance().inject(this);
    }

    /**
     * Runs on every bind. A reused holder gets a new item and position each time.
     */
    public abstract void setData(T data, int position);
}
