/*
 * Shows a block's subblocks as a horizontal strip of names and dispatches a tapped entry's id and
 * name through NewsUtil.DispatchTownshipStreets. The constructor sets the layout manager and
 * spacing once, and setData only swaps in a new adapter on each bind. The click listener reads the
 * tapped entry from the block captured by that bind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class TownshipStreetsListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(2131493198)
    RecyclerView recyclerView;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public TownshipStreetsListHolder(View itemView) {
        super(itemView);

        // The layout manager and decoration are set here so that rebinding never adds a second
        // decoration.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);

        setRecycleviewSpace();
    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean>(data.getSubblocks(), R.layout.news_holder_township_streets_item_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int type, int position) {
                return new TownshipStreetsItemListHolder(itemView);
            }
        };

        recyclerView.setAdapter(baseRecyclerAdapter);

        baseRecyclerAdapter.setOnItemClickListener(position1 -> {

            // The third argument is always an empty string here.
            NewsUtil.DispatchTownshipStreets(dispatchNewsDetailService, data.getSubblocks().get(position1).getId(), data.getSubblocks().get(position1).getName(), "");

        });
    }



    /**
     * Gives the first item a larger left inset than the rest: positions 0, 1 and 2 get
     * ViewUtil.dip2px of 38, 15 and 15, each cast to int, which drops any fraction.
     */
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition returns a negative value (RecyclerView.NO_POSITION) for
                // a view with no adapter position; such views keep the offsets set by super.
                if (childAdapterPosition >= 0) {

                    if (childAdapterPosition == 0) {
                        outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 38);
                    } else {

                        outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 15);
                    }

                }
            }
        });
    }
}
