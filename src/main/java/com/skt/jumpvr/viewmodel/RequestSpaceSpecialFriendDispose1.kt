/*
 * Handles each response of the special friend list request for Space by building a new special
 * friend snapshot on the view model and posting it to its LiveData. On status 200 it fills info
 * and a list holding only friends not being followed, and picks EMPTY or LOADED by the size of
 * that filtered list. Any other status is reported through RetrofitResponse.handleResponse and
 * produces an ERROR snapshot with empty info and an empty list.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import com.skt.jumpvr.model.dataset.response.home.ResponseGetFriendSpecial
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.asHomeSpaceSpecialFriendInfo
import com.skt.jumpvr.model.home.asHomeSpaceSpecialFriendList
import com.skt.jumpvr.model.home.emptyHomeSpaceSpecialFriendInfo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

/**
 * rgfs
 * 스페셜 친구 리스트 API for Space 요청시 사용하는 람다(onNext)
 *
 * @see HomeSpaceViewModel.requestSpaceSpecialFriend
 */
internal class RequestSpaceSpecialFriendDispose1(
    private val nano36Timestamp: String,
    private val viewModel: HomeSpaceViewModel,
    private val timestamp: Long,
    private val context: Context
) : Function1<RetrofitResponse<ResponseGetFriendSpecial>, Unit> {
    override fun invoke(response: RetrofitResponse<ResponseGetFriendSpecial>) {
        LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgfs:%s:onNext:%s", nano36Timestamp, response)
        // Copies the current snapshot with this request's timestamp, so both branches carry the
        // time of the request.
        val copied = viewModel.specialFriend.copy(timestamp)
        viewModel.specialFriend = if (response.status == 200) {
            // A missing data or info falls back to an empty info object rather than null.
            val info = response.data?.info.asHomeSpaceSpecialFriendInfo()
                ?: emptyHomeSpaceSpecialFriendInfo()
            // 팔로우 중이 아닌 친구만 표시
            val list = response.data?.specialFriendList.asHomeSpaceSpecialFriendList()
                .filter { !it.isFollowing }
            // State follows the filtered list, so if the server sends three friends and all three
            // are already followed, the list is empty and the state is EMPTY.
            copied.copy(
                info = info,
                list = list,
                state = if (list.isEmpty()) HomeNetworkState.EMPTY
                else HomeNetworkState.LOADED
            )
        }
        else {
            // Non-200 responses arrive through onNext, so they are reported here rather than in
            // the onError handler.
            RetrofitResponse.handleResponse(context, response)

            copied.copy(
                info = emptyHomeSpaceSpecialFriendInfo(),
                list = emptyList(),
                state = HomeNetworkState.ERROR
            )
        }
        // postValue can be called off the main thread, and observers receive the snapshot just
        // stored.
        viewModel.specialFriendLiveData.postValue(viewModel.specialFriend)
    }
}
