/*
 * Points SubjectHolder's image and title fields at views inside the row, found by id, and clears
 * both on unbind. ButterKnife.bind in BaseViewHolder's constructor creates this binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectHolder_ViewBinding implements Unbinder {
  private SubjectHolder target;

  @UiThread
  public SubjectHolder_ViewBinding(SubjectHolder target, View source) {
    this.target = target;

    // Each lookup fails if its view is missing or is not of the named type, so the subject row
    // layout must contain both.
    target.ivSubjectItem = Utils.findRequiredViewAsType(source, 2131493094, "field 'ivSubjectItem'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131493350, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectItem = null;
    target.tvTitle = null;
  }
}
