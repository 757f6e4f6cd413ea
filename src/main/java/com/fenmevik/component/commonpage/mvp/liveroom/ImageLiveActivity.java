/*
 * Loads one image live room by the intent's id and lists its entries in a vertical recycler view.
 * initData sets the title if one was passed, then asks the backend for the room through the
 * repository manager's service. On success an EntryAdapter is built over the room's entry list;
 * otherwise a toast is shown. The adapter picks one of four layouts and holders for each row, by
 * whether the row is first and whether its entry has more than one thumbnail. Only the first row
 * gets the room's viewer count and start time.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.api.CommonPageApi;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntityCallback;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

/** An image live room: its entries, the first with the viewer line, each with a strip when it has several thumbnails. */
@Route(path = "/common_page/common_page_image_live_activity")
public class ImageLiveActivity extends BaseActivity {
    /**
     * Kept from the app component so that initData can obtain the API service; initData relies on
     * setup having run first.
     */
    private IRepositoryManager mRepositoryManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRepositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_image_live;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the activity keeps its default title.
        if (title != null) setTitle(title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The service is obtained at each load rather than kept. A missing id extra is sent as
        // null.
        mRepositoryManager.obtainRetrofitService(CommonPageApi.class).getLiveRoom(getIntent().getStringExtra("id"))
                .enqueue(new BaseEntityCallback<LiveRoomDetailEntity>() {
                    @Override
                    public void onResult(BaseEntity<LiveRoomDetailEntity> entity) {
                        // The recycler view has no adapter until this answer arrives, so it stays
                        // empty when the load fails.
                        if (entity.isSuccess()) recyclerView.setAdapter(new EntryAdapter(entity.getData()));
                        else ToastUtils.showShort("加载失败");
                    }
                });
    }

    /**
     * Rows come straight from the room's entry list, and the room is kept for the first row's
     * viewer count and start time.
     */
    static class EntryAdapter extends BaseRecyclerAdapter<LiveRoomDetailEntity.NewslistBean> {
        private final LiveRoomDetailEntity room;

        EntryAdapter(LiveRoomDetailEntity room) {
            super(room.getNewslist(), 0);
            this.room = room;
        }

        /**
         * An entry counts as several-thumb only with two or more thumbnails. For example, null or
         * a single thumbnail gives false, so the row uses a single-image layout.
         */
        private boolean hasSeveralThumbs(int position) {
            // mInfos is the list handed to the base class, read here by position.
            List<String> thumbs = mInfos.get(position).getThumbs();
            return thumbs != null && thumbs.size() > 1;
        }

        /**
         * Four cases. At position 0, an entry with several thumbs takes the multiple top layout,
         * and any other entry takes the top layout. At later positions, several-thumb entries take
         * the multiple layout and the rest take the plain layout.
         */
        @Override
        public int getLayoutId(int position) {
            if (hasSeveralThumbs(position)) {
                return position == 0 ? R.layout.commonpage_item_multiple_image_live_top : R.layout.commonpage_item_multiple_image_live;
            }
            return position == 0 ? R.layout.commonpage_item_image_live_top : R.layout.commonpage_item_image_live;
        }

        /**
         * Tests the same two conditions as getLayoutId, so each holder matches the layout inflated
         * for its row. Top holders get the viewer count and start time; the others get the total
         * row count.
         */
        @Override
        public BaseViewHolder createHolder(View view, int viewType, int position) {
            // Read for every row, but only the top holders receive it.
            String viewers = room.getView_count();
            if (hasSeveralThumbs(position)) {
                return position == 0 ? new MultipleImageLiveTopHolder(view, viewers, room.getCreated_at()) : new MultipleImageLiveHolder(view, getItemCount());
            }
            return position == 0 ? new ImageLiveTopHolder(view, viewers, room.getCreated_at()) : new ImageLiveHolder(view, getItemCount());
        }
    }
}
