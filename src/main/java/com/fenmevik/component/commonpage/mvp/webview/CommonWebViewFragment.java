/*
 * Shows a URL in an X5-based web view and records a read event for it. setupFragmentComponent
 * injects the routed arguments. The page loads only when lazyLoadData is called, which first sets
 * up login cookies, JavaScript, a bridge named AndroidJsInterface and an optional user-agent
 * suffix. The type argument decides whether the visit counts as a paper read or a news read.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;

/**
 * 备注：通用的webview页面
 * 所有的参数使用autowired接收
 */
@Route(path = "/common_page/common_page_webview_fragment")
public class CommonWebViewFragment extends BaseLazyLoadFragment {
    @Autowired(name = "url", required = true) String url;
    @Autowired(name = "title", required = true) String title;
    @Autowired(name = "content", required = true) String content;
    @Autowired(name = "id") String id;
    @Autowired(name = "type") String type;
    @Autowired(name = "userAgent") String userAgent;
    @Autowired(name = "source")String source;
    @Autowired(name = "/common_page/service/news_views") LinkNewsViews linkNewsViews;
    @BindView(R2.id.webView) MyX5WebView webView;
    @Autowired(name = "/mine/PointServiceSetting") PointService pointService;
    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //自动注入、需要在初始化之前
        ARouter.getInstance().inject(this);
    }

    @Override
    public void lazyLoadData() {
        loadWebview();
    }

    private void loadWebview() {
        // When no user is logged in, cookies are removed before loading, so the page starts
        // without a previous session.
        if (!UserInfoContainer.isIsLogin()) {
            webView.removeCookie();
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled first so page scripts can reach the bridge. source is passed on so
        // the bridge can decide whether a login accept should close the host activity.
        webView.addJavascriptInterface(new JsInterfaceX5(getActivity(), webView,source), "AndroidJsInterface");
        // Appends userAgent only if the current string does not already contain it, so a second
        // load with suffix " App/1" leaves the string unchanged.
        if (!TextUtils.isEmpty(userAgent) &&
                !webView.getSettings().getUserAgentString().contains(userAgent)) {
            webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + userAgent);
        }
        // The token value is masked in the log, e.g. p?a=1&token=abc&b=2 is logged as
        // p?a=1&token=***&b=2.
        Log.i("张三","url="+(url == null ? null : url.replaceAll("token=[^&]*", "token=***")));
        webView.loadUrl(url);
        // BLOCK33 and BLOCK70 count as ReadPaper; every other type, including null, counts as
        // ReadNews, both keyed by id.
        if (TextUtils.equals(type, "BLOCK33") ||
                    TextUtils.equals(type, "BLOCK70")) {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadPaper, id);
            }
        } else {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadNews, id);
            }
        }
    }

}
