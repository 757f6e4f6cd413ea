/*
 * Puts the holder's thumbnail view into its field when constructed and clears it on unbind. A
 * missing id or a view that is not an AppCompatImageView throws at binding time.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

/**
 * Binds the thumbnail of one cell of the horizontal strip.
 */
public class MultipleImageLiveItemHolder_ViewBinding implements Unbinder {
  private MultipleImageLiveItemHolder target;

  @UiThread
  public MultipleImageLiveItemHolder_ViewBinding(MultipleImageLiveItemHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageLiveItemHolder target = this.target;
    // The first unbind clears the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
