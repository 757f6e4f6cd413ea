/*
 * When inject is called with a CommitCommentFragment, fills its comment id and can_comment flag
 * from its arguments bundle. It also fills two service fields from the router.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class CommitCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CommitCommentFragment, or the cast throws. The fragment must also have
    // its arguments set, since both reads go through getArguments.
    CommitCommentFragment substitute = (CommitCommentFragment)target;
    substitute.CommentID = substitute.getArguments().getString("id");
    // If the bundle has no can_comment entry, the field keeps the value it already held.
    substitute.canComment = substitute.getArguments().getBoolean("can_comment", substitute.canComment);
    // Each service is looked up by its route path, and the field holds whatever navigation returns
    // for that path.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
