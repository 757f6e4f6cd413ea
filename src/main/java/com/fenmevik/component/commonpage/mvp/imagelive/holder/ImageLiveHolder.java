/*
 * Binds one live-feed entry that has at most one image into a list row. setData writes the
 * dot-formatted creation time and the content text. It loads the thumbnail through EasyGlide, or
 * collapses the image view when there is no URL. Only the row at the last position, as set by the
 * item count given to the constructor, shows the small dot.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import me.bzcoder.easyglide.EasyGlide;

public class ImageLiveHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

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
    /**
     * Item count captured once in the constructor. setData shows the dot only where position
     * equals mDataSize - 1, so with 5 items only position 4 shows it.
     */
    int mDataSize;

    public ImageLiveHolder(@NonNull View itemView, int dataSize) {
        super(itemView);
        mDataSize=dataSize;
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        String imageUrl = data.getThumb();
        // TextUtils.isEmpty treats both null and "" as no image. GONE, unlike INVISIBLE, lets the
        // row shrink instead of keeping blank space.
        if (TextUtils.isEmpty(imageUrl)) {
            imageLiveImage.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again on purpose, because a reused holder may still be hidden from an
            // earlier entry that had no image.
            imageLiveImage.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(imageLiveImage.getContext(), imageUrl, imageLiveImage);
        }
        //显示最后一条的小圆点
        smallCircle.setVisibility(position!=mDataSize-1?View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Gives code outside the holder direct access to the bound image view.
     */
    public ImageView getImageLiveImage() {
        return imageLiveImage;
    }
}
