/*
 * Backs a K-pop hotel home screen. It loads artist groups for a mission list and a follow list,
 * loads fan missions for the selected group, and loads pages of hotel news. Results go out through
 * MutableLiveData lists and one-shot SingleLiveEvent wrappers, and loadState and hotelNewsState
 * carry numeric status codes. loadHomeData starts the flow: the "MISSION" request picks
 * selectedArtistGroupNo and then calls callFanMissionList, which fills fanMissionList and
 * pendingFanMissions. After that, addFanMission and refillFanMissionQueue move missions between
 * the queue and the visible list. All requests are collected on viewModelScope, which runs on the
 * main thread, so the direct .value writes are allowed.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup
import com.skt.jumpvr.model.dataset.response.kpop.FanMission
import com.skt.jumpvr.model.dataset.response.kpop.HotelNews
import com.skt.jumpvr.model.dataset.response.kpop.KpopHotelArtistGroupData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.KpopHotelRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.sendEvent
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class KpopHotelHomeViewModel : ViewModel() {
    var artistGroupSelectedEvent = SingleLiveEvent<ValueHolder<Pair<Int, ArtistGroup>>>() // itemView at position was selected, val second value is selected item
    var reloadEvent = SingleLiveEvent<ValueHolder<Unit>>() // reload all data
    var fanMissionSelectedEvent = SingleLiveEvent<ValueHolder<Pair<Int, FanMission>>>() // missionView at position was selected, val second value is selected item
    var fanMissionRefreshEvent = SingleLiveEvent<ValueHolder<Unit>>() // refresh mission view
    var scrollPositionEvent = SingleLiveEvent<ValueHolder<Int>>() // scroll list to target position
    var followingLoadedEvent = SingleLiveEvent<ValueHolder<Unit>>() // following tab was loaded successfully
    var missionLoadedEvent = SingleLiveEvent<ValueHolder<Unit>>()
    var fanMissionClickedEvent = SingleLiveEvent<ValueHolder<Pair<Int, FanMission>>>()
    var hotelNewsClickedEvent = SingleLiveEvent<ValueHolder<HotelNews>>() // hotelNewsView was clicked, val second value is selected item
    var hotelNewsScrollEvent = SingleLiveEvent<ValueHolder<Int>>() // scroll hotelNewsView's scroll view
    var responseErrorEvent = SingleLiveEvent<ValueHolder<RetrofitResponse<*>>>() // response error event
    var errorEvent = SingleLiveEvent<ValueHolder<Throwable>>() // request failed with an exception
    var fanMissionAddedEvent = SingleLiveEvent<ValueHolder<Unit>>() // added fanMissionList
    var fanMissionQueueEvent = SingleLiveEvent<ValueHolder<Unit>>() // fanMission queue was refilled
    var hotelNewsLoadedEvent = SingleLiveEvent<ValueHolder<List<HotelNews>>>() // more hotel news were loaded successfully
    var eventMyArtistAddClick = SingleLiveEvent<ValueHolder<Unit>>()
    var eventShowGuide = SingleLiveEvent<ValueHolder<Unit>>()
    var eventSelectArtistPosition = SingleLiveEvent<ValueHolder<Int>>()
    var eventMissionSystemError = SingleLiveEvent<ValueHolder<Unit>>()
    var eventMissionSystemMessage = SingleLiveEvent<ValueHolder<Unit>>()
    var eventFanMissionGoClick = SingleLiveEvent<ValueHolder<Pair<Int, FanMission>>>() // go button of the mission at position
    var eventHotelNewsProfileClick = SingleLiveEvent<ValueHolder<Int>>() // profile of the news writer (user index) was clicked
    var missionNotStartedEvent = SingleLiveEvent<ValueHolder<Unit>>() // a mission row of status "1" (not started) was tapped; nothing observes it yet
    var alreadyCarriedOutEvent = SingleLiveEvent<ValueHolder<Unit>>() // go was tapped on a mission already carried out; nothing observes it yet
    /**
     * Groups returned by the "MISSION" request, replaced as a whole by loadHomeData.
     */
    val artistGroupList = MutableLiveData<List<ArtistGroup>>()
    /**
     * Missions currently shown. addFanMission and refillFanMissionQueue change this list in place
     * without setting value again, so observers are not notified; the fanMissionAddedEvent and
     * fanMissionQueueEvent events signal those changes instead.
     */
    val fanMissionList = MutableLiveData<MutableList<FanMission>>()
    /**
     * Missions already fetched but not yet shown, in server order. They are moved into
     * fanMissionList two at a time from the head.
     */
    val pendingFanMissions: Queue<FanMission> = LinkedList()
    /**
     * Rows for the follow list. The first row is always KpopHotelArtistGroupData(0, null),
     * followed by one (1, group) row per followed group.
     */
    val artistGroupDataList = MutableLiveData<MutableList<KpopHotelArtistGroupData>>()
    val hotelNewsList = MutableLiveData<MutableList<HotelNews>>()
    // 0: loaded, 1: empty, 2: error
    var loadState = MutableLiveData(0)
    // 3: loaded, 4: empty, 5: error
    var hotelNewsState = MutableLiveData(3)
    /**
     * -1 means no group is chosen yet. loadHomeData keeps the current value if the group is still
     * in the new list; otherwise it switches to the first group.
     */
    var selectedArtistGroupNo = -1
    /**
     * Server total for the selected group. addFanMission compares it with the visible count to
     * decide whether the queue already holds the rest.
     */
    var totalCount = 0
    val missionPositions = mutableMapOf<Int, Int>()


    /**
     * Loads the first page of missions (null cursor) for artistGroupNo and records it as the
     * selected group before the request runs.
     */
    fun callFanMissionList(artistGroupNo: Int, size: Int) {
        viewModelScope.launch {
            selectedArtistGroupNo = artistGroupNo
            KpopHotelRepository.getInstance().requestFanMissionList(
                selectedArtistGroupNo,
                null,
                size
            ).catch {
                loadState.value = 2
                errorEvent.sendEvent(it)
            }.collect { response ->
                if (response.status != 200) {
                    // A non-200 status only sends an event here; loadState keeps its previous
                    // value.
                    responseErrorEvent.sendEvent(response)
                } else {
                    // Drops missions left over from an earlier group or page.
                    pendingFanMissions.clear()
                    if (response.data.fanMissionList.isNotEmpty()) {
                        // With more than two results, only two are shown and the rest wait in the
                        // queue. For example, 10 results show 2 and leave 8 queued; 1 or 2 results
                        // are shown directly.
                        if (response.data.fanMissionList.size > 2) {
                            pendingFanMissions.addAll(response.data.fanMissionList)
                            val postList = mutableListOf<FanMission>()
                            pendingFanMissions.poll()?.let { item -> postList.add(item) }
                            pendingFanMissions.poll()?.let { item -> postList.add(item) }
                            fanMissionList.value = postList
                        } else {
                            fanMissionList.value = response.data.fanMissionList
                            pendingFanMissions.clear()
                        }

                        // totalCount is updated only when the page is non-empty; on an empty page
                        // it is reset to 0.
                        totalCount = response.data.totalCount
                        loadState.value = 0
                    } else {
                        totalCount = 0
                        loadState.value = 1
                    }
                }
            }
        }
    }

    /**
     * Searches the follow rows, not artistGroupList. The leading row has a null group, so it never
     * matches. Returns null when the rows are unset or no group has the selected number.
     */
    fun findSelectedArtistGroup(): ArtistGroup? {
        artistGroupDataList.value?.let {
            return it.find { item ->
                item.artistGroup?.artistGrpNo == selectedArtistGroupNo
            }?.artistGroup
        }

        return null
    }

    fun isNewsVisible(hotelNews: HotelNews): Boolean {
        // News is visible when it is not from a followed source, or when it is text-only.
        return !hotelNews.isFollow || hotelNews.postInfo.textYn == "Y"
    }

    fun isTextOnly(hotelNews: HotelNews): Boolean = hotelNews.postInfo.textYn == "Y"

    /**
     * Only forwards the user index as a profile-click event; no state changes.
     */
    fun setStateForUser(userIdx: Int) {
        eventHotelNewsProfileClick.sendEvent(userIdx)
    }

    /**
     * Puts every visible mission back into the queue, then shows the first two again, so the list
     * collapses to its head. For example, 6 visible missions become 2 visible and 4 queued. With a
     * single mission, the list ends empty and that mission stays queued. Calls that come too soon
     * after the previous one are dropped by the double-click guard.
     */
    fun refillFanMissionQueue() {
        if (DeviceUtil.isDoubleClickDefault()) return
        pendingFanMissions.clear()
        fanMissionList.value?.let { pendingFanMissions.addAll(it) }
        fanMissionList.value?.clear()

        if (pendingFanMissions.size >= 2) {
            pendingFanMissions.poll()?.let { item -> fanMissionList.value?.add(item) }
            pendingFanMissions.poll()?.let { item -> fanMissionList.value?.add(item) }
        }

        // Sent even when nothing could be shown, so the view always redraws.
        fanMissionQueueEvent.sendEvent(Unit)
    }

    fun postHotelNewsScroll(position: Int) {
        if (DeviceUtil.isDoubleClickDefault()) return
        hotelNewsScrollEvent.sendEvent(position)
    }

    /**
     * Takes one of three paths: show two more missions from the queue; append the whole queue when
     * it holds exactly the remaining missions; or request the next 10 from the server.
     * Precondition: fanMissionList must already be set, or the !! below throws.
     */
    fun addFanMission(fanMission: FanMission) {
        if (DeviceUtil.isDoubleClickDefault()) return
        if (pendingFanMissions.size >= 2) {
            pendingFanMissions.poll()?.let { item -> fanMissionList.value?.add(item) }
            pendingFanMissions.poll()?.let { item -> fanMissionList.value?.add(item) }
            fanMissionAddedEvent.sendEvent(Unit)
            return
        }

        // Example: totalCount 5, visible 4, queue 1. The remainder is 1, which is at most 2 and
        // equals the queue size, so the one queued mission is appended with no request.
        if (totalCount - fanMissionList.value!!.size <= 2) {
            if (totalCount - fanMissionList.value!!.size == pendingFanMissions.size) {
                fanMissionList.value?.addAll(pendingFanMissions)
                pendingFanMissions.clear()
                fanMissionAddedEvent.sendEvent(Unit)
                return
            }
        }

        viewModelScope.launch {
            KpopHotelRepository.getInstance().requestFanMissionList(
                selectedArtistGroupNo,
                if (pendingFanMissions.isEmpty()) fanMission.artistGrpFanMissionNo else pendingFanMissions.first().artistGrpFanMissionNo,
                10
            ).catch {
                loadState.value = 2
                errorEvent.sendEvent(it)
            }.collect { response ->
                if (response.status != 200) {
                    responseErrorEvent.sendEvent(response)
                } else {
                    // An empty page changes nothing and sends no event.
                    if (response.data.fanMissionList.isNotEmpty()) {
                        totalCount = response.data.totalCount
                        pendingFanMissions.addAll(response.data.fanMissionList)
                        loadState.value = 0

                        // Example: 1 queued mission plus 10 fetched gives 11; 2 are shown and 9
                        // stay queued.
                        if (pendingFanMissions.size >= 2) {
                            pendingFanMissions.poll()?.let { item -> fanMissionList.value?.add(item) }
                            pendingFanMissions.poll()?.let { item -> fanMissionList.value?.add(item) }
                            fanMissionAddedEvent.sendEvent(Unit)
                        } else {
                            fanMissionList.value?.addAll(pendingFanMissions)
                            pendingFanMissions.clear()
                            fanMissionAddedEvent.sendEvent(Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends the page after lastPostNo to the existing news list.
     */
    fun addHotelNewsList(lastPostNo: Int?, size: Int) {
        viewModelScope.launch {
            KpopHotelRepository.getInstance().requestHotelNews(null, lastPostNo, size).catch {
                errorEvent.sendEvent(it)
                hotelNewsState.value = 5
            }.collect {
                if (it.status != 200) {
                    responseErrorEvent.sendEvent(it)
                    hotelNewsState.value = 5
                } else {
                    val newList = it.data.hotelNewsList
                    if (!newList.isNullOrEmpty()) {
                        hotelNewsState.value = 3
                        // If the news list was never set, ?. skips the append, but the state and
                        // event are still sent with the new page.
                        hotelNewsList.value?.addAll(newList)
                        hotelNewsLoadedEvent.sendEvent(newList)
                    } else {
                        // An empty page counts as empty (4) only when nothing was loaded before;
                        // otherwise the loaded state (3) is kept.
                        if (hotelNewsList.value == null) {
                            hotelNewsState.value = 4
                        } else {
                            hotelNewsState.value = 3
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the first page (null cursor) and replaces the whole news list with it; later
     * addHotelNewsList calls add to that same list object.
     */
    fun callHotelNewsList(size: Int) {
        viewModelScope.launch {
            KpopHotelRepository.getInstance().requestHotelNews(null, null, size).catch {
                errorEvent.sendEvent(it)
                hotelNewsState.value = 5
            }.collect { it ->
                if (it.status != 200) {
                    responseErrorEvent.sendEvent(it)
                    hotelNewsState.value = 5
                } else {
                    val newList = it.data.hotelNewsList
                    if (!newList.isNullOrEmpty()) {
                        hotelNewsState.value = 3
                        hotelNewsList.value = newList
                    } else {
                        hotelNewsState.value = 4
                    }
                }
            }
        }
    }

    /**
     * Starts two independent requests that run concurrently, so either can finish first. The first
     * drives mission loading; the second fills the follow rows.
     */
    fun loadHomeData() {
        viewModelScope.launch {
            KpopHotelRepository.getInstance().requestKpopArtistGroupList("MISSION", null).catch {
                loadState.value = 2
                errorEvent.sendEvent(it)
            }.collect { response ->
                if (response.status != 200) {
                    loadState.value = 2
                    responseErrorEvent.sendEvent(response)
                } else {
                    response.data?.let {
                        if (it.artistGrpList.isEmpty()) {
                            // An empty group list is reported as an error (2), and no mission
                            // request is made.
                            loadState.value = 2
                            return@let
                        }

                        // Keeps the current selection if it is still in the new list.
                        // return@collect then skips the fallback to the first group.
                        if (selectedArtistGroupNo != -1) {
                            it.artistGrpList.find { item ->
                                item.artistGrpNo == selectedArtistGroupNo
                            }?.let { item ->
                                artistGroupList.value = it.artistGrpList
                                callFanMissionList(selectedArtistGroupNo, 10)
                                return@collect
                            }
                        }

                        // Example: with no selection and groups [7, 9], group 7 is selected and
                        // its missions are requested.
                        selectedArtistGroupNo = it.artistGrpList[0].artistGrpNo
                        artistGroupList.value = it.artistGrpList
                        callFanMissionList(selectedArtistGroupNo, 10)
                    }
                }
            }
        }

        // Every failure path below still sets the follow rows to the single default row, so the
        // list never stays unset after a reply or an error.
        viewModelScope.launch {
            KpopHotelRepository.getInstance().requestKpopArtistGroupList("FOLLOW", null).catch {
                setDefaultArtistGroupData(this@KpopHotelHomeViewModel)
                errorEvent.sendEvent(it)
            }.collect { response ->
                if (response.status != 200) {
                    setDefaultArtistGroupData(this@KpopHotelHomeViewModel)
                    responseErrorEvent.sendEvent(response)
                } else {
                    response.data?.let {
                        // The default row always comes first; followed groups are appended after
                        // it.
                        val result = mutableListOf(KpopHotelArtistGroupData(0, null)).apply {
                            if (it.artistGrpList.isNotEmpty()) {
                                addAll(it.artistGrpList.map { item -> KpopHotelArtistGroupData(1, item) })
                            }
                        }

                        artistGroupDataList.value = result
                    } ?: setDefaultArtistGroupData(this@KpopHotelHomeViewModel)
                }
            }
        }
    }

    companion object {
        /**
         * Used by the follow request's error and null-data paths to reset the follow rows to just
         * the leading row.
         */
        private fun setDefaultArtistGroupData(homeViewModel: KpopHotelHomeViewModel) {
            homeViewModel.artistGroupDataList.value =
                mutableListOf(KpopHotelArtistGroupData(0, null))
        }
    }
}
