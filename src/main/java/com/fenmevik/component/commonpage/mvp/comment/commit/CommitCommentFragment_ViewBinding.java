/*
 * Binds the comment bar's views into a CommitCommentFragment and routes five clickable views to
 * its single onViewClicked handler, which tells them apart by the view passed in. The constructor
 * finds each view in the source view and stores the three that the fragment keeps as fields. It
 * holds all five here so that unbind can detach their listeners afterwards. unbind clears the
 * fragment's fields and the listeners, and calling it a second time throws.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommitCommentFragment_ViewBinding implements Unbinder {
  private CommitCommentFragment target;

  private View view7f0c0221;

  private View view7f0c0222;

  private View view7f0c0223;

  private View view7f0c0224;

  private View view7f0c0220;

  @UiThread
  public CommitCommentFragment_ViewBinding(final CommitCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so the bar's layout must
    // contain all five ids.
    view = Utils.findRequiredView(source, R.id.go_edit_comment, "method 'onViewClicked'");
    view7f0c0221 = view;
    // A debouncing listener ignores a click that follows another too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_comment, "field 'showComment' and method 'onViewClicked'");
    // castView throws if the view found under show_comment is not a TextView.
    target.showComment = Utils.castView(view, R.id.show_comment, "field 'showComment'", TextView.class);
    view7f0c0222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_collect, "field 'doCollect' and method 'onViewClicked'");
    target.doCollect = Utils.castView(view, R.id.do_collect, "field 'doCollect'", ImageView.class);
    view7f0c0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_share, "method 'onViewClicked'");
    view7f0c0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimgId, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backimgId, "field 'backImageView'", ImageView.class);
    view7f0c0220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCommentFragment target = this.target;
    // The first unbind clears the target, so a second call finds it null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields, so the fragment holds no views after unbinding.
    target.showComment = null;
    target.doCollect = null;
    target.backImageView = null;

    // Each listener is detached and its view reference dropped, so the views no longer reach the
    // fragment through this binding.
    view7f0c0221.setOnClickListener(null);
    view7f0c0221 = null;
    view7f0c0222.setOnClickListener(null);
    view7f0c0222 = null;
    view7f0c0223.setOnClickListener(null);
    view7f0c0223 = null;
    view7f0c0224.setOnClickListener(null);
    view7f0c0224 = null;
    view7f0c0220.setOnClickListener(null);
    view7f0c0220 = null;
  }
}
