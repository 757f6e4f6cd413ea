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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news list (the launcher): the blocks of the list with the id given, or of the home list,
 * each shown by the holder of its view type.
 */
@Route(path = "/news_two/news_list_activity")
public class NewsListActivity extends BaseActivity {
    public static final String BLOCK_SERVICE = "service";
    public static final String BLOCK_SUBJECT = "subject";
    public static final String BLOCK_TOWNSHIP_STREETS = "township_streets";

    private IRepositoryManager mRepositoryManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRepositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        if (title != null) setTitle(title);
        RecyclerView newsList = findViewById(R.id.news_list);
        newsList.setLayoutManager(new LinearLayoutManager(this));
        mRepositoryManager.obtainRetrofitService(NewsApi.class).getNewsList(getIntent().getStringExtra("id"))
                .enqueue(new Callback<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<NewsListEntity>> call, Response<BaseEntity<NewsListEntity>> response) {
                        BaseEntity<NewsListEntity> body = response.body();
                        if (body != null && body.isSuccess()) {
                            newsList.setAdapter(new BlockAdapter(body.getData().getBlocks()));
                        } else {
                            ToastUtils.showShort("加载失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<NewsListEntity>> call, Throwable t) {
                        ToastUtils.showShort("加载失败");
                    }
                });
    }

    /** Each block with the layout and holder of its view type. */
    static class BlockAdapter extends BaseRecyclerAdapter<NewsListEntity.BlockBean> {
        BlockAdapter(List<NewsListEntity.BlockBean> blocks) {
            super(blocks, 0);
        }

        @Override
        public int getLayoutId(int position) {
            switch (mInfos.get(position).getViewType()) {
                case BLOCK_SERVICE:
                    return R.layout.newstwo_holder_service;
                case BLOCK_SUBJECT:
                    return R.layout.newstwo_holder_subject;
                default:
                    return R.layout.newstwo_holder_township_streets;
            }
        }

        @Override
        public BaseViewHolder createHolder(View view, int viewType, int position) {
            switch (mInfos.get(position).getViewType()) {
                case BLOCK_SERVICE:
                    return new ServiceHolder(view);
                case BLOCK_SUBJECT:
                    return new SubjectHolder(view);
                default:
                    return new TownshipStreetsListHolder(view);
            }
        }
    }
}
