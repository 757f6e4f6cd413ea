/*
 * Binds the header entry of a multi-image live feed, pairing a viewer-count line with the image
 * strip of the regular multi-image row. setData builds the two-colour count text from the string
 * given to the constructor and fills the dot-formatted time and content. It then installs a new
 * horizontal adapter over the entry's thumbs, and tapping one opens a full-screen ImagePreview at
 * that image. The layout manager is set once in the constructor, while the adapter is replaced on
 * every setData call. The views come from MultipleImageLiveTopHolder_ViewBinding.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class MultipleImageLiveTopHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

    @BindView(R2.id.small_circle)
    ImageView smallCircle;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;
    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Joined with the 6-character suffix in setData, whose coloring relies on that length.
     */
    String viewCount;
    /**
     * Timestamp given to the constructor; setData shows the entry's created_at instead.
     */
    long createAt;


    public MultipleImageLiveTopHolder(@NonNull View itemView, String viewCounts, long createAt) {
        super(itemView);
        viewCount = viewCounts;
        this.createAt = createAt;

        // A horizontal, non-reversed layout set once per holder. RecyclerView lays out nothing
        // without a layout manager, so this has to happen before setData attaches the first
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // The last 6 characters, "人 正在观看", are colored gray and everything before them takes the
        // primary color. For viewCount "3,501", text has length 11, so the split falls at index 5.
        String text = viewCount + "人 正在观看";

        SpannableString spannableString = new SpannableString(text);
        // Resolves common_colorPrimary for the count part through ContextCompat, which also works
        // on API levels without Context.getColor.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.common_colorPrimary));
        // The span bounds depend on the suffix staying 6 characters long; changing that wording
        // means changing both 6s.
        spannableString.setSpan(foregroundColorSpan, 0, text.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The gray span starts exactly where the primary span ends. With SPAN_EXCLUSIVE_EXCLUSIVE,
        // neither span extends over text inserted at its bounds.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6e6e6e")), text.length() - 6, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(spannableString);
        // Formatting with "%s" prints "null" instead of throwing if formatDateDot returns null.
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        // Each binding builds a new adapter over the entry's thumbs, using the same cell layout
        // and MultipleImageLiveItemHolder as the multi-image row.
        BaseRecyclerAdapter<String> mAdapter = new BaseRecyclerAdapter<String>(data.getThumbs(), R.layout.commonpage_item_multiple_image_live_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new MultipleImageLiveItemHolder(view);
            }
        };
        // Replacing the adapter removes the previous entry's thumbnails from this nested list.
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Inside onItemClick, position is the index in the thumbs strip, not the feed-row index
        // passed to setData.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the preview on the tapped image. The whole thumbs list is passed so the
                // viewer can page between images.
                showPreviewPhoto(recyclerView.getContext(),position,data.getThumbs());
            }
        });
    }

    /**
     * Sets up the shared ImagePreview instance through chained options and calls start() last. It
     * sets the initial index and image list, the download folder BigImageView/Download and a zoom
     * transition of 300. The preview closes on tap or drag with the close button hidden, and shows
     * a download button and an indicator. It uses load_failed as the error image and a
     * circle-with-text progress layout fed by the listener below.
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
                        // Both views are looked up inside the progress layout passed to each
                        // callback. The value appears on the bar and as text, such as "75%".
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
