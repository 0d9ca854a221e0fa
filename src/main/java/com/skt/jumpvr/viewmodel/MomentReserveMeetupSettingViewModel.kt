/*
 * Loads the reserve meetups of one moment, tracks the selected meetup numbers against the ones the
 * server already marks as shown, and saves only the difference. requestReserveMeetupList fills
 * meetupList and both number lists from the repository, and updateChangeState compares those lists
 * to set hasChanges. onClickSave sends numbers that are only selected as additions and numbers
 * that are only initial as removals. Both requests send momentNo, so it has to be set before
 * either is called.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.request.RequestMeetupsInMoment
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetup
import com.skt.jumpvr.network.MomentApiHelperImpl
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMomentService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import java.util.Arrays
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MomentReserveMeetupSettingViewModel(
    application: Application
) : AndroidViewModel(application) {

    val meetupList = MutableLiveData<List<MomentReserveMeetup>>()

    /**
     * Stays -1 until a caller assigns it; no request checks it before sending.
     */
    var momentNo: Long = -1

    var selectedMeetupNos = mutableListOf<Long>()
    /**
     * Holds the meetups the server reported with momentShowYn "Y", which is the baseline that save
     * and hasChanges compare against.
     */
    var initialMeetupNos = mutableListOf<Long>()


    val loadingEvent = MutableLiveData<ValueHolder<Boolean>>()
    val saveCompleteEvent = MutableLiveData<ValueHolder<Boolean>>()
    val finishEvent = MutableLiveData<ValueHolder<Unit>>()
    val reserveCountEvent = MutableLiveData<ValueHolder<Int>>()
    val selectedCountEvent = MutableLiveData<ValueHolder<Int>>()
    val emptyListEvent = MutableLiveData<ValueHolder<Unit>>()


    val refreshEvent = MutableLiveData<ValueHolder<Unit>>()
    var loadingState = MutableLiveData(false)

    var hasChanges = MutableLiveData(false)

    fun updateChangeState() {
        val current = selectedMeetupNos.toLongArray().sortedArray()
        val initial = initialMeetupNos.toLongArray().sortedArray()
        // Both arrays are sorted first, so the same meetups selected in a different order do not
        // count as a change.
        hasChanges.value = !Arrays.equals(current, initial)
    }


    /**
     * Returns null only when no list has loaded yet; a position outside the loaded list throws
     * instead.
     */
    fun getMeetup(position: Int): MomentReserveMeetup? {
        return meetupList.value?.get(position)
    }

    fun onClickSave() {
        if(DeviceUtil.isDoubleClickDefault()) return

        // newly selected meetups that start within 11 minutes block the save
        val saveCandidates = meetupList.value?.filter {
            // roomStartUtc is in seconds, so it is scaled to milliseconds, the current time is
            // subtracted, and the result is scaled back to seconds. For example, a start 600 s
            // away gives 600 < 660 and blocks the save, as does any start already in the past.
            // Meetups that were already initially selected are never checked.
            selectedMeetupNos.contains(it.meetupNo) &&
                    !initialMeetupNos.contains(it.meetupNo) &&
                    (it.roomStartUtc * 1000L - System.currentTimeMillis()) / 1000L < 660
        }?.map { it.meetupNo }

        // A blocked save posts emptyListEvent and returns before any request is built.
        if (!saveCandidates.isNullOrEmpty()) {
            emptyListEvent.postEvent()
            return
        }

        val appContext = getApplication<Application>()
        val meetupApi = RetrofitClient.getClientWithToken(appContext)
            .create(RetrofitMomentService::class.java)
        val momentApiHelper = MomentApiHelperImpl(meetupApi)

        // With initial [1, 2] and selected [2, 3], the add list is [3] and the remove list below
        // is [1].
        val selectCandidates = selectedMeetupNos.filter {
            !initialMeetupNos.contains(it)
        }.toMutableList()

        val deselectCandidates = initialMeetupNos.filter {
            !selectedMeetupNos.contains(it)
        }.toMutableList()

        // This is posted before the request runs, so it fires even if the save later fails.
        selectedCountEvent.postEvent(selectedMeetupNos.size)

        viewModelScope.launch {
            loadingState.value = true
            MomentRepository.getInstance(appContext).run {

                momentApiHelper.requestSaveReserveMeetupInMoment(RequestMeetupsInMoment(momentNo,selectCandidates, deselectCandidates))
                    .catch {
                        loadingState.value = false
                        RetrofitResponse.handleError(appContext, it)

                    }
                    .collect { response ->
                        if (response.status != 200) {
                            RetrofitResponse.handleResponse(appContext,response)
                            loadingState.value = false
                            return@collect
                        }

                        // The save is reported as complete only when the status is 200.
                        loadingState.value = false
                        saveCompleteEvent.postEvent(true)
                    }
            }

        }

    }

    /**
     * When needDataMaintenance is true, pending selections survive the reload. Otherwise the
     * selection is reset to the server's state. isInitLoad only controls whether reserveCountEvent
     * fires.
     */
    fun requestReserveMeetupList(needDataMaintenance :Boolean, isInitLoad: Boolean) {
        val apiContext = getApplication<Application>()
        viewModelScope.launch {

            MomentRepository.getInstance(apiContext).getReserveMeetupList(apiContext,momentNo)
                .catch {
                    RetrofitResponse.handleError(apiContext, it)
                }
                .collect {
                    if (it.status != 200) {
                        RetrofitResponse.handleResponse(apiContext, it)

                        return@collect
                    }

                    val list = it.data.reserveMeetupList

                    // This counts every returned meetup, including the ones that the status filter
                    // below drops.
                    if(isInitLoad) reserveCountEvent.postEvent(list?.size ?: 0)

                    val selectedIds = list?.filter { it.momentShowYn == "Y" }?.map { it.meetupNo }

                    // Meetups with status 4 are dropped unless they are already shown in the
                    // moment.
                    val newList = list?.filter { it.meetupStatus != 4 || it.momentShowYn == "Y" }


                    // Selections that are missing from the new list are dropped, and the baseline
                    // is replaced. For example, selected [1, 5] becomes [1] when 5 is gone, and
                    // hasChanges is then recomputed.
                    if(needDataMaintenance){
                        val newIds = newList?.map { it.meetupNo }
                        val previousSelections = selectedMeetupNos.filter {
                            newIds!!.contains(it)
                        }

                        selectedMeetupNos.clear()
                        initialMeetupNos.clear()
                        selectedMeetupNos.addAll(previousSelections)
                        selectedIds?.let {  initialMeetupNos.addAll(it) }
                        updateChangeState()
                    }else{
                        // Both lists become the server set, so they match, but hasChanges is not
                        // recomputed on this path.
                        selectedMeetupNos.clear()
                        initialMeetupNos.clear()
                        selectedIds?.forEach {
                            selectedMeetupNos.add(it)
                            initialMeetupNos.add(it)
                        }
                    }


                    // A null or empty result is posted as an empty ArrayList, so observers receive
                    // a list rather than null.
                    meetupList.postValue(if(newList.isNullOrEmpty()) ArrayList() else newList)
            }




        }
    }



}
