/*
 * Binds one township or street entry by showing the subblock's name in a single text view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class TownshipStreetsItemListHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblocksBean> {


    @BindView(2131493311)
    TextView name;

    public TownshipStreetsItemListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblocksBean data, int position) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        name.setText("" + data.getName());
    }
}
