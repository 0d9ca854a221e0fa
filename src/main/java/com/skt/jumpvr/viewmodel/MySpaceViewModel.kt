package com.skt.jumpvr.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.InviteInfoResponse
import com.skt.jumpvr.model.dataset.response.SpaceInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.skt.jumpvr.repository.MySpaceSearchRepository
import com.skt.jumpvr.repository.MySpaceVisitorRepository
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel.TabMenu
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel.ApiResponse
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel.DataResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 마이 스페이스 뷰 모델
 */
class MySpaceViewModel : ViewModel() {

    // 팝업 데이터
    val inviteInfo = MutableLiveData<InviteInfoResponse>()

    /**
     * Holds the selected tab of type TabMenu.
     */
    val tabMenu = MutableLiveData<TabMenu>()

    /** Paged spaces of the users followed by spaceUserIdx, filtered by keyword. */
    fun requestMySpaceFollowList(context: Context, spaceUserIdx: Int, keyword: String) =
        MySpaceSearchRepository.getInstance(context).requestMySpaceFollowList(context, spaceUserIdx, keyword)

    /** Paged recommended spaces. */
    fun requestMySpaceRecommendList(context: Context) =
        MySpaceSearchRepository.getInstance(context).requestMySpaceRecommendList(context)

    /** The info of the space the user is in (null when the space is left). */
    val spaceInfo = MutableLiveData<SpaceInfo?>()

    /** True when leaving the space must not offer the trace recommend popup; nothing sets it yet. */
    val skipTraceRecommend = MutableLiveData<Boolean>()

    /** The social menu list's scroll offset, set before the space is left. */
    var scrollAdapterOffset = 0

    /**
     * Invitation of a deep link: published to inviteInfo when it is found (status 200 with an
     * invite), otherwise the response is handled as an error.
     */
    fun requestInviteInfo(context: Context, inviteNo: String) {
        RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
            .requestInviteInfo(inviteNo.toLong()).retry(3L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.status == 200 && response.data.inviteInfo != null) {
                    inviteInfo.value = response.data
                } else {
                    RetrofitResponse.handleResponse(context, response)
                }
            }, { e -> RetrofitResponse.handleError(context, e) })
    }

    /**
     * 마이스페이스_방문_카운트
     */
    suspend fun getVisitCount(
        context : Context
    ): Result<ApiResponse> {
        // Failures from the repository come back as Result.failure instead of being thrown.
        return runCatching {
            suspendCancellableCoroutine<ApiResponse> { continuation ->

                viewModelScope.launch {
                    try {
                        // Only the first emission can resume the continuation; later ones would
                        // resume it twice.
                        MySpaceVisitorRepository.getInstance(context).requestVisitInfo().collectLatest { apiResponse ->
                            when(apiResponse.status){
                                200 ->{
                                    // Returns the pair (today, total), each 0 when spaceInfo or
                                    // its count is null.
                                    continuation.resume(DataResponse(apiResponse.status, apiResponse.message, (apiResponse.data.spaceInfo?.todayVisitCnt ?:0L) to (apiResponse.data.spaceInfo?.totalVisitCnt ?:0L)))
                                }
                                else ->{
                                    // Any status other than 200 still resumes normally, with null
                                    // data and the server message.
                                    continuation.resume(DataResponse(apiResponse.status, apiResponse.message, null))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Passed to the suspended caller, where runCatching turns it into a
                        // failure.
                        continuation.resumeWithException(e)
                    }
                }
            }
        }
    }

}
