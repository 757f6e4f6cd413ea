/*
 * Binds a TownshipStreetsListHolder's recyclerView from a source view when constructed, and clears
 * it again on unbind, following ButterKnife's Unbinder contract.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TownshipStreetsListHolder_ViewBinding implements Unbinder {
  private TownshipStreetsListHolder target;

  @UiThread
  public TownshipStreetsListHolder_ViewBinding(TownshipStreetsListHolder target, View source) {
    this.target = target;

    // ButterKnife throws here if no view with this id is under source, so the holder's layout must
    // contain it.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131493198, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownshipStreetsListHolder target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
