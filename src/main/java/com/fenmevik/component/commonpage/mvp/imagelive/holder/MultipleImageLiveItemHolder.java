/*
 * Shows one thumbnail cell in the horizontal image strip. It loads the URL string through
 * EasyGlide, or hides the cell when the string is null or empty.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class MultipleImageLiveItemHolder extends BaseViewHolder<String> {


    @BindView(R2.id.thumbnail)
    AppCompatImageView thumbnail;


    public MultipleImageLiveItemHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {

        // GONE collapses an empty cell so it takes no width in the horizontal strip. The else
        // branch restores VISIBLE for a reused cell that was hidden earlier.
        if (TextUtils.isEmpty(data)) {
            thumbnail.setVisibility(View.GONE);
        } else {
            thumbnail.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(thumbnail.getContext(), data, thumbnail);
        }


    }


}
