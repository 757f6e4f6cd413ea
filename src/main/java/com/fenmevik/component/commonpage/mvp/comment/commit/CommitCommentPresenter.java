package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/** The comment bar's own presenter; comments and favourites go through their own presenters. */
public class CommitCommentPresenter extends BasePresenter<CommitCommentContract.View> {
    /**
     * Needs only the view, because this presenter makes no backend calls itself.
     */
    @Inject
    public CommitCommentPresenter(CommitCommentContract.View rootView) {
        super(rootView);
    }
}
