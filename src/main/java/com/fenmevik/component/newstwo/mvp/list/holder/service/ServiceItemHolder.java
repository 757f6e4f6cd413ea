/*
 * Binds one service tile by loading the subblock's logo into the icon with EasyGlide and showing
 * its name as the label. ServiceHolder's grid uses it as the cell holder for each subblock.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblocksBean> {

    @BindView(2131493091)
    ImageView serviceIcon;
    @BindView(2131493344)
    TextView serviceText;


    public ServiceItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblocksBean data, int position) {

        EasyGlide.loadImage(mContext, data.getLogo(), serviceIcon);

        serviceText.setText(data.getName());
    }
}
