/*
 * Binds a live-feed entry that carries several images. setData fills the dot-formatted time and
 * content, then builds a new horizontal adapter over the entry's thumbs list. Tapping an image
 * opens a full-screen ImagePreview at that image. The layout manager is set once in the
 * constructor, while the adapter is replaced on every setData call. As in the single-image row,
 * the item count given at construction decides which position shows the dot.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.List;

public class MultipleImageLiveHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

    @BindView(R2.id.small_circle)
    ImageView smallCircle;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;
    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Item count captured at construction. The dot shows only where position equals mDataSize - 1,
     * for example position 2 of 3.
     */
    int mDataSize;

    public MultipleImageLiveHolder(@NonNull View itemView,int dataSize) {
        super(itemView);
        mDataSize=dataSize;

        // Set once here, not in setData, and it stays across bindings; a RecyclerView lays out no
        // items without a layout manager. HORIZONTAL with reverseLayout false puts the thumbnails
        // left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // Logs the thumbs list and its size at verbose level. Because it calls size() on
        // getThumbs(), the entry must carry a non-null list.
        Log.v("---dev",data.getThumbs()+"***"+data.getThumbs().size());
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        // A new adapter is built for each binding from the entry's thumbs list and the thumbnail
        // cell layout. createHolder wraps each cell view in a MultipleImageLiveItemHolder.
        BaseRecyclerAdapter<String> mAdapter = new BaseRecyclerAdapter<String>(data.getThumbs(), R.layout.commonpage_item_multiple_image_live_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new MultipleImageLiveItemHolder(view);
            }
        };
        // Swapping in the new adapter makes the nested list show this entry's images instead of
        // those from the holder's previous entry.
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Inside onItemClick, position is the tapped index in the thumbs strip. It shadows the
        // feed-row position passed to setData.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                    // Passes the whole thumbs list with the tapped index, so the preview opens on
                    // that image and can page through the rest.
                    showPreviewPhoto(recyclerView.getContext(),position,data.getThumbs());
            }
        });

        //显示最后一条的小圆点
        smallCircle.setVisibility(position!=mDataSize-1?View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Configures the ImagePreview singleton through chained options and calls start() last. The
     * preview opens at selectedPosition within urlList and saves downloads under
     * BigImageView/Download, with a zoom transition of 300. It closes by tap or drag with the
     * close button hidden, and shows a download button and an indicator. It uses load_failed as
     * the error image and a circle-with-text progress layout.
     */
    private void showPreviewPhoto(Context context,int selectedPosition,List<String> urlList) {
        ImagePreview.getInstance().setContext(context).setIndex(selectedPosition)
                .setImageList(urlList)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View view, int progress) {
                        // Both views are found inside the progress layout passed to each callback.
                        // The value goes to the bar and to the text, so 42 becomes "42%".
                        ProgressBar progressView = view.findViewById(R.id.sh_progress_view);
                        TextView progressText = view.findViewById(R.id.sh_progress_text);
                        progressView.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    @Override
                    public void finish(View view) {
                        //不用修改界面
                    }
                })
                .start();

    }
}
