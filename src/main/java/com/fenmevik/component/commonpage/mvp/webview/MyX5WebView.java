package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.jess.arms.base.App;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import okhttp3.HttpUrl;

/** The app's web view, on Tencent's X5 WebView. */
public class MyX5WebView extends WebView {

    public MyX5WebView(Context context) {
        super(context);
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The address loaded, kept for the JS bridge, whose thread may not ask the view. */
    private volatile HttpUrl loadedUrl;

    @Override
    public void loadUrl(String url) {
        // A null, or an address that HttpUrl cannot parse, leaves loadedUrl null, so isOnBackend
        // is then false.
        loadedUrl = url == null ? null : HttpUrl.parse(url);
        super.loadUrl(url);
    }

    /** Whether the page loaded is on the app's backend, the one origin trusted with a login. */
    public boolean isOnBackend() {
        HttpUrl backend = ((App) getContext().getApplicationContext()).getAppComponent().baseUrl();
        // Host and port must both match. HttpUrl fills in the scheme's default port, for example
        // 443 for https.
        return loadedUrl != null && loadedUrl.host().equals(backend.host()) && loadedUrl.port() == backend.port();
    }

    /** Drops every cookie, so that a logged-out user's pages carry no session. */
    public void removeCookie() {
        // createInstance must come before getInstance, which needs an existing instance.
        CookieSyncManager.createInstance(getContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
