/*
 * Fills CommonWebViewFragment's fields from its arguments Bundle and looks up two services by
 * route path. The activity supplies these arguments through the route builder's withString calls.
 * The fragment runs inject in setupFragmentComponent, so the fields are set before lazyLoadData. A
 * missing url, title or content is logged and left null; the other string arguments are read
 * without checks.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointService;

public class CommonWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewFragment substitute = (CommonWebViewFragment)target;
    // Every read calls getArguments(), so the fragment must have been created with an arguments
    // Bundle.
    substitute.url = substitute.getArguments().getString("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.title = substitute.getArguments().getString("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    substitute.userAgent = substitute.getArguments().getString("userAgent");
    substitute.source = substitute.getArguments().getString("source");
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
    // The fragment null-checks this service before each track call.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
