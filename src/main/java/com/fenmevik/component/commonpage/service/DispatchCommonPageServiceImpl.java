/*
 * Turns each start call into a router navigation to a fixed path, copying the arguments into
 * extras under the keys those screens read. The router finds this class by its service path. init
 * does nothing, so no setup is needed before use.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

/** Opens the screens of the common page module, and the news list, by their routes. */
@Route(path = "/common_page/service/dispatch_page")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startCommentListActivity(String id) {
        // CommentListActivity reads this id extra to load the comments.
        ARouter.getInstance().build("/common_page/common_page_comment_list_activity")
                .withString("id", id)
                .navigation();
    }

    @Override
    public void startWebViewActivity(String id, String title, String url, String type) {
        // The type extra is sent only on this route.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", id)
                .withString("title", title)
                .withString("url", url)
                .withString("type", type)
                .navigation();
    }

    @Override
    public void startCommentWebViewActivity(String id, String title, String url, boolean canComment) {
        // can_comment goes as a boolean. The comment web view reads it with false as its default
        // and hands it to the comment bar.
        ARouter.getInstance().build("/common_page/common_page_comment_webview_activity")
                .withString("id", id)
                .withString("title", title)
                .withString("url", url)
                .withBoolean("can_comment", canComment)
                .navigation();
    }

    @Override
    public void startImageLiveActivity(String id, String title) {
        // ImageLiveActivity sets its title from this extra only when the extra is present.
        ARouter.getInstance().build("/common_page/common_page_image_live_activity")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    @Override
    public void startNewsListActivity(String id, String title) {
        // This route points outside this module, to the news list screen.
        ARouter.getInstance().build("/news_two/news_list_activity")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }
}
