package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetupList

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Part
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * This mirrors the multipart calls in RetrofitMomentService, returning Flow. The Retrofit
 * annotations here have no effect, because Retrofit does not build this interface.
 */
interface MomentApiHelper {

    fun requestAddMoment(
        parts : Map<String, RequestBody>,
        @Part image : MultipartBody.Part
    ): Flow<RetrofitResponse<Any>>

    fun requestModifyMoment(
        parts : Map<String, RequestBody>,
        @Part image : MultipartBody.Part
    ): Flow<RetrofitResponse<Any>>

    /**
     * The image comes before the parts map, the reverse of the add and modify calls. Keep the
     * order in line with the service method.
     */
    fun requestLastHotMeetupUploadImage(
        @Part image : MultipartBody.Part,
        parts : Map<String, RequestBody>
    ): Flow<RetrofitResponse<Any>>

    /**
     * GET Require
     */
    fun requestReserveMeetupListInMoment(
        @Query("momentNo") momentNo : Long
    ): Flow<RetrofitResponse<MomentReserveMeetupList>>
}
