/*
 * Binds a single subject block: its cover image is loaded with EasyGlide and its name is shown as
 * the title. A tap anywhere on the row hands the block to NewsUtil.DispatchNewsDetailByBlock along
 * with dispatchNewsDetailService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(2131493094)
    ImageView ivSubjectItem;
    @BindView(2131493350)
    TextView tvTitle;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public SubjectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Uses the image view's own context for the load rather than mContext.
        EasyGlide.loadImage(ivSubjectItem.getContext(), data.getCover(), ivSubjectItem);

        // Each bind sets a fresh listener that replaces the old one, so a recycled row always
        // dispatches the block it currently shows.
        itemView.setOnClickListener(v -> {
            NewsUtil.DispatchNewsDetailByBlock(dispatchNewsDetailService, data);
        });

        tvTitle.setText(data.getName());
    }
}
