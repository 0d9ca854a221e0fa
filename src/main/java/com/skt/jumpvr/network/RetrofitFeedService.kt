/*
 * Declares suspend Retrofit endpoints for member posts: listing and reading posts, reactions,
 * comments, comment replies and the members who reacted. Each create, edit and react call sends a
 * Map<String, String> as the JSON body, so every field value must be a string. Deletes use DELETE
 * on the same path as create, with the item number in the query. Each call returns the decoded
 * RetrofitResponse when awaited from a coroutine.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.CommentList
import com.skt.jumpvr.model.dataset.CommentReplyList
import com.skt.jumpvr.model.dataset.PostInfo
import com.skt.jumpvr.model.dataset.PostList
import com.skt.jumpvr.model.dataset.PostReact
import com.skt.jumpvr.model.dataset.RandomTextList
import com.skt.jumpvr.model.dataset.ReactList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RetrofitFeedService {
    /**
     * Takes no parameters and returns a RandomTextList.
     */
    @GET("/api/v3/post/recommandReply")
    suspend fun requestRecommandReply(
    ): RetrofitResponse<RandomTextList>

    /**
     * A null lastMbrPostNo is left out of the query, so only userIdx, postType and size are sent.
     */
    @GET("/api/v3/post/list")
    suspend fun requestPostList(
        @Query("userIdx") userIdx : Int,
        @Query("lastMbrPostNo") lastMbrPostNo : Long?,
        @Query("postType") postType : String,
        @Query("size") size : Int
    ): RetrofitResponse<PostList>

    @GET("/api/v3/post/info")
    suspend fun requestPostInfo(
        @Query("mbrPostNo") mbrPostNo : Long,
        @Query("postType") postType : String
    ): RetrofitResponse<PostInfo>



    @DELETE("/api/v3/post/info")
    suspend fun requestPostDelete(
        @Query("mbrPostNo") mbrPostNo : Long
    ): RetrofitResponse<Any>

    @POST("/api/v3/post/react")
    suspend fun requestPostReact(
        @Body params : Map<String, String>
    ): RetrofitResponse<PostReact>

    @POST("/api/v3/post/comment/info")
    suspend fun requestPostCommentCreation(
        @Body params : Map<String, String>
    ): RetrofitResponse<Any>

    @DELETE("/api/v3/post/comment/info")
    suspend fun requestPostCommentDelete(
        @Query("cmentNo") cmentNo : Long
    ): RetrofitResponse<Any>

    @PUT("/api/v3/post/comment/info")
    suspend fun requestPostCommentEdit(
        @Body params : Map<String, String>
    ): RetrofitResponse<Any>

    /**
     * Any of the four nullable numbers that is null is left out of the URL; size and replySize are
     * always sent.
     */
    @GET("/api/v3/post/comment/list")
    suspend fun requestPostCommentList(
        @Query("mbrPostNo") mbrPostNo : Long,
        @Query("lastCmentNo") lastCmentNo : Long?,
        @Query("topShowCmentNo") topShowCmentNo : Long?,
        @Query("topShowCmentReplyNo") topShowCmentReplyNo : Long?,
        @Query("size") size : Int,
        @Query("replySize") replySize : Int

    ): RetrofitResponse<CommentList>

    @POST("/api/v3/post/comment/react")
    suspend fun requestPostCommentReact(
        @Body params : Map<String, String>
    ): RetrofitResponse<Any>

    @POST("/api/v3/post/comment/reply/info")
    suspend fun requestPostCommentReplyCreation(
        @Body params : Map<String, String>
    ): RetrofitResponse<Any>

    @DELETE("/api/v3/post/comment/reply/info")
    suspend fun requestPostCommentReplyDelete(
        @Query("cmentReplyNo") cmentReplyNo : Long
    ): RetrofitResponse<Any>

    @PUT("/api/v3/post/comment/reply/info")
    suspend fun requestPostCommentReplyEdit(
        @Body params : Map<String, String>
    ): RetrofitResponse<Any>

    /**
     * The Kotlin names cmentId and replyNum differ from the query names cmentNo and
     * lastCmentReplyNo. Unlike in the comment list, the last reply number is non-null and always
     * sent.
     */
    @GET("/api/v3/post/comment/reply/list")
    suspend fun requestPostCommentReplyList(
        @Query("cmentNo") cmentId : Long,
        @Query("lastCmentReplyNo") replyNum : Long,
        @Query("topShowCmentReplyNo") topShowCmentReplyNo : Long?,
        @Query("size") size : Int
    ): RetrofitResponse<CommentReplyList>

    @POST("/api/v3/post/comment/reply/react")
    suspend fun requestPostCommentReplyReact(
        @Body params : Map<String, String>
    ): RetrofitResponse<Any>

    /**
     * Only the non-null ids among mbrPostNo, cmentNo and cmentReplyNo reach the query string.
     */
    @GET("/api/v3/post/react/mbrList")
    suspend fun requestReactList(
        @Query("mbrPostNo") mbrPostNo : Long?,
        @Query("cmentNo") cmentNo : Long?,
        @Query("cmentReplyNo") cmentReplyNo : Long?
    ): RetrofitResponse<ReactList>
}
