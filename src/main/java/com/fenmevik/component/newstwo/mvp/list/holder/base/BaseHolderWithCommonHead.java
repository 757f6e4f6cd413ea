package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/** A row that shows a whole block of the news list. */
public abstract class BaseHolderWithCommonHead extends BaseViewHolder<NewsListEntity.BlockBean> {
    /**
     * Views and services are ready once super returns.
     */
    public BaseHolderWithCommonHead(View itemView) {
        super(itemView);
    }
}
