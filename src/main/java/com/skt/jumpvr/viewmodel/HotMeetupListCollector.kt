/*
 * Handles each last-hot-meetup response for one moment. A non-200 status goes to
 * RetrofitResponse.handleResponse and stops there. Otherwise it stores the ended meetup count as
 * candidateHotCount, then posts the hot list paired with momentNo to hotMeetupListEvent.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.moment.LastHotMeetupList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.postEvent
import kotlinx.coroutines.flow.FlowCollector

class HotMeetupListCollector(
    private val viewModel: MomentFragmentViewModel,
    private val momentNo: Long
) : FlowCollector<RetrofitResponse<LastHotMeetupList>> {

    override suspend fun emit(value: RetrofitResponse<LastHotMeetupList>) {
        if (value.status != 200) {
            RetrofitResponse.handleResponse(viewModel.getApplication(), value)
            return
        }

        val data = value.data.hotMeetupList

        // A null data or list gives 0; an exception keeps the previous count.
        viewModel.candidateHotCount = try {
            value.data?.endMeetupList?.size ?: 0
        } catch (e: Exception) {
            viewModel.candidateHotCount
        }

        //핫 미업 데이터 이벤트에 필요한 인자가 더 필요하여 Pair 객체로 포스트
        viewModel.hotMeetupListEvent.postEvent(Pair(momentNo, data))
    }
}
