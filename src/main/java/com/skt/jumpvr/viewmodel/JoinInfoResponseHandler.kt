/*
 * Turns a meetup join API response into callbacks: a 200 with data passes the meetup number to
 * onSuccess, and anything else passes the status to onFail. A 200 without data falls through as a
 * failure, and only status 715 skips the shared RetrofitResponse.handleResponse step.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.RoomMeetupJoin
import com.skt.jumpvr.network.RetrofitResponse
import java.util.function.Consumer

/**
 * 광장 입장 API 호출 결과 처리
 */
internal class JoinInfoResponseHandler(
        private val onSuccess: Consumer<Long>?,
        private val model: MeetUpLandViewModel,
        private val onFail: Consumer<Int>?) : (RetrofitResponse<RoomMeetupJoin>) -> Unit {
    override fun invoke(response: RetrofitResponse<RoomMeetupJoin>) {
        // handle status.
        if (response.status == 200) {
            val data = response.data

            if (data != null) {
                onSuccess?.accept(data.meetupJoinInfo.meetupNo)
                return
            }
        }

        if (response.status != 715) {
            RetrofitResponse.handleResponse(model.getApplication(), response)
        }

        onFail?.accept(response.status)
    }

}
