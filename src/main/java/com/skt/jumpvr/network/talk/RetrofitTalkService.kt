/*
 * Declares the Retrofit endpoints for talk posts, their replies, reactions and images. Every
 * method is a suspend call that wraps its result in RetrofitResponse. Because each path starts
 * with "/", it resolves from the base URL's host root and drops any path in the base URL. Create,
 * edit and image-upload calls take a raw RequestBody, which a MultipartBody from
 * MultipartBodyBuilder satisfies. The other bodies are typed objects serialized by Retrofit's
 * configured converter.
 */
package com.skt.jumpvr.network.talk

import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReact
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReplyReact
import com.skt.jumpvr.model.dataset.request.RequestPostTalkTop
import com.skt.jumpvr.model.dataset.request.RequestPutTalkPublish
import com.skt.jumpvr.model.dataset.response.ResponseGetTalkList
import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkInfo
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.dataset.response.ResponsePutTalkInfo
import com.skt.jumpvr.model.dataset.response.ResponsePutTalkReplyInfo
import com.skt.jumpvr.network.RetrofitResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RetrofitTalkService {
    /**
     * The caller builds the whole body, including its content type, so Retrofit sends it
     * unchanged.
     */
    @POST("/api/v3/talk/info")
    suspend fun postTalkInfo(@Body reqBody: RequestBody): RetrofitResponse<ResponsePostTalkInfo>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null lastTalkNo sends only
     * userIdx and size.
     */
    @GET("/api/v3/talk/list")
    suspend fun getTalkList(@Query("userIdx") userId: Int,
                            @Query("lastTalkNo") lastTalkNo: Long?,
                            @Query("size") size: Int): RetrofitResponse<ResponseGetTalkList>

    @DELETE("/api/v3/talk/info")
    suspend fun deleteTalkInfo(@Query("talkNo") talkNo: Long): RetrofitResponse<Any?>

    /**
     * The request object is converted to the body by whatever converter the Retrofit instance was
     * built with.
     */
    @POST("/api/v3/talk/top")
    suspend fun postTalkTop(@Body  requestPostTalkTop: RequestPostTalkTop): RetrofitResponse<Any?>

    @GET("/api/v3/talk/regInfo")
    suspend fun getTalkRegInfo(@Query("profUserIdx") profUserIdx: Int,
                            @Query("searchType") searchType: String?,
                               @Query("talkNo") talkNo:Long?): RetrofitResponse<ResponseGetTalkRegInfo>

    @POST("/api/v3/talk/reply/info")
    suspend fun postTalkReplyInfo(@Body reqBody: RequestBody): RetrofitResponse<ResponsePostTalkReplyInfo>

    /**
     * Replies page the same way: a null lastTalkReplyNo omits that parameter.
     */
    @GET("/api/v3/talk/reply/list")
    suspend fun getTalkReplyList(@Query("talkNo") talkNo: Long,
                            @Query("lastTalkReplyNo") lastTalkReplyNo: Long?,
                            @Query("size") size: Int): RetrofitResponse<TalkItemTalk>

    @PUT("/api/v3/talk/publish")
    suspend fun putTalkPublish(@Body requestPutTalkPublish: RequestPutTalkPublish): RetrofitResponse<Any?>

    @POST("/api/v3/talk/react")
    suspend fun postTalkReact(@Body requestPostTalkReact: RequestPostTalkReact) : RetrofitResponse<Any?>

    @POST("/api/v3/talk/reply/react")
    suspend fun postTalkReplyReact(@Body requestPostTalkReplyReact: RequestPostTalkReplyReact): RetrofitResponse<Any?>

    @POST("/api/v3/talk/uploadImage")
    suspend fun postTalkUploadImage(@Body reqBody: RequestBody): RetrofitResponse<TalkItemImageInfo>


    @PUT("/api/v3/talk/info")
    suspend fun putTalkInfo(@Body reqBody:RequestBody) : RetrofitResponse<ResponsePutTalkInfo>

    @DELETE("/api/v3/talk/reply/info")
    suspend fun deleteTalkReplyInfo(@Query("talkReplyNo") talkReplyNo:Long): RetrofitResponse<Any?>

    /**
     * talkImageNo is always sent, while talkNo and talkReplyNo appear only when non-null, so the
     * caller chooses which owner, if any, is named.
     */
    @DELETE("/api/v3/talk/uploadImage")
    suspend fun deleteTalkUploadImage(@Query("talkNo") talkNo:Long?,
                                      @Query("talkReplyNo") talkReplyNo:Long?,
                                      @Query("talkImageNo") talkImageNo:Long
    ): RetrofitResponse<Any?>


    @PUT("/api/v3/talk/reply/info")
    suspend fun putTalkReplyInfo(@Body reqBody:RequestBody) : RetrofitResponse<ResponsePutTalkReplyInfo>
}
