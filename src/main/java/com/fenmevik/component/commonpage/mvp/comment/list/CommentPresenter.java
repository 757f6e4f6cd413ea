/*
 * Calls the comment endpoints for the bound view. A list request for an item ends in either
 * loadComment or loadErrorComment. A post of a new comment or reply returns the backend's answer
 * to the view unread. The view must be bound before either request completes.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.api.CommonPageApi;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntityCallback;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.LinkedList;

import javax.inject.Inject;

/** Loads the comments of an item and sends new ones. */
public class CommentPresenter extends BasePresenter<CommentContract.View> {
    /**
     * Obtained once from the repository manager in the constructor, and shared by both requests.
     */
    private final CommonPageApi mApi;

    @Inject
    public CommentPresenter(IRepositoryManager repositoryManager, CommentContract.View rootView) {
        super(rootView);
        mApi = repositoryManager.obtainRetrofitService(CommonPageApi.class);
    }

    public void getComments(String id) {
        mApi.getComments(id).enqueue(new BaseEntityCallback<LinkedList<CommentEntity>>() {
            @Override
            public void onResult(BaseEntity<LinkedList<CommentEntity>> entity) {
                // On success the view gets the data as returned. Any unsuccessful answer goes to
                // loadErrorComment with no detail.
                if (entity.isSuccess()) mRootView.loadComment(entity.getData());
                else mRootView.loadErrorComment();
            }
        });
    }

    /** Sends a comment on the item id, or a reply to the comment parentId (0 for none) of replyName. */
    public void uploadComment(String id, String content, int parentId, String replyName) {
        // The answer goes to the view without any isSuccess check, so afterCommitComment decides
        // what a failed post means.
        mApi.uploadComment(id, content, parentId, replyName).enqueue(new BaseEntityCallback<Object>() {
            @Override
            public void onResult(BaseEntity<Object> entity) {
                mRootView.afterCommitComment(entity);
            }
        });
    }
}
