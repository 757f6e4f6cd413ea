/*
 * Attaches the five annotated views of MultipleImageLiveHolder, including the nested RecyclerView,
 * by resource ID, and detaches them on unbind. Every lookup is required, so a row layout lacking
 * one of these IDs fails when the binding is created.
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

public class MultipleImageLiveHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are assigned. It becomes null once unbind runs.
   */
  private MultipleImageLiveHolder target;

  @UiThread
  public MultipleImageLiveHolder_ViewBinding(MultipleImageLiveHolder target, View source) {
    this.target = target;

    target.smallCircle = Utils.findRequiredViewAsType(source, R.id.small_circle, "field 'smallCircle'", ImageView.class);
    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveName = Utils.findRequiredViewAsType(source, R.id.image_live_name, "field 'imageLiveName'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    // The nested list is found by the ID recyclerView, so the row layout must declare a
    // RecyclerView with that ID.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageLiveHolder target = this.target;
    // A second unbind throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallCircle = null;
    target.imageLiveInfo = null;
    target.imageLiveName = null;
    target.imageLiveContent = null;
    // The nested list's reference is cleared along with the other views, so the holder no longer
    // refers to any of the row's views.
    target.recyclerView = null;
  }
}
