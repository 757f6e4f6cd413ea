/*
 * Looks up each annotated view of ImageLiveHolder by resource ID in the row view and assigns it to
 * the holder's fields; unbind clears them again. The holder uses these fields in setData without
 * null checks, so the binding has to be in place first. Each binding can be unbound only once.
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

public class ImageLiveHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null on unbind, which is how a second unbind is detected.
   */
  private ImageLiveHolder target;

  @UiThread
  public ImageLiveHolder_ViewBinding(ImageLiveHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.smallCircle = Utils.findRequiredViewAsType(source, R.id.small_circle, "field 'smallCircle'", ImageView.class);
    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveName = Utils.findRequiredViewAsType(source, R.id.image_live_name, "field 'imageLiveName'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    target.imageLiveImage = Utils.findRequiredViewAsType(source, R.id.image_live_image, "field 'imageLiveImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLiveHolder target = this.target;
    // A second call finds target null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.smallCircle = null;
    target.imageLiveInfo = null;
    target.imageLiveName = null;
    target.imageLiveContent = null;
    target.imageLiveImage = null;
  }
}
