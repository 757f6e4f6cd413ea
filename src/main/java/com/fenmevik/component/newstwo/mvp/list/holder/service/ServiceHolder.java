/*
 * Renders a news-list block as a grid of service tiles and routes each tile tap, by its view type,
 * to a screen, an event or a dispatch helper. setData rebuilds the grid's layout manager and
 * adapter on every bind, while the constructor adds spacing only once. A BLOCK34 tap passes
 * through LoginAspect twice: callAuthLink hands a call closure to beforePlay, that closure invokes
 * authLink, and authLink hands an execution closure to beforePlay again. Only when that second
 * closure runs does authLink_aroundBody0 navigate with the tile's URL.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

public class ServiceHolder extends BaseHolderWithCommonHead {
    /**
     * Static descriptors for authLink's execution and call join points; ajc$preClinit must fill
     * them before any join point is built from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(2131493239)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the login check around authLink
    private static void ajc$preClinit() {
        // Both descriptors use one Factory and the signature of the private void authLink(String
        // url); one is tagged as an execution, the other as a call.
        Factory factory = new Factory("ServiceHolder.java", ServiceHolder.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "authLink",
                        "com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder", "java.lang.String", "url", "",
                        "void"), 136);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "authLink",
                        "com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder", "java.lang.String", "url", "",
                        "void"), 42);
    }

    // Call site of authLink, passed through the login aspect
    static void callAuthLink(ServiceHolder holder, String redirect_url) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, null, holder, redirect_url);
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order holder, URL, join point must match the indexes that
            // ServiceHolder$AjcClosure3.run reads back.
            Object[] state = {holder, redirect_url, point};
            // authLink is reached only if the closure passed here is run; otherwise the tap does
            // nothing further.
            aspect.beforePlay(new ServiceHolder$AjcClosure3(state).linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            // Rethrows whatever beforePlay threw, checked or not, without wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of the call closure; it forwards to authLink, which starts the second,
     * execution-level pass through the aspect.
     */
    static final void authLink_aroundBody2(ServiceHolder holder, String redirect_url, JoinPoint point) {
        holder.authLink(redirect_url);
    }

    public ServiceHolder(View itemView) {
        super(itemView);
        // Added here rather than in setData, so rebinding the holder does not stack spacing
        // decorations.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Five columns when there are more than four subblocks, otherwise four. For example, 6
        // subblocks give a 5-wide grid of two rows (5 + 1), and 3 give one row with an empty
        // fourth slot.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, data.getSubblocks().size() > 4 ? 5 : 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean>(data.getSubblocks(), R.layout.newstwo_holder_service_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int type, int position) {
                return new ServiceItemHolder(itemView);
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Looks up the tapped item in the block captured by this bind, so the position
                // must index data.getSubblocks().
                NewsListEntity.BlockBean.SubblocksBean subblocksBean = data.getSubblocks().get(position);

                switch (subblocksBean.getViewType()) {
                    case "BLOCK24":
                    case "BLOCK35":
                        // Sends the subblock's type as text, whereas the BLOCK70 branch sends the
                        // view type under the same key.
                        ARouter.getInstance().build("/news/news_micromatrix_activity")
                                .withString("id", subblocksBean.getId())
                                .withString("name", subblocksBean.getName())
                                .withString("type", subblocksBean.getType() + "")
                                .navigation();
                        break;
                    case "BLOCK29":
                        ARouter.getInstance().build("/tv/tv_activity")
                                .navigation();
                        break;
                    case "BLOCK30":
                        ARouter.getInstance().build("/tv/tv_broadcast_activity")
                                .navigation();
                        break;
                    case "BLOCK20":
                        // Unlike the other branches, passes the whole block plus the tapped
                        // position rather than a single subblock.
                        NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position, data);
                        break;
                    case "BLOCK23":
                    case "BLOCK33":
                        // Integer.valueOf needs a decimal id string; any other id throws
                        // NumberFormatException out of the click handler.
                        NewsUtil.JustGoLink(dispatchNewsDetailService, subblocksBean.getName(), subblocksBean.getViewType(), Integer.valueOf(subblocksBean.getId()), subblocksBean.getRedirect_url());
                        break;
                    case "BLOCK70":
                        ARouter.getInstance().build("/news/news_readpaper2_activity")
                                .withString("id", subblocksBean.getId())
                                .withString("name", subblocksBean.getName())
                                .withString("type", subblocksBean.getViewType())
                                .navigation();
                        break;
                    case "BLOCK6":
                        //点击调转到 服务
                        EventBus.getDefault().post(new Object(), "news/news_menu_service_to_service_fragment");
                        break;
                    case "BLOCK62":
                        ARouter.getInstance().build("/common_page/common_page_early_broadcast_activity")
                                .withString("id", subblocksBean.getId())
                                .withString("name", subblocksBean.getName())
                                .navigation();
                        break;
                    case "BLOCK34":
                        // Uses the aspect-wrapped call instead of calling authLink directly, so
                        // the login check applies at the call site as well as at execution.
                        callAuthLink(ServiceHolder.this, subblocksBean.getRedirect_url());
                        break;
                    case "BLOCK43":
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * The body only packs this, the URL and an execution join point into ServiceHolder$AjcClosure1
     * for the aspect; the navigation itself is in authLink_aroundBody0.
     */
    @LoginCheck
    private void authLink(String redirect_url) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, redirect_url);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, redirect_url, point};
            aspect.beforePlay(new ServiceHolder$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The real work of authLink: opens the policy page with the redirect URL under the key "url".
     * It is reached only through ServiceHolder$AjcClosure1.run.
     */
    static final void authLink_aroundBody0(ServiceHolder holder, String redirect_url, JoinPoint point) {
        ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                .withString("url", redirect_url)
                .navigation();
    }

    /**
     * Throws the given Throwable unchanged while letting callers write throw rethrow$(...) without
     * declaring a checked exception; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
