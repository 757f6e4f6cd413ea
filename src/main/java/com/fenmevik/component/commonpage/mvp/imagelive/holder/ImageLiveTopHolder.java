/*
 * Binds the header entry of an image live feed. setData builds a two-colour viewer line from the
 * count string given to the constructor, not from the entry. It then fills the same dot-formatted
 * time, content text and optional single image as the regular row. The views come from
 * ImageLiveTopHolder_ViewBinding.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import me.bzcoder.easyglide.EasyGlide;

public class ImageLiveTopHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

    @BindView(R2.id.small_circle)
    ImageView smallCircle;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;
    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.image_live_image)
    ImageView imageLiveImage;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_count)
    TextView tvCount;

    /**
     * Viewer count as supplied by the caller. It is joined to the text as is, so any formatting
     * such as digit grouping has to happen before construction.
     */
    String viewCount;
    /**
     * Timestamp given at construction; setData shows the entry's own created_at instead.
     */
    long createAt;


    public ImageLiveTopHolder(@NonNull View itemView, String viewCounts, long createAt) {
        super(itemView);
        viewCount = viewCounts;
        this.createAt = createAt;
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // The suffix "人 正在观看" is 6 characters, so text.length() - 6 splits the count from the
        // suffix. For viewCount "128", text has length 9: chars 0..3 take the primary color and
        // 3..9 take gray.
        String text = viewCount + "人 正在观看";

        SpannableString spannableString = new SpannableString(text);
        // ContextCompat.getColor resolves the colour resource on API levels that lack
        // Context.getColor.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.common_colorPrimary));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its edges.
        // The two ranges meet at text.length() - 6 without overlapping.
        spannableString.setSpan(foregroundColorSpan, 0, text.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The gray comes from a hex literal, not a colour resource, so changing it means editing
        // this line.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6e6e6e")), text.length() - 6, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(spannableString);
        // Formatting with "%s" turns a null date string into the text "null" instead of throwing.
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        String imageUrl = data.getThumb();
        // A null or empty thumb hides the image with GONE. The else branch makes it visible again,
        // which matters when a reused view was hidden by an earlier binding.
        if (TextUtils.isEmpty(imageUrl)) {
            imageLiveImage.setVisibility(View.GONE);
        } else {
            imageLiveImage.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(imageLiveImage.getContext(), imageUrl, imageLiveImage);
        }
    }

    /**
     * Lets callers reach the bound image view directly.
     */
    public ImageView getImageLiveImage() {
        return imageLiveImage;
    }
}
