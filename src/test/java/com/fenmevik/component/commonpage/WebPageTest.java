package com.fenmevik.component.commonpage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.AppTest;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.JsInterfaceX5;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends AppTest {

    private CommonWebViewActivity deepLink(String url, String type) throws Exception {
        // The url and title are URL-encoded, so the url's own ? and & stay inside one parameter.
        // The token abc is expected to be appended to the loaded URL.
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenmevik://common_page/webview?id=7&redirect_url="
                + URLEncoder.encode(url, "utf-8") + "&title=" + URLEncoder.encode("数字报", "utf-8") + "&type=" + type + "&token=abc")));
    }

    private static android.webkit.WebView webView(CommonWebViewActivity page) {
        return (android.webkit.WebView) ((MyX5WebView) page.findViewById(R.id.webView)).getView();
    }

    private CommonWebViewActivity route(String source, String userAgent) throws Exception {
        ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("id", "8")
                .withString("url", server.baseUrl() + "p").withString("source", source).withString("userAgent", userAgent).navigation();
        return start(next(CommonWebViewActivity.class));
    }

    @Test
    public void deepLinkLoadsThePageWithTheTokenAndTracksTheReadingAndTheShare() throws Exception {
        CommonWebViewActivity page = deepLink("http://news.test/paper?day=1", "BLOCK33");
        assertEquals("数字报", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        // The token is joined with & because the URL already has a query: ...paper?day=1 loads as
        // ...paper?day=1&token=abc.
        assertEquals("http://news.test/paper?day=1&token=abc", shadowOf(webView(page)).getLastLoadedUrl());
        // With type BLOCK33, the reading is expected to be tracked as ReadPaper for id 7.
        waitFor(() -> server.points().contains("ReadPaper:7"));

        click(page.findViewById(R.id.public_toolbar_menu));
        // The share goes through a chooser. The shared intent sits in its EXTRA_INTENT, and its
        // text holds the loaded URL with the token.
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("http://news.test/paper?day=1&token=abc"));
        waitFor(() -> server.points().contains("Share:7"));

        page = deepLink("http://news.test/news", "BLOCK20");
        // Without a query in the URL, the token is joined with ? instead.
        assertEquals("http://news.test/news?token=abc", shadowOf(webView(page)).getLastLoadedUrl());

        // With no title or token, the share menu is hidden and the URL loads exactly as given.
        page = start(new Intent(Intent.ACTION_VIEW, Uri.parse("fenmevik://common_page/webview?redirect_url=http%3A%2F%2Fnews.test%2Fn")));
        assertEquals(View.GONE, page.findViewById(R.id.public_toolbar_menu).getVisibility());
        assertEquals("http://news.test/n", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void routeWithoutTitleHidesTheShareMenuTracksReadNewsAndClosesOnBack() throws Exception {
        CommonWebViewActivity page = route(null, " NewsApp/1");
        assertEquals(View.GONE, page.findViewById(R.id.public_toolbar_menu).getVisibility());
        assertEquals(server.baseUrl() + "p", shadowOf(webView(page)).getLastLoadedUrl());
        String agent = webView(page).getSettings().getUserAgentString();
        // The suffix appears once, at the end: its first and last index agree.
        assertEquals(agent.indexOf(" NewsApp/1"), agent.lastIndexOf(" NewsApp/1"));
        assertTrue(agent.endsWith(" NewsApp/1"));
        // With no type, the route's reading is tracked as ReadNews.
        waitFor(() -> server.points().contains("ReadNews:8"));
        click(page.findViewById(R.id.public_toolbar_back));
        assertTrue(page.isFinishing());
    }

    /**
     * Counts posts of the login-refresh event. It is registered only around the accepted login, so
     * the count shows a single post.
     */
    public static class LoginStatus {
        int refreshed;

        @Subscriber(tag = "event_refresh_login_status")
        public void refresh(Object event) {
            refreshed++;
        }
    }

    @Test
    public void bridgeAcceptsTheGovernmentLoginOnlyFromTheBackendAndRefusesIt() throws Exception {
        CommonWebViewActivity page = deepLink("http://news.test/news", "BLOCK20");
        JsInterfaceX5 bridge = (JsInterfaceX5) shadowOf(webView(page)).getJavascriptInterface("AndroidJsInterface");
        bridge.goverAffairLoginAccept("{\"token\":\"t-1\"}");
        // Opened by deep link with no source, the bridge ignores the token and stays logged out.
        assertFalse(bridge.isLogin());

        page = route("mine_login", null);
        bridge = (JsInterfaceX5) shadowOf(webView(page)).getJavascriptInterface("AndroidJsInterface");
        // The route's source mine_login becomes source id 27 in the bridge, and with it the token
        // is accepted.
        assertEquals(27, bridge.getSourceId());
        LoginStatus status = new LoginStatus();
        EventBus.getDefault().register(status);
        bridge.goverAffairLoginAccept("{\"token\":\"t-1\"}");
        EventBus.getDefault().unregister(status);
        assertTrue(bridge.isLogin());
        assertEquals("t-1", UserInfoContainer.getToken());
        // The accepted login stores the token, posts one refresh event and finishes the page.
        assertEquals(1, status.refreshed);
        assertTrue(page.isFinishing());

        page = route(null, null);
        bridge = (JsInterfaceX5) shadowOf(webView(page)).getJavascriptInterface("AndroidJsInterface");
        // Refusing the login finishes the page too.
        bridge.goverAffairLoginRefuse();
        assertTrue(page.isFinishing());
    }
}
