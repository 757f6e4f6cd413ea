/*
 * Sends favourite add and delete requests for an item id through the backend service and reports
 * each answer to the bound view. A successful answer calls the matching success callback. Any
 * other answer passes a fixed failure message to showMessage. The view must be bound before a
 * request is sent, since both results go to it.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonpage.api.CommonPageApi;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntityCallback;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/** Adds an item to the user's favourites and takes it out again. */
public class CollectPresenter extends BasePresenter<CollectContract.View> {
    /**
     * Obtained once from the repository manager in the constructor, and shared by both requests.
     */
    private final CommonPageApi mApi;

    @Inject
    public CollectPresenter(IRepositoryManager repositoryManager, CollectContract.View rootView) {
        super(rootView);
        mApi = repositoryManager.obtainRetrofitService(CommonPageApi.class);
    }

    public void favorite(int id) {
        mApi.favorite(id).enqueue(new BaseEntityCallback<Object>() {
            @Override
            public void onResult(BaseEntity<Object> entity) {
                // Only the success flag decides the outcome. A failed answer shows the message and
                // never calls isCollectSuccess.
                if (entity.isSuccess()) mRootView.isCollectSuccess();
                else mRootView.showMessage("收藏失败");
            }
        });
    }

    /**
     * Removal works like favorite: isDeleteCollectSuccess runs only when the backend reports
     * success, and otherwise the view gets a fixed message.
     */
    public void deleteFavorite(int id) {
        mApi.deleteFavorite(id).enqueue(new BaseEntityCallback<Object>() {
            @Override
            public void onResult(BaseEntity<Object> entity) {
                if (entity.isSuccess()) mRootView.isDeleteCollectSuccess();
                else mRootView.showMessage("取消收藏失败");
            }
        });
    }
}
