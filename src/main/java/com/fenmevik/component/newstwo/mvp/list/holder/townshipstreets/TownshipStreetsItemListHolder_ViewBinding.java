/*
 * Points TownshipStreetsItemListHolder's name field at a text view inside the row, found by id,
 * and clears it on unbind. ButterKnife.bind in BaseViewHolder's constructor creates this binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TownshipStreetsItemListHolder_ViewBinding implements Unbinder {
  private TownshipStreetsItemListHolder target;

  @UiThread
  public TownshipStreetsItemListHolder_ViewBinding(TownshipStreetsItemListHolder target, View source) {
    this.target = target;

    // The lookup fails if the view is missing or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, 2131493311, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownshipStreetsItemListHolder target = this.target;
    // A second unbind throws, because the first one clears target before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
