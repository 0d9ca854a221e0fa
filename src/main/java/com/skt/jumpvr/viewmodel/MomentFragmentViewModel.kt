/*
 * Backs the moment screen: it exposes a cached paged Flow of moments, turns taps into one-shot
 * events on its SingleLiveEvent and MutableLiveData fields for the fragment to observe, and runs
 * network calls in viewModelScope or on RxJava schedulers. The fields candidateReserveCount and
 * candidateHotCount are shared state: the two companion loaders started by requestCandidateMeetups
 * fill them, requestReserveMeetupList overwrites the reserve one, and isCandidateEmpty reads both,
 * so those jobs should finish before that check is relied on. isOwner, set by updateOwnerState,
 * gates dismissBanner and isMeetupActionVisible. Most tap handlers drop repeated taps through
 * DeviceUtil.isDoubleClickDefault, and failures go to RetrofitResponse.handleError.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.request.RequestAlarmReserve
import com.skt.jumpvr.model.dataset.request.RequestMomentReact
import com.skt.jumpvr.model.dataset.response.moment.LastHotMeetupList
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.model.dataset.response.moment.MomentInfo
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetup
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetupList
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMomentService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.GlobalRefreshCollector
import com.skt.jumpvr.repository.GlobalRefreshEvent
import com.skt.jumpvr.repository.MomentRepository
import com.skt.jumpvr.repository.RefreshEventBus
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.util.setEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.skt.jumpvr.util.sendEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter

/**
 * 개별 Moment 에 대한 정보를 가져옵니다.
 *
 */
class MomentFragmentViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Holds the two candidate-count loaders as static helpers; each takes the view model
     * explicitly and writes its result into one of its fields.
     */
    companion object {
        const val ZERO_VALUE = 0

        /**
         * Requests the reserve meetup list with -1L and stores how many entries came back in
         * candidateReserveCount.
         */
        private suspend fun callCandidateReserveMeetups(syncViewModel: MomentFragmentViewModel) {
            var count = 0
            try {
                MomentRepository.getInstance(syncViewModel.getApplication())
                val response = RetrofitClient.getClientWithToken(
                    syncViewModel.getApplication()
                ).create(
                    RetrofitMomentService::class.java
                ).requestReserveMeetupListInMoment(-1L)
                // A null data object or a null list gives a count of 0, and data of another type
                // throws ClassCastException, which the catch below handles.
                val data = response.data as MomentReserveMeetupList?
                val list = data?.reserveMeetupList
                count = list?.size ?: 0
            } catch (e: Exception) {
                RetrofitResponse.handleError(syncViewModel.getApplication(), e)
            }
            // This runs after the try/catch, so a failed request still overwrites the field with 0
            // (for example, a previous 5 becomes 0) instead of leaving it stale.
            syncViewModel.candidateReserveCount = count
        }

        /**
         * Requests hot meetups with the arguments 0, 10 and -1L and stores the size of
         * endMeetupList in candidateHotCount.
         */
        private suspend fun callCandidateHotMeetups(syncViewModel: MomentFragmentViewModel) {
            var count = 0
            try {
                MomentRepository.getInstance(syncViewModel.getApplication())
                val hotResponse = RetrofitClient.getClientWithToken(
                    syncViewModel.getApplication()
                ).create(
                    RetrofitMomentService::class.java
                ).requestLastHotMeetupInMoment(0, 10, -1L)
                val hotData = hotResponse.data as LastHotMeetupList?
                val end = hotData?.endMeetupList
                count = end?.size ?: 0
            } catch (e: Exception) {
                RetrofitResponse.handleError(syncViewModel.getApplication(), e)
            }
            // Like the reserve loader, this always writes the field, and it writes 0 when the
            // request failed.
            syncViewModel.candidateHotCount = count
        }
    }
    var profile: Profile? = null
    /**
     * Filled by the companion loaders and by requestReserveMeetupList; isCandidateEmpty treats 0
     * as "no candidates".
     */
    var candidateReserveCount: Int = 0
    var candidateHotCount: Int = 0
    var momentSelectEvent: SingleLiveEvent<ValueHolder<Pair<Int, Moment>>> =
        SingleLiveEvent<ValueHolder<Pair<Int, Moment>>>()
    /**
     * Posted by onMomentClick with (position, moment).
     */
    val momentViewEvent: SingleLiveEvent<ValueHolder<Pair<Int, Moment>>> =
        SingleLiveEvent<ValueHolder<Pair<Int, Moment>>>()
    val momentPositionEvent: SingleLiveEvent<ValueHolder<Triple<Int, Moment, Int>>> =
        SingleLiveEvent<ValueHolder<Triple<Int, Moment, Int>>>()
    /**
     * Carries (position, momentNo, hot meetup numbers); the list is null when the moment has no
     * hot meetup list.
     */
    val hotMeetupNosEvent: SingleLiveEvent<ValueHolder<Triple<Int, Long, List<Long>?>>> =
        SingleLiveEvent<ValueHolder<Triple<Int, Long, List<Long>?>>>()
    /** (position, momentNo, reserve meetup numbers) for the reserve-meetup setting; nothing observes it yet. */
    val reserveMeetupNosEvent: SingleLiveEvent<ValueHolder<Triple<Int, Long, List<Long>?>>> =
        SingleLiveEvent<ValueHolder<Triple<Int, Long, List<Long>?>>>()
    val loadingEvent: SingleLiveEvent<ValueHolder<Boolean>> =
        SingleLiveEvent<ValueHolder<Boolean>>()
    val completeEvent: SingleLiveEvent<ValueHolder<Boolean>> =
        SingleLiveEvent<ValueHolder<Boolean>>()
    /**
     * Carries the like flag of the latest reaction tap.
     */
    val reactionEvent: SingleLiveEvent<ValueHolder<Boolean>> =
        SingleLiveEvent<ValueHolder<Boolean>>()
    /**
     * Posted with true whenever the refresh bus delivers MOMENT_REFRESH_EVENT (see
     * initRefreshEvent).
     */
    val refreshEvent: SingleLiveEvent<ValueHolder<Boolean>> =
        SingleLiveEvent<ValueHolder<Boolean>>()
    val reserveMeetupEvent: SingleLiveEvent<ValueHolder<Pair<Long, MomentReserveMeetup>>> =
        SingleLiveEvent<ValueHolder<Pair<Long, MomentReserveMeetup>>>()
    val meetupEvent: SingleLiveEvent<ValueHolder<RoomMeetupList.MeetupList>> =
        SingleLiveEvent<ValueHolder<RoomMeetupList.MeetupList>>()
    /**
     * Carries (momentNo, reserve meetups whose momentShowYn is "Y") from requestReserveMeetupList.
     */
    val reserveMeetupListEvent: SingleLiveEvent<ValueHolder<Pair<Long, List<MomentReserveMeetup>>>> =
        SingleLiveEvent<ValueHolder<Pair<Long, List<MomentReserveMeetup>>>>()
    val hotMeetupListEvent: SingleLiveEvent<ValueHolder<Pair<Long, List<MomentGenericMeetup>>>> =
        SingleLiveEvent<ValueHolder<Pair<Long, List<MomentGenericMeetup>>>>()
    val momentInfoEvent: SingleLiveEvent<ValueHolder<MomentInfo>> =
        SingleLiveEvent<ValueHolder<MomentInfo>>()
    val countEvent: SingleLiveEvent<ValueHolder<Int>> =
        SingleLiveEvent<ValueHolder<Int>>()
    val emptyEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent<Unit>()
    /**
     * Posted with false by dismissBanner, and only for the owner.
     */
    val alarmOffEvent: SingleLiveEvent<ValueHolder<Boolean>> =
        SingleLiveEvent<ValueHolder<Boolean>>()
    /**
     * Set when a guest user taps a reserve meetup, in place of reserveMeetupEvent.
     */
    val loginRequiredEvent: SingleLiveEvent<ValueHolder<Unit>> =
        SingleLiveEvent<ValueHolder<Unit>>()
    /** The moment screen's close button (sent by FragmentMySpaceLandBindingImpl); nothing observes it yet. */
    @JvmField val closeEvent = MutableLiveData<ValueHolder<Boolean>>()
    /** The add-moment button (sent by the moment bindings); nothing observes it yet. */
    @JvmField val addMomentEvent = MutableLiveData<ValueHolder<Boolean>>()
    /** The back button of the moment header (MomentBinding sets it); nothing observes it yet. */
    @JvmField val backClickEvent = MutableLiveData<ValueHolder<Unit>?>()
    /** Asks the screen to show the moment registration help dialog; nothing observes it yet. */
    @JvmField val registerHelpEvent = MutableLiveData<ValueHolder<Unit>>()

    /** Requests the registration help dialog through registerHelpEvent. */
    fun showRegisterHelpDialog() {
        registerHelpEvent.setEvent()
    }
    val selectEvent: SingleLiveEvent<ValueHolder<Int>> =
        SingleLiveEvent<ValueHolder<Int>>()
    /**
     * Carries (index, flag); resetMeetupStatus posts (0, false) and selectRoom posts (-1, false).
     */
    val meetupStatusEvent: SingleLiveEvent<ValueHolder<Pair<Int, Boolean>>> =
        SingleLiveEvent<ValueHolder<Pair<Int, Boolean>>>()
    /**
     * This and the next three events are posted by onBtnStyleClick with (momentId, meetupList),
     * one for each button style.
     */
    val enterEvent: SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>> =
        SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>>()
    val modifyEvent: SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>> =
        SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>>()
    val notifyRegiEvent: SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>> =
        SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>>()
    val notifyCancelEvent: SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>> =
        SingleLiveEvent<ValueHolder<Pair<Long, RoomMeetupList.MeetupList>>>()
    val meetupListEvent: SingleLiveEvent<ValueHolder<RoomMeetupList.MeetupList>> =
        SingleLiveEvent<ValueHolder<RoomMeetupList.MeetupList>>()
    /**
     * Set to true when requestBgImageList starts.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val reserveCountEvent: SingleLiveEvent<Pair<Long, Int>> =
        SingleLiveEvent<Pair<Long, Int>>()
    val hotCountEvent: SingleLiveEvent<Pair<Long, Int>> =
        SingleLiveEvent<Pair<Long, Int>>()

    val prevEvent: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>()
    val nextEvent: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>()

    var selectedIndex: Int = -1
    /**
     * Stays false until updateOwnerState runs; owner screens hide meetup actions and may dismiss
     * the banner.
     */
    var isOwner: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Starts both candidate loaders at once and returns their Deferreds. A caller should await
     * both before reading the counts, because each loader writes its field only when it ends.
     */
    fun requestCandidateMeetups(): List<Deferred<Unit>> {
        return listOf(
            viewModelScope.async { callCandidateReserveMeetups(this@MomentFragmentViewModel) },
            viewModelScope.async { callCandidateHotMeetups(this@MomentFragmentViewModel) }
        )
    }

    /**
     * cachedIn(viewModelScope) keeps loaded pages across re-collection, such as after a
     * configuration change. The view model itself is passed to the repository.
     */
    fun getMomentPagingFlow(context: Context, userId: Int): Flow<PagingData<Moment>> {
        val repo = MomentRepository.getInstance(context)
        return repo.getMomentListByPaging(context, userId, this)
            .cachedIn(viewModelScope)
    }

    fun updateOwnerState(userId: Int) {
        val authRepo = UserRepository.getInstance(getApplication())
        // True only when the given user index equals UserRepository.myUserIndex. It writes through
        // value, so the call must be made on the main thread.
        isOwner.value = userId == UserRepository.myUserIndex
    }

    fun onMomentClick(position: Int, moment: Moment) {
        // A tap judged to be a double click is dropped, so no event is posted.
        if (DeviceUtil.isDoubleClickDefault()) return
        postEvent(momentViewEvent, Pair(position, moment))
    }

    fun onClickReact(moment: Moment, like: Boolean) {
        val momentNo = moment.momentNo
        // The reaction event is posted before the request and whatever its outcome; a failed
        // request only reaches handleError.
        postEvent(reactionEvent, like)
        viewModelScope.launch {
            try {
                RetrofitClient.getClientWithToken(getApplication())
                    .create(RetrofitMomentService::class.java)
                    .requestReactMoment(RequestMomentReact(momentNo, like))
            } catch (e: Exception) {
                RetrofitResponse.handleError(getApplication(), e)
            }
        }
    }

    /** A tap outside a moment sheet: posts meetupStatusEvent with false, on which the screen collapses both sheets. */
    fun resetMeetupStatus() {
        postEvent(meetupStatusEvent, Pair(0, false))
    }

    fun dismissBanner() {
        if (DeviceUtil.isDoubleClickDefault()) return
        // A non-owner tap does nothing.
        if (isOwner.value == true) postEvent(alarmOffEvent, false)
    }

    fun onBtnStyleClick(btnStyle: MainBottomDialog.BtnStyle, momentId: Long, meetupList: RoomMeetupList.MeetupList) {
        if (DeviceUtil.isDoubleClickDefault()) return
        // Only the four meetup and notification styles map to events; every other style is
        // ignored.
        when (btnStyle) {
            MainBottomDialog.BtnStyle.MEETUP_ENTER -> postEvent(enterEvent, Pair(momentId, meetupList))
            MainBottomDialog.BtnStyle.MEETUP_MODIFY -> postEvent(modifyEvent, Pair(momentId, meetupList))
            MainBottomDialog.BtnStyle.NOTIFICATION_REGI -> postEvent(notifyRegiEvent, Pair(momentId, meetupList))
            MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL -> postEvent(notifyCancelEvent, Pair(momentId, meetupList))
            else -> {}
        }
    }

    fun requestAlarmReserve2(meetupList: RoomMeetupList.MeetupList, momentId: Long) {
        // Builds a string map with userAlarmCode "MEETUP" and the meetup number as text, then
        // sends it with requestAlarmDelete.
        val map = HashMap<String?, String?>()
        map["userAlarmCode"] = "MEETUP"
        map["meetupNo"] = meetupList.meetupNo.toString()
        val response = RetrofitClient.getClientWithToken(getApplication())
            .create(RetrofitService::class.java)
            .requestAlarmDelete(map)
        // The call runs on the IO scheduler, resubscribes up to 3 times on error (4 attempts in
        // all), and delivers to MomentStateObserver on the main thread with momentId.
        response.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .retry(3)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(MomentStateObserver(this, momentId))
    }

    fun requestAlarmDelete2(meetupList: RoomMeetupList.MeetupList, momentId: Long) {
        val request = RequestAlarmReserve()
        request.userAlarmCode = "MEETUP"
        // The push time is roomStartUtc passed to TimeUtil.addMinutes with -10 (0 - 10).
        request.userAlarmPushReservUtc = TimeUtil.addMinutes(meetupList.roomStartUtc, 0 - 10)
        request.userAlarmTit = meetupList.meetupTit
        request.userAlarmDesc = ""
        request.meetupNo = meetupList.meetupNo
        val response = RetrofitClient.getClientWithToken(getApplication())
            .create(RetrofitService::class.java)
            .requestAlarmReserve(request)
        // Same retry and threading as above, but the result goes to MomentRankObserver with
        // momentId.
        response.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .retry(3)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(MomentRankObserver(this, momentId))
    }

    /** Creates a new moment under the default title (the create card's tap once completeEvent is set). */
    fun requestCreateMoment() {
        requestBgImageList(getApplication<Application>().getString(com.skt.jumpvr.R.string.moment_new_title))
    }

    /**
     * Loads the moment settings for -1 and hands them to BgImageListCollector together with
     * bgType. The catch sits before collect, so request errors are handled rather than escaping
     * the coroutine.
     */
    fun requestBgImageList(bgType: String) {
        viewModelScope.launch {
            isLoading.value = true

            MomentRepository.getInstance(getApplication())
                .getMomentSetting(getApplication(),-1)
                .catch { e -> RetrofitResponse.handleError(getApplication(), e) }
                .collect(BgImageListCollector(this@MomentFragmentViewModel, bgType))
        }
    }

    fun getHotMeetupCount(moment: Moment): Int {
        // A null hot meetup list counts as 0.
        return moment.hotMeetupList?.size ?: 0
    }

    fun getHotImageCount(moment: Moment, position: Int): Int {
        // A null list gives 0, but a position outside a non-null list throws
        // IndexOutOfBoundsException.
        val item = moment.hotMeetupList?.get(position)
        return item?.hotImageList?.size ?: 0
    }

    fun selectRoom() {
        if (DeviceUtil.isDoubleClickDefault()) return
        // Unlike resetMeetupStatus, this posts index -1 and is subject to the double-click guard.
        postEvent(meetupStatusEvent, Pair(-1, false))
    }

    fun getReserveMeetupCount(moment: Moment): Int {
        return moment.reserveMeetupList?.size ?: 0
    }

    fun onReserveMeetupClick(moment: Moment, position: Int) {
        val repo = UserRepository.getInstance(getApplication())
        // A guest gets the login prompt, and no meetup event is posted.
        if (repo.isGuestUser()) {
            loginRequiredEvent.setEvent()
            return
        }
        // checkNotNull throws IllegalStateException when the moment has no reserve list, and
        // position must be a valid index.
        val meetup = checkNotNull(moment.reserveMeetupList)[position]
        postEvent(reserveMeetupEvent, Pair<Long, MomentReserveMeetup>(moment.momentNo, meetup))
    }

    fun isCandidateEmpty(moment: Moment): Boolean {
        // True only when both candidate counts are 0 and the moment itself has no reserve or hot
        // meetups. For example, counts of 0 and 0 with one hot meetup give false.
        return candidateReserveCount == 0 && candidateHotCount == 0 && hasNoMeetups(moment)
    }

    fun hasNoMeetups(moment: Moment): Boolean {
        return getReserveMeetupCount(moment) == 0 && getHotMeetupCount(moment) == 0
    }

    /**
     * True when the status is null (including when there is no list) or lies outside 0..3. For
     * example, status 4 gives true and status 2 gives false.
     */
    fun canReserveMeetupAt(moment: Moment, position: Int): Boolean {
        val status = moment.reserveMeetupList?.get(position)?.meetupStatus
        return status == null || status !in 0..3
    }

    fun initRefreshEvent() {
        // Each call launches another collector on the shared bus for the life of viewModelScope,
        // so calling it twice posts refreshEvent twice for each refresh.
        viewModelScope.launch {
            RefreshEventBus.getInstance()
                .events.filter { it == GlobalRefreshEvent.MOMENT_REFRESH_EVENT }.collect(
                        GlobalRefreshCollector<Unit> {
                            postEvent(refreshEvent, true)
                        }
                )
        }
    }

    fun isMeetupActionVisible(moment: Moment, position: Int): Boolean {
        // Owners never see the action. For others only statuses 0, 1 and 2 show it, so status 3 is
        // neither shown here nor reservable in canReserveMeetupAt.
        if (isOwner.value == true) return false
        val status = moment.reserveMeetupList?.get(position)?.meetupStatus
        return status != null && (status == 0 || status == 1 || status == 2)
    }

    fun postHotMeetupNos(position: Int, moment: Moment) {
        // mapTo(ArrayList()) gathers the meetup numbers into a new list; with no hot list the
        // third value is null.
        postEvent(
            hotMeetupNosEvent,
            Triple(position, moment.momentNo, moment.hotMeetupList?.mapTo(ArrayList()) { it.meetupNo })
        )
    }

    /** The reserve-meetup form of postHotMeetupNos: posts the moment's reserve meetup numbers. */
    fun postReserveMeetupNos(position: Int, moment: Moment) {
        postEvent(
            reserveMeetupNosEvent,
            Triple(position, moment.momentNo, moment.reserveMeetupList?.mapTo(ArrayList()) { it.meetupNo })
        )
    }

    /**
     * 개별 모먼트 정보 가져오기 (setting 모먼트 정보)
     *
     */
    fun requestMoment(momentNo: Long) {
        // Loads the settings for this momentNo and passes them to MomentInfoCollector; errors are
        // handled upstream of collect.
        viewModelScope.launch {
            MomentRepository.getInstance(getApplication())
                .getMomentSetting(getApplication(), momentNo)
                .catch {
                    RetrofitResponse.handleError(getApplication(), it)
                }
                .collect(
                    MomentInfoCollector(this@MomentFragmentViewModel)
                )
        }
    }

    /**
     * Splits the moment's reserve meetups into shown ones (momentShowYn "Y") and the rest. The
     * shown ones are sent as an event, and the count of the rest is stored. For example, 5 meetups
     * with 3 marked "Y" send 3 and set candidateReserveCount to 2.
     */
    fun requestReserveMeetupList(momentNo: Long) {
        viewModelScope.launch {
            MomentRepository.getInstance(getApplication())
                .getReserveMeetupList(getApplication(), momentNo)
                .catch {
                    RetrofitResponse.handleError(getApplication(), it)
                }
                .collect {
                    // On a non-200 status only handleResponse runs: no event is sent and the count
                    // stays unchanged.
                    if(it.status != 200) {
                        RetrofitResponse.handleResponse(getApplication(), it)
                    } else {
                        val now = it.data.reserveMeetupList.filter { meetup ->
                            meetup.momentShowYn == "Y"
                        } as MutableList<MomentReserveMeetup>

                        // keeps the previous count if the hidden meetups cannot be counted
                        candidateReserveCount = try {
                            val later = it.data.reserveMeetupList.filter { meetup ->
                                meetup.momentShowYn != "Y"
                            } as MutableList<MomentReserveMeetup>
                            later.size
                        } catch (e: Exception) {
                            candidateReserveCount
                        }

                        // sendEvent is used here rather than postEvent, and it is called only
                        // after the count has been updated.
                        sendEvent(reserveMeetupListEvent, Pair(momentNo, now))
                    }
                }
        }
    }
}
