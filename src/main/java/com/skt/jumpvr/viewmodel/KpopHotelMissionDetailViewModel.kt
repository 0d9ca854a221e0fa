/*
 * Loads one fan mission's detail from the repository flow inside viewModelScope and routes the
 * outcome by kind: a flow exception goes to exceptionEvent, a non-200 response to
 * errorResponseEvent, and a 200 response's mission info into missionInfo.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.kpop.FanMissionDetailInfo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.KpopHotelRepository
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class KpopHotelMissionDetailViewModel : ViewModel() {

    var unitEvent = SingleLiveEvent<ValueHolder<Unit>>()
    var detailEvent = SingleLiveEvent<ValueHolder<FanMissionDetailInfo>>()
    var fanMissionEvent = SingleLiveEvent<ValueHolder<FanMissionDetailInfo>>()
    var errorResponseEvent = SingleLiveEvent<ValueHolder<RetrofitResponse<*>?>>()
    var exceptionEvent = SingleLiveEvent<ValueHolder<Throwable>>()

    val missionInfo = MutableLiveData<FanMissionDetailInfo>()

    fun requestMissionDetail(missionNo: Int) {
        viewModelScope.launch {
            // Each call launches its own collection, which ends when the flow completes or the
            // ViewModel is cleared.
            KpopHotelRepository.getInstance().requestFanMissionDetail(missionNo)
                .catch { e ->
                    exceptionEvent.postEvent(e)
                }
                .collect { response ->
                    if (response.status != 200) {
                        // Any status other than exactly 200, including other 2xx codes, counts as
                        // an error, and the whole response is posted.
                        errorResponseEvent.postEvent(response)
                    } else {
                        // A 200 response with a null fanMissionInfo leaves missionInfo unchanged,
                        // so observers keep the previous mission.
                        response.data.fanMissionInfo?.let {
                            // Setting the value directly works because collect runs in
                            // viewModelScope's main-thread context.
                            missionInfo.value = it
                        }
                    }
                }
        }
    }

    companion object {
        private val TAG = KpopHotelMissionDetailViewModel::class.simpleName
    }
}
