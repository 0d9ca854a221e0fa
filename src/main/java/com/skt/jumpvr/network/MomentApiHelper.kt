/*
 * Describes moment operations as Kotlin Flows, mirroring RetrofitMomentService method for method
 * with the same names and argument order, so callers collect results instead of calling suspend
 * functions. The multipart methods take a mutable map of named RequestBody parts plus an optional
 * image part, matching the service's @PartMap and @Part parameters.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.request.RequestMeetupsInMoment
import com.skt.jumpvr.model.dataset.response.moment.LastHotMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentSetting

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Part
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MomentApiHelper {

    fun requestAddMoment(
        parts : MutableMap<String, RequestBody>,
        @Part image : MultipartBody.Part?
    ): Flow<RetrofitResponse<Any>>

    fun requestModifyMoment(
        parts : MutableMap<String, RequestBody>,
        @Part image : MultipartBody.Part?
    ): Flow<RetrofitResponse<Any>>

    /**
     * Here the image comes before the parts map, the reverse of requestAddMoment, matching the
     * order of the service method.
     */
    fun requestLastHotMeetupUploadImage(
        @Part image : MultipartBody.Part?,
        parts : MutableMap<String, RequestBody>
    ): Flow<RetrofitResponse<Any>>

    /**
     * GET Require
     */
    fun requestReserveMeetupListInMoment(
        @Query("momentNo") momentNo : Long
    ): Flow<RetrofitResponse<MomentReserveMeetupList>>

    fun requestDeleteLastHotMeetupImages(hotImgNo: Long): Flow<RetrofitResponse<Any>>

    fun requestMomentInfo(momentNo: Long): Flow<RetrofitResponse<MomentSetting>>

    fun requestLastHotMeetupInMoment(page: Int, size: Int, momentNo: Long): Flow<RetrofitResponse<LastHotMeetupList>>

    fun requestDeleteMoment(momentNo: Long): Flow<RetrofitResponse<Any>>

    fun requestSaveReserveMeetupInMoment(params: RequestMeetupsInMoment): Flow<RetrofitResponse<Any>>

    fun requestSaveLastHotMeetupInMoment(params: RequestMeetupsInMoment): Flow<RetrofitResponse<Any>>

    /**
     * The service counterpart takes a RequestMomentReact body instead of these two separate
     * values.
     */
    fun requestReactMoment(momentNo: Long, momentReactToggle: Boolean): Flow<RetrofitResponse<Any>>

    fun requestDeleteMomentCustomImage(momentNo: Long, customImageNo: Long): Flow<RetrofitResponse<Any>>
}
