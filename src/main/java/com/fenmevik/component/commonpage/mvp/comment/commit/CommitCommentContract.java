package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IView;

/**
 * The comment bar's view. Its fragment manager is the one that CommitCommentModule builds
 * ShareUtils with.
 */
public interface CommitCommentContract {
    interface View extends IView {
        /** The fragment manager that the comment bar's dialogs and sharing belong to. */
        FragmentManager getCommitCommentFragmentManager();
    }
}
