/*
 * Declares the Retrofit endpoints for moments: reading, listing, reacting to and deleting moments,
 * saving the hot and reserved meetups attached to one, and multipart uploads of moment data and
 * images. Most calls are suspend functions. requestMomentListWithRx and
 * requestSaveReserveMeetupInMomentWithRx are Observable twins of suspend calls on the same paths
 * and need an RxJava call adapter. Several paths are shared across HTTP methods, so GET, POST, PUT
 * or DELETE selects the operation.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.request.RequestMeetupsInMoment
import com.skt.jumpvr.model.dataset.request.RequestMomentReact
import com.skt.jumpvr.model.dataset.response.moment.LastHotMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentList
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentSetting

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface RetrofitMomentService {
    @GET("/api/v3/moment/info")
    suspend fun requestMomentInfo(
        @Query("momentNo") momentNo : Long
    ): RetrofitResponse<MomentSetting>

    @GET("/api/v3/moment/list")
    suspend fun requestMomentList(
        @Query("userIdx") userIdx : Int,
        @Query("page") page : Int,
        @Query("size") size : Int
    ) : RetrofitResponse<MomentList>

    /**
     * The RequestMomentReact object is serialized as the JSON body.
     */
    @POST("/api/v3/moment/react")
    suspend fun requestReactMoment(
        @Body requestMomentReact: RequestMomentReact
    ): RetrofitResponse<Any>

    /**
     * GET and POST on this path read and save the hot meetups of the moment.
     */
    @GET("/api/v3/moment/land/hot")
    suspend fun requestLastHotMeetupInMoment(
        @Query("page") page : Int,
        @Query("size") size : Int,
        @Query("momentNo") momentNo : Long
    ) : RetrofitResponse<LastHotMeetupList>

    @GET("/api/v3/moment/land/reserve")
    suspend fun requestReserveMeetupListInMoment(
        @Query("momentNo") momentNo : Long
    ): RetrofitResponse<MomentReserveMeetupList>

    /**
     * Both save calls send the same RequestMeetupsInMoment type, one to the hot path and one to
     * the reserve path.
     */
    @POST("/api/v3/moment/land/hot")
    suspend fun requestSaveLastHotMeetupInMoment(
        @Body requestLastHotMeetupList : RequestMeetupsInMoment
    ): RetrofitResponse<Any>

    @POST("/api/v3/moment/land/reserve")
    suspend fun requestSaveReserveMeetupInMoment(
        @Body requestLastHotMeetupList : RequestMeetupsInMoment
    ): RetrofitResponse<Any>

    @GET("/api/v3/moment/list")
    fun requestMomentListWithRx(
        @Query("userIdx") userIdx : Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<RetrofitResponse<MomentList>>

    @POST("/api/v3/moment/land/reserve")
    fun requestSaveReserveMeetupInMomentWithRx(
        @Body requestLastHotMeetupList : RequestMeetupsInMoment
    ): Observable<RetrofitResponse<Any>>

    /**
     * Declares its body as Any, so nothing typed is decoded from the reply.
     */
    @GET("/api/v3/moment/land/hot/check")
    suspend fun requestCheckHotMeetup(
        @Query("meetupNo") meetupNo : Long
    ): RetrofitResponse<Any>

    @DELETE("/api/v3/moment/info")
    suspend fun requestDeleteMoment(
        @Query("momentNo") momentNo : Long
    ): RetrofitResponse<Any>

    @DELETE("/api/v3/moment/image")
    suspend fun requestDeleteMomentCustomImage(
        @Query("momentNo") momentNo : Long,
        @Query("customImageNo") customImageNo : Long
    ): RetrofitResponse<Any>

    @DELETE("/api/v3/moment/land/hot/image")
    suspend fun requestDeleteLastHotMeetupImages(
        @Query("hotImgNo") hotImgNo : Long
    ): RetrofitResponse<Any>

    @Multipart
    @POST("/api/v3/moment/info")
    suspend fun requestAddMoment(
        @PartMap parts : Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image : MultipartBody.Part?
    ): RetrofitResponse<Any>

    /**
     * Takes the same parts and image as requestAddMoment, but uses PUT on the same path to update
     * an existing moment.
     */
    @Multipart
    @PUT("/api/v3/moment/info")
    suspend fun requestModifyMoment(
        @PartMap parts : Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image : MultipartBody.Part?
    ): RetrofitResponse<Any>

    /**
     * The image comes first here, and the map supplies the other named form fields.
     */
    @Multipart
    @POST("/api/v3/moment/land/hot/image")
    suspend fun requestLastHotMeetupUploadImage(
        @Part image : MultipartBody.Part?,
        @PartMap parts : Map<String, @JvmSuppressWildcards RequestBody>
    ): RetrofitResponse<Any>
}
