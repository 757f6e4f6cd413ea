package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Opens the screens of the common page module. */
public interface DispatchCommonPageService extends IProvider {
    /** The comments of one item. */
    void startCommentListActivity(String id);

    /** A web page with its title; type is the view type of the entry that links to it. */
    void startWebViewActivity(String id, String title, String url, String type);

    /** An article with the comment bar below it. */
    void startCommentWebViewActivity(String id, String title, String url, boolean canComment);

    /** An image live room. */
    void startImageLiveActivity(String id, String title);

    /** The news list of a subject or a township street. */
    void startNewsListActivity(String id, String title);
}
