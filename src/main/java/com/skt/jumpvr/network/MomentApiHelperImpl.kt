/*
 * Adapts each call on the injected Retrofit moment service to a cold Kotlin Flow, so callers can
 * chain and collect results with flow operators. Every method wraps exactly one service call in a
 * flow builder that emits that call's RetrofitResponse once and then completes. Nothing runs when
 * a method is called: the request is made only when the returned flow is collected, and again for
 * each new collection. The class holds no state of its own and catches nothing, so any exception
 * from the service reaches the collector.
 */
package com.skt.jumpvr.network

import com.skt.jumpvr.model.dataset.request.RequestMeetupsInMoment
import com.skt.jumpvr.model.dataset.request.RequestMomentReact
import com.skt.jumpvr.model.dataset.response.moment.LastHotMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The service is the only dependency, and every override here delegates to it with arguments in
 * the same order they were received.
 */
class MomentApiHelperImpl(
    private val retrofitMomentService: RetrofitMomentService
) :
    MomentApiHelper {
    override fun requestReserveMeetupListInMoment(momentNo: Long): Flow<RetrofitResponse<MomentReserveMeetupList>> =
        flow {
            emit(retrofitMomentService.requestReserveMeetupListInMoment(momentNo))
        }

    /**
     * A null image and the params map are forwarded unchanged, so the map's keys must already
     * match the part names the service expects.
     */
    override fun requestLastHotMeetupUploadImage(
        momentImage: MultipartBody.Part?,
        params: MutableMap<String, RequestBody>
    ): Flow<RetrofitResponse<Any>> = flow {
        emit(retrofitMomentService.requestLastHotMeetupUploadImage(momentImage, params))
    }

    override fun requestDeleteLastHotMeetupImages(hotImgNo: Long): Flow<RetrofitResponse<Any>> =
        flow {
            emit(
                retrofitMomentService.requestDeleteLastHotMeetupImages(hotImgNo)
            )
        }

    /**
     * Adding and modifying both pass a null image through: Retrofit then sends no image part, as
     * for a moment on a default image.
     */
    override fun requestAddMoment(
        params: MutableMap<String, RequestBody>,
        customImage: MultipartBody.Part?
    ): Flow<RetrofitResponse<Any>> = flow {
        emit(retrofitMomentService.requestAddMoment(params, customImage))
    }

    /**
     * Mirrors requestAddMoment.
     */
    override fun requestModifyMoment(
        params: MutableMap<String, RequestBody>,
        customImage: MultipartBody.Part?
    ): Flow<RetrofitResponse<Any>> = flow {
        emit(retrofitMomentService.requestModifyMoment(params, customImage))
    }

    override fun requestMomentInfo(momentNo: Long): Flow<RetrofitResponse<MomentSetting>> = flow {
        emit(retrofitMomentService.requestMomentInfo(momentNo))
    }

    /**
     * Page, size and momentNo go to the service in that order.
     */
    override fun requestLastHotMeetupInMoment(
        page: Int,
        size: Int,
        momentNo: Long
    ): Flow<RetrofitResponse<LastHotMeetupList>> = flow {
        emit(retrofitMomentService.requestLastHotMeetupInMoment(page, size, momentNo))
    }

    override fun requestDeleteMoment(momentNo: Long): Flow<RetrofitResponse<Any>> = flow {
        emit(retrofitMomentService.requestDeleteMoment(momentNo))
    }

    override fun requestSaveReserveMeetupInMoment(
        params: RequestMeetupsInMoment
    ): Flow<RetrofitResponse<Any>> = flow {
        emit(
            retrofitMomentService.requestSaveReserveMeetupInMoment(params)
        )
    }

    override fun requestSaveLastHotMeetupInMoment(params: RequestMeetupsInMoment): Flow<RetrofitResponse<Any>> =
        flow {
            emit(
                retrofitMomentService.requestSaveLastHotMeetupInMoment(params)
            )
        }

    /**
     * This is the only method that builds its own request body. It packs the moment number and
     * toggle into a RequestMomentReact, so callers pass plain values instead of the request type.
     */
    override fun requestReactMoment(
        momentNo: Long,
        momentReactToggle: Boolean
    ): Flow<RetrofitResponse<Any>> = flow {
        emit(
            retrofitMomentService.requestReactMoment(
                RequestMomentReact(momentNo, momentReactToggle)
            )
        )
    }

    /**
     * Both identifiers are passed positionally, so swapping momentNo and customImageNo would
     * target a different image.
     */
    override fun requestDeleteMomentCustomImage(
        momentNo: Long,
        customImageNo: Long
    ): Flow<RetrofitResponse<Any>> = flow {
        emit(retrofitMomentService.requestDeleteMomentCustomImage(momentNo, customImageNo))
    }
}
