package com.fenmevik.component.mine.api;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The behavior field carries a PointBehavior's name, as PointServiceImpl sends it.
 */
public interface MineApi {
    /** Records that the user did behavior on the item id. */
    @FormUrlEncoded
    @POST("point/track")
    Call<BaseEntity<Object>> track(@Field("behavior") String behavior, @Field("id") String id);
}
