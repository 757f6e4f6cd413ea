/*
 * Points ServiceHolder's recyclerView at the view with the given id inside the row, and clears it
 * again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceHolder_ViewBinding implements Unbinder {
  private ServiceHolder target;

  @UiThread
  public ServiceHolder_ViewBinding(ServiceHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a RecyclerView, so the row
    // layout must contain it.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131493239, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceHolder target = this.target;
    // unbind works only once, because target is cleared before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
