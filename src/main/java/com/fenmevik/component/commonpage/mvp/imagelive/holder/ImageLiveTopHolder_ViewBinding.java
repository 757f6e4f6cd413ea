/*
 * Wires the seven annotated views of ImageLiveTopHolder to their layout IDs in the constructor and
 * clears them all in unbind. The header views tvDay and tvCount are looked up first. Every lookup
 * is required, so a layout missing any of these IDs fails as soon as the binding is built, before
 * setData can run.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class ImageLiveTopHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null after unbind, which marks this binding as cleared.
   */
  private ImageLiveTopHolder target;

  @UiThread
  public ImageLiveTopHolder_ViewBinding(ImageLiveTopHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has a
    // different type.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.smallCircle = Utils.findRequiredViewAsType(source, R.id.small_circle, "field 'smallCircle'", ImageView.class);
    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveName = Utils.findRequiredViewAsType(source, R.id.image_live_name, "field 'imageLiveName'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    target.imageLiveImage = Utils.findRequiredViewAsType(source, R.id.image_live_image, "field 'imageLiveImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLiveTopHolder target = this.target;
    // Guards against a second unbind. The local copy lets the fields be cleared after this.target
    // has been reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a binding means adding a
    // matching line in both places.
    target.tvDay = null;
    target.tvCount = null;
    target.smallCircle = null;
    target.imageLiveInfo = null;
    target.imageLiveName = null;
    target.imageLiveContent = null;
    target.imageLiveImage = null;
  }
}
