/*
 * Reads the article's id, url and title from the intent, shows the title, and loads the url into
 * the web view with JavaScript and the bridge enabled. It then embeds a comment bar fragment,
 * obtained by route with the id and can_comment flag. A successful comment reloads the page, and a
 * failed one shows a toast. The toolbar menu shares the article, and the back button closes the
 * screen.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * An article: the web page, with the JS bridge, above the comment bar. Opened with the article's
 * id, url, title and whether it takes comments (can_comment).
 */
@Route(path = "/common_page/common_page_comment_webview_activity")
public class CommonCommentWebViewActivity extends BaseActivity {
    @BindView(R2.id.web_view) MyX5WebView webView;
    @BindView(R2.id.public_toolbar_title) TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu) RelativeLayout publicToolbarMenu;
    /**
     * Copied from the intent in initData, then used for the comment bar and for sharing.
     */
    private String id;
    private String url;
    private String title;
    private ShareUtils shareUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_comment_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        publicToolbarTitle.setText(title);
        // The share menu appears only when there is a title; otherwise it keeps the visibility the
        // layout gives it.
        if (!TextUtils.isEmpty(title)) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
        }
        // Built with this activity as context, so its chooser starts without the new-task flag.
        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        // For a logged-out user, every cookie is removed before the page loads.
        if (!UserInfoContainer.isIsLogin()) {
            webView.removeCookie();
        }
        // JavaScript must be on for the bridge. The interface is added before loadUrl because one
        // added later only takes effect on the next load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterfaceX5(this, webView), "AndroidJsInterface");
        webView.loadUrl(url);

        // The route must give a CommitCommentFragment, or the cast throws. can_comment is false
        // when the intent lacks it.
        CommitCommentFragment commentBar = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .withString("id", id)
                .withBoolean("can_comment", getIntent().getBooleanExtra("can_comment", false))
                .navigation();
        commentBar.setData(url, title, null, null);
        commentBar.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                webView.reload();
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort("评论失败");
            }
        });
        // replace puts the bar into the comment_bar container, so a later call swaps the bar
        // instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.comment_bar, commentBar).commit();
    }

    /**
     * Both toolbar buttons come here. Only the menu id shares; any other click finishes the
     * activity.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            // Records a Share point for the article id. With content and platform null, the shared
            // text is the title and the url on separate lines, and the user picks the app.
            shareUtils.doShare(PointBehavior.Share, id, url, null, null, null, title);
        } else {
            finish();
        }
    }
}
