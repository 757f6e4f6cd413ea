/*
 * Hosts a web page under a toolbar by forwarding its parameters to the web-view fragment. initView
 * injects the routed extras and fixes the window as non-fullscreen and portrait. initData then
 * lets a deep-link URI override id, url, title and type, sets the toolbar title, shows the share
 * menu only when a title exists, and places the fragment in containerId. The menu shares the
 * current page and the back button closes the activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * 备注：通用的添加了导航栏的webviews
 * 所有的参数使用autowired接收
 */
@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity extends BaseActivity {
    private long exitTime = 0;
    public static final String DATA="确定退出当前页面吗？";
    @Autowired(name = "url", required = true) String url;
    @Autowired(name = "title", required = true) String title;
    @Autowired(name = "content", required = true) String content;
    @Autowired(name = "id") String id;
    @Autowired(name = "type") String type;
    @Autowired(name = "userAgent") String userAgent;
    @Autowired(name = "source")String source;
    @BindView(R2.id.public_toolbar_title) TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu) RelativeLayout publicToolbarMenu;
    @Autowired(name = "/common_page/service/news_views") LinkNewsViews linkNewsViews;
    public static String privacy="PRIVACY";
    private ShareUtils shareUtils;
    /**
     * FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS are always toggled together, so passing false
     * undoes exactly what true set.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Must run before initData, which reads the injected fields and may overwrite them.
        ARouter.getInstance().inject(this);
        full(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.commonpage_activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before anything reads title or url, so values from a deep-link URI win over the
        // Intent extras.
        managerIntent();
        publicToolbarTitle.setText(title);
        if (!TextUtils.isEmpty(title)){
            publicToolbarMenu.setVisibility(View.VISIBLE);
        }
        // The menu click handler in onViewClicked shares through this instance.
        shareUtils =new ShareUtils(this,getSupportFragmentManager());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Passes the possibly overridden values on as route arguments, which the fragment's
        // injector reads back from getArguments.
        Fragment fragment=(Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                .withString("type",type)
                .withString("title",title)
                .withString("content",content)
                .withString("id",id)
                .withString("userAgent",userAgent)
                .withString("source",source)
                .withString("url",url).navigation();
        transaction.replace(R.id.containerId,fragment);
        transaction.commit();
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        // Only the menu and back button are bound to this handler, so any other id is handled as
        // back.
        if (view.getId() == R.id.public_toolbar_menu) {
            shareUtils.doShare(PointBehavior.Share,id,url,content,null,null, title);
        } else {
            finish();
        }
    }
    /**
     * Parses the Intent's data URI into query parameters via ApiUtil and overrides fields from
     * them; without a URI or with no parameters it changes nothing.
     */
    private void managerIntent() {
        Uri data=getIntent().getData();
        if (data!=null){
            Map<String, String> params = ApiUtil.parse(data.toString()).getParams();
            if (params==null||params.isEmpty()){
                return;
            }else {
                // id and type are assigned even when their key is absent, which sets them to null,
                // while url and title change only when their keys are present.
                id=params.get("id");
                try {
                    // Both values arrive percent-encoded, e.g. a title of a%20b becomes "a b".
                    if (params.containsKey("redirect_url")) url= URLDecoder.decode(params.get("redirect_url"),"utf-8");
                    if (params.containsKey("title")) title= URLDecoder.decode(params.get("title"),"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                type=params.get("type");
                String token=params.get("token");
                if (!TextUtils.isEmpty(token)){
                    // Picks the separator. For url p?a=1 and token t the result is p?a=1&token=t,
                    // and for url p it is p?token=t.
                    if (!TextUtils.isEmpty(url) && url.contains("?")){
                        url=url+"&token=" + token;
                    }
                    else{
                        url=url+"?token=" + token;
                    }
                }
            }
        }
    }
}
