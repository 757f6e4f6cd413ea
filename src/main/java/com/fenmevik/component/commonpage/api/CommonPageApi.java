package com.fenmevik.component.commonpage.api;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The backend's endpoints for comments, favourites and live rooms. */
public interface CommonPageApi {
    /**
     * Returns the comments of item id; on success the answer's data is the list itself.
     */
    @GET("comment/list")
    Call<BaseEntity<LinkedList<CommentEntity>>> getComments(@Query("id") String id);

    /** A comment on the item id, or a reply to the comment parentId (0 for none) of replyName. */
    @FormUrlEncoded
    @POST("comment/add")
    Call<BaseEntity<Object>> uploadComment(@Field("id") String id, @Field("content") String content,
                                           @Field("parent_id") int parentId, @Field("reply_name") String replyName);

    /**
     * Favourites take the item id as an int, while comments and live rooms take it as a string.
     */
    @FormUrlEncoded
    @POST("favorite/add")
    Call<BaseEntity<Object>> favorite(@Field("id") int id);

    @FormUrlEncoded
    @POST("favorite/delete")
    Call<BaseEntity<Object>> deleteFavorite(@Field("id") int id);

    /**
     * Returns one live room by id, with its view count, start time and entries.
     */
    @GET("live/room")
    Call<BaseEntity<LiveRoomDetailEntity>> getLiveRoom(@Query("id") String id);
}
