/*
 * Backs the screen that picks the hot meetups attached to a moment. initMeetupIds seeds both the
 * baseline and the current id lists, the UI edits meetupIds while it pages through pagedMeetups,
 * and onClickSave sends only the difference, meaning the ids added and the ids removed. Progress
 * is shown through loading, and success is reported through saveCompleteEvent. momentNo defaults
 * to -1L and is read when the paging flow is built and when saving, so it must be set before
 * either call.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.skt.jumpvr.model.dataset.request.RequestMeetupsInMoment
import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.sendEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

/**
 * 모먼트 인기 클럽 설정하기 진입 시 사용되는 view model
 *
 */
class MomentHotMeetupSettingViewModel(application: Application) :
    AndroidViewModel(application) {

    companion object {
        private const val TAG = "MomentHotMeetupSettingViewModel"
    }

    var momentNo: Long = -1L

    val enabledEvent = MutableLiveData<ValueHolder<Boolean>>()
    val saveCompleteEvent = MutableLiveData<ValueHolder<Boolean>>() // save 완료 event
    val dismissEvent = MutableLiveData<ValueHolder<Unit>>()
    val navigateEvent = MutableLiveData<ValueHolder<Unit>>()

    val selectedCount = MutableLiveData(0) // 현재 선택된 Meetup 카운트
    val selectedCountEvent = MutableLiveData<ValueHolder<Int>>() // 선택한 카운트를 통해 view 처리...

    /**
     * initialMeetupIds is the saved baseline and meetupIds is the live selection; the save
     * compares the two.
     */
    var initialMeetupIds: MutableList<Long> = mutableListOf()
    var meetupIds: MutableList<Long> = mutableListOf()

    val loading = MutableLiveData(false)
    val saveEnabled = MutableLiveData(false)

    /**
     * 선택한 모임 저장
     *
     */
    fun onClickSave() {
        if (DeviceUtil.isDoubleClickDefault()) {
            return
        }

        loading.value = true

        // The selected count is sent only for a non-empty selection.
        if (meetupIds.isNotEmpty()) {
            sendEvent(selectedCountEvent, meetupIds.size)
        }

        viewModelScope.launch {
            // For example, a baseline of [1, 2] and a current selection of [2, 3] send [3] to add
            // and [1] to remove.
            val currentAll = meetupIds // meetup ids
            val initAll = initialMeetupIds
            val current = currentAll.filter { it !in initAll } // 추가할 값
            val init = initAll.filter { it !in currentAll } // 삭제할 값

            MomentRepository.getInstance(getApplication())
                .requestSaveReserveMeetupInMoment(
                    getApplication(), RequestMeetupsInMoment(
                        momentNo,
                        current,
                        init
                    )
                )
                .catch {
                    // loading is cleared on both the error path and the response path, so the
                    // spinner always ends.
                    loading.value = false
                    RetrofitResponse.handleError(getApplication(), it)
                    LogUtil.logErrorWithThrowable(
                        TAG,
                        "requestSaveReserveMeetupInMoment error : ",
                        it
                    )
                }
                .collect {
                    loading.value = false
                    // A non-OK status is handled, and saveCompleteEvent is sent only for an OK
                    // status.
                    if (it.status != HttpURLConnection.HTTP_OK) {
                        RetrofitResponse.handleResponse(getApplication(), it)
                    } else {
                        sendEvent(saveCompleteEvent, true)
                    }
                }
        }
    }

    /**
     * 예약클럽 목록 가져오기 (Paging 사용)
     */
    @ExperimentalPagingApi
    fun pagedMeetups(): Flow<PagingData<MomentGenericMeetup>> {
        // Cached in viewModelScope, and it uses the momentNo in effect when it is called.
        return MomentRepository.getInstance(getApplication())
            .getLastHotMeetupListByPaging(getApplication(), momentNo, this)
            .cachedIn(viewModelScope)
    }

    /**
     * 초기 meetup 값 세팅
     */
    fun initMeetupIds(hotMeetupList: List<Long>?) {
        // Appends rather than replaces, so a second call adds the ids again; a null list leaves
        // both lists unchanged.
        hotMeetupList?.forEach {
            meetupIds.add(it)
            initialMeetupIds.add(it)
        }
    }
}
