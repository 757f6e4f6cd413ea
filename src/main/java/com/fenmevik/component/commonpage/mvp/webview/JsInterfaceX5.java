/*
 * Gives scripts in the X5 web view a set of native actions: open the login or registration route,
 * share a page, report login state, claim or release touch events from parent views, and accept or
 * refuse a government-affairs login. The context and web view are held weakly, so the bridge does
 * not keep them alive. An accepted login is parsed from JSON, passed to the injected login service
 * and broadcast as a refresh event, and may close the host activity when source mentions login. A
 * refusal closes the host and clears cookies.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class JsInterfaceX5 {
    private WeakReference<Context> mContext;
    private WeakReference<MyX5WebView> mWebView;
    private String mSource;
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;


    /**
     * Leaves mSource null, so goverAffairLoginAccept never finishes the host activity for a bridge
     * built this way.
     */
    public JsInterfaceX5(Context context, MyX5WebView webView) {
        mContext = new WeakReference<Context>(context);
        mWebView = new WeakReference<MyX5WebView>(webView);
        // Injection fills goverAffairLoginService by route path, which the accept handler
        // null-checks.
        ARouter.getInstance().inject(this);
    }

    public JsInterfaceX5(Context context, MyX5WebView webView,String source) {
        mSource = source;
        mContext = new WeakReference<Context>(context);
        mWebView = new WeakReference<MyX5WebView>(webView);
        ARouter.getInstance().inject(this);
    }

    /**
     * Script calls into these methods arrive on a WebView background thread, not on the main
     * thread.
     */
    @android.webkit.JavascriptInterface
    public void login() {
        if (mContext != null)
            ARouter.getInstance().build("/mine/login_activity")
                    .navigation();
    }

    @android.webkit.JavascriptInterface
    public void register() {
        if (mContext != null)
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", 1)
                    .navigation();
    }

    @android.webkit.JavascriptInterface
    public void share(String icon, String title, String link, String disc, String content) {
        // Shares through ShareUtils, using the fragment manager of the activity that holds the web
        // view and the app launcher icon as a fallback image. The page's icon, link, description
        // and title are passed to doShare.
        if (mContext != null)
            new ShareUtils(mContext.get(),Utils.getActivity(mWebView.get()).getSupportFragmentManager(),R.mipmap.app_ic_launcher).doShare(null, null, link, disc, null, "", title, icon);
    }

    @android.webkit.JavascriptInterface
    public boolean isLogin() {

        return UserInfoContainer.isIsLogin();
    }

    /**
     * 告诉系统主线程, 在webview上的touch 事件不能分发到父view上面.
     * <p>
     * 如scrollview 因为子webview上的事件只要不是down,父容器也是不会处理的
     * 如果一个viewpager里面有一个webview,那么当要划到此webview的时候,totch事件就不能被父容器viewpager接管
     */
    @android.webkit.JavascriptInterface
    public void touchStart() {
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * 告诉系统主线程, 在webview上的touch 事件可以分发到父view上面.
     */
    @android.webkit.JavascriptInterface
    public void touchMove() {
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }
    /**
     * 政务系统登录授权接受
     * (only from a page on the app's backend)
     */
    @android.webkit.JavascriptInterface
    public void goverAffairLoginAccept(String user) {
        Log.i("张三","goverAffairLoginAccept");
        // Gson returns null for null or empty JSON, and the next check then returns early.
        UserLoginBean userDto = new Gson().fromJson(user, UserLoginBean.class);
        // All three must hold: the context is still alive, the JSON parsed, and the web view's
        // isOnBackend returns true. Otherwise nothing else runs.
        if (mContext.get() == null || userDto == null || !mWebView.get().isOnBackend()) return;
        if(goverAffairLoginService != null){
            goverAffairLoginService.loadOtherSystemLoginOpera(userDto);
        }
        // Subscribers to the tag event_refresh_login_status are notified even when no login
        // service was injected.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");

        // Matches case-insensitively, e.g. source "FromLogin" closes the host and "home" does not.
        // A non-Activity context is never closed here.
        if(mContext.get() instanceof Activity && !TextUtils.isEmpty(mSource) &&mSource.toLowerCase().contains("login")){
            ((Activity) mContext.get()).finish();
        }
    }
    /**
     * 政务系统登录拒绝权限
     */
    @android.webkit.JavascriptInterface
    public void goverAffairLoginRefuse() {
        Log.i("张三","goverAffairLoginRefuse");
        if (mContext.get() == null) return;
        // The activity is finished before cookies are removed; a non-Activity context only has its
        // cookies cleared.
        if( mContext.get() instanceof  Activity)  ((Activity) mContext.get()).finish();
        mWebView.get().removeCookie();
    }
    /**
     * 获取h5页面的 来源id
     */
    @android.webkit.JavascriptInterface
    public int getSourceId(){
        return 27;// h5 webview 跳转到app
    }
}
