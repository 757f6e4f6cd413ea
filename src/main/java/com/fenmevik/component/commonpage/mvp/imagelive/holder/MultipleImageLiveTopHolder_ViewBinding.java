/*
 * Binds the seven annotated views of MultipleImageLiveTopHolder to their layout IDs and clears
 * them on unbind. These are the header's tvDay and tvCount, the row views and the nested
 * RecyclerView. Every lookup is required, so a layout that lacks any of these IDs, or uses a
 * different view class, fails as the binding is built.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class MultipleImageLiveTopHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. It becomes null after unbind, which marks this binding as
   * spent.
   */
  private MultipleImageLiveTopHolder target;

  @UiThread
  public MultipleImageLiveTopHolder_ViewBinding(MultipleImageLiveTopHolder target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so their order here does not matter, and it
    // differs from the field order in the holder.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.smallCircle = Utils.findRequiredViewAsType(source, R.id.small_circle, "field 'smallCircle'", ImageView.class);
    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveName = Utils.findRequiredViewAsType(source, R.id.image_live_name, "field 'imageLiveName'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    // The nested image strip must be a RecyclerView with the ID recyclerView, because the holder's
    // constructor sets its layout manager.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageLiveTopHolder target = this.target;
    // A repeated unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, keeping the two lists in step.
    target.tvDay = null;
    target.tvCount = null;
    target.smallCircle = null;
    target.imageLiveInfo = null;
    target.imageLiveName = null;
    target.imageLiveContent = null;
    target.recyclerView = null;
  }
}
