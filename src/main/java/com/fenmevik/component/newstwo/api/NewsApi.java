package com.fenmevik.component.newstwo.api;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * With a null id, Retrofit leaves the parameter out of the query.
 */
public interface NewsApi {
    /** The blocks of a news list; without an id, the home list. */
    @GET("news/list")
    Call<BaseEntity<NewsListEntity>> getNewsList(@Query("id") String id);
}
