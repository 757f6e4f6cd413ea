/*
 * Loads one news list from the backend and shows its blocks, one row for each block. Each row is
 * inflated from the layout and built by the holder that matches the block's view type. The list id
 * and title come from the launching intent. The adapter is set only when the answer succeeds;
 * otherwise a toast is shown and the list stays empty.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntityCallback;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.api.NewsApi;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.SubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets.TownshipStreetsListHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

/** The news list (the launcher): the blocks of the list id, or of the home list, each by its holder. */
@Route(path = "/news_two/news_list_activity")
public class NewsListActivity extends BaseActivity {
    private IRepositoryManager mRepositoryManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData uses this manager without a check, so it must be set before initData runs.
        mRepositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain R.id.news_list, which initData looks up.
        return R.layout.newstwo_activity_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // With no title extra, the activity keeps its own title.
        if (title != null) setTitle(title);
        RecyclerView newsList = findViewById(R.id.news_list);
        // The layout manager is set now, and the adapter later from the callback.
        newsList.setLayoutManager(new LinearLayoutManager(this));
        // Without an id extra, null is passed, which Retrofit leaves out of the query, so the
        // backend returns the home list.
        mRepositoryManager.obtainRetrofitService(NewsApi.class).getNewsList(getIntent().getStringExtra("id"))
                .enqueue(new BaseEntityCallback<NewsListEntity>() {
                    @Override
                    public void onResult(BaseEntity<NewsListEntity> entity) {
                        // Backend errors and network failures both come here as an unsuccessful
                        // entity, because BaseEntityCallback turns each of them into one.
                        if (!entity.isSuccess()) {
                            ToastUtils.showShort("加载失败");
                            return;
                        }
                        // The adapter keeps the blocks list itself rather than a copy.
                        newsList.setAdapter(new BaseRecyclerAdapter<NewsListEntity.BlockBean>(entity.getData().getBlocks(), 0) {
                            @Override
                            public int getLayoutId(int position) {
                                // The base adapter uses the position as the view type, so this
                                // parameter is a position. For example, a block at position 2 with
                                // viewType "subject" inflates the subject layout; any value other
                                // than "service" or "subject" gets the township-street layout.
                                switch (mInfos.get(position).getViewType()) {
                                    case "service":
                                        return R.layout.newstwo_holder_service;
                                    case "subject":
                                        return R.layout.newstwo_holder_subject;
                                    default:
                                        return R.layout.newstwo_holder_township_streets;
                                }
                            }

                            @Override
                            public BaseViewHolder createHolder(View view, int viewType, int position) {
                                // The holder is chosen from the same layout decision, so the
                                // layout and the holder always match; here viewType and position
                                // are equal.
                                int layoutId = getLayoutId(position);
                                if (layoutId == R.layout.newstwo_holder_service) return new ServiceHolder(view);
                                if (layoutId == R.layout.newstwo_holder_subject) return new SubjectHolder(view);
                                return new TownshipStreetsListHolder(view);
                            }
                        });
                    }
                });
    }
}
