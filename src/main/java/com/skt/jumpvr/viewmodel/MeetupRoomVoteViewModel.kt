/*
 * Drives the vote panel of a meetup chat room. It loads votes from VoteRepository, sorts them
 * newest first, wraps them as VoteInfoEx, turns them into UI items through voteUIData and
 * publishes the pair (update type, items) on voteListEvent, whose current value later code reads
 * back as the latest list. Vote creation first sets requestMakeVoteState, runs a server
 * prohibition check, and then hands a VoteRequest to VoteCreator through a PubNub time request.
 * requestMakeVoteState stays true after a passed check until resetRequestMakeVoteState clears it,
 * as addVote does. When the user's index matches the host's connectUid, new and closed votes are
 * also announced through mrLisController.
 */
package com.skt.jumpvr.viewmodel

import android.util.Log
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.VallaNixVoteData
import com.skt.jumpvr.model.chat.MeetupRoomMakeVotingInfo
import com.skt.jumpvr.model.chat.MeetupRoomVoteData
import com.skt.jumpvr.model.chat.MeetupRoomVoteItemType
import com.skt.jumpvr.model.chat.MeetupRoomVotingDetailInfo
import com.skt.jumpvr.model.chat.MetaInfo
import com.skt.jumpvr.model.chat.VoteInfoEx
import com.skt.jumpvr.model.chat.VoteUIData
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.repository.VoteRepository
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.model.dataset.response.ProhibitionResultData
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ext.sendVoteMessageSuspend
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mainthread.MainThreadScheduler
import pubnub.messaging.PubNubManager
import pubnub.messaging.TimeCallback
import app.vallanix.ApiResponse
import app.vallanix.VallanixManager
import app.player.MRLisController
import schedulers.SchedulerProvider
import vote.VoteCreator
import vote.VoteInfo
import vote.VoteRequest

/**
 * UI state is held in LiveData. Background work runs in viewModelScope, mostly on
 * Dispatchers.Default, and results are either set on Main or posted.
 */
class MeetupRoomVoteViewModel(
    val voteRepository: VoteRepository,
    private val userRepository: UserRepository,
    val voteUIData: VoteUIData,
    private val mrLisController: MRLisController
) : BaseViewModel() {
    /**
     * Starts as Chatting; reset() posts Chatting back to both this and chatRoomTypeEvent.
     */
    val chatRoomType = MutableLiveData(ChatRoomType.Chatting)
    val chatRoomTypeEvent = SingleLiveEvent<ChatRoomType>()
    /**
     * checkVoteList sets this true only when an open vote exists that the user has made no choice
     * in. addVote posts the negation of isVotingInfoMode, and reset posts false.
     */
    val voteCreatable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Gates addVote and closeVote; true only for the VotingInfo and MakeVotingInfo room types.
     */
    val isVotingInfoMode: Boolean
        get() = chatRoomType.value == ChatRoomType.VotingInfo || chatRoomType.value == ChatRoomType.MakeVotingInfo
    val toastEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Besides being observed, its current second value serves as the latest UI list for the
     * creation guards, the empty-fetch fallback and closeVote's lookup.
     */
    val voteListEvent = SingleLiveEvent<Pair<VoteUpdateType, List<MeetupRoomVoteData>?>>()
    /**
     * Posted by convertVoteInfoList and prepended to by addVote.
     */
    val voteInfoList = MutableLiveData<List<VoteInfoEx>>()
    val canVote = MutableLiveData(true)
    val inputText = MutableLiveData<String>()
    /** Whether the vote-creation panel is shown; VoteButtonsBinding's create tap sets it, nothing reads it yet. */
    val voteInputVisible = MutableLiveData(false)
    /** Whether a new vote is being edited; VoteButtonsBinding's create tap sets it, nothing reads it yet. */
    val voteEditing = MutableLiveData(false)
    val voteLockState: MutableLiveData<Boolean> = MutableLiveData(false)

    // 투표 요청 상태
    val requestMakeVoteState = MutableLiveData(false)

    // 옵션을 클릭한 상태
    var selectedOptionIndexes = listOf<Int>()

    /**
     * Drops overlapping makeVoteDetailInfoList runs instead of queuing them; getAndSet(true)
     * returns the previous value, so only the first caller proceeds. Every exit after taking the
     * lock clears it, and reset() clears it as well.
     */
    private val voteProcessing: AtomicBoolean = AtomicBoolean(false)

    fun makeVoteDetailInfoList(
        delayTime: Long = 0,
        updateType: VoteUpdateType,
        sendVoteList: ((List<VoteInfo>?) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // A dropped call never fetches and never invokes its sendVoteList callback.
            if (voteProcessing.getAndSet(true)) {
                LogUtil.logDebug(TAG, "lock...")
                return@launch
            }

            if (delayTime > 0) {
                delay(delayTime)
            }
            getUserId()
            // A thrown repository error becomes null, which is handled the same way as an empty
            // result.
            val tempVoteList = try {
                voteRepository.getVoteList()
            } catch (e: Throwable) {
                null
            }
            LogUtil.logDebug(TAG, "result voteList size : ${tempVoteList?.size}")

            val currentVoteSize = voteInfoList.value?.size ?: 0
            // If a list is already shown and the fetch gives nothing, the old UI list is
            // re-dispatched under the new update type rather than clearing the screen. For
            // example, with 2 votes shown and a failing fetch, the result is Pair(updateType, old
            // list). sendVoteList is skipped on this path.
            if (currentVoteSize > 0) {
                if ((tempVoteList?.size ?: 0) == 0) {
                    voteListEvent.dispatchValue(Pair(updateType, voteListEvent.value?.second))
                    voteProcessing.set(false)
                    return@launch
                }
            }

            // 최신 투표가 먼저 오도록 timeToken 내림차순 정렬
            val currentItem = tempVoteList?.filterNotNull()?.sortedByDescending { it.timeToken }
            currentItem?.forEachIndexed { index, votingInfo ->
                LogUtil.logDebug(TAG, "vote data [$index] : $votingInfo")
            }
            // Also posts the converted list to voteInfoList as a side effect.
            val currentVoteList = convertVoteInfoList(currentItem?.toMutableList())
            val currentVoteUIList =
                currentVoteList?.let {
                    voteUIData.getVoteUIData(getUserId().toLong(), isConnectedUser(), it)
                }

            // On UPDATE, option ids the user already tapped are re-marked on the first in-progress
            // selectable vote, so a refresh keeps unsent choices. Ids that match no item are
            // ignored.
            if (updateType == VoteUpdateType.UPDATE) {
                if (selectedOptionIndexes.isNotEmpty()) {
                    currentVoteUIList?.find { it is MeetupRoomVotingDetailInfo && it.voteDetailInfo.voteType == MeetupRoomVoteItemType.VotingInProgressSelect }
                        ?.let {
                            (it as? MeetupRoomVotingDetailInfo)?.apply {
                                selectedOptionIndexes.forEach { selectIndex ->
                                    voteDetailInfo.selectItems.find { item -> item.id == selectIndex }
                                        ?.apply {
                                            isSelectOption = true
                                            isReset = false
                                        }
                                }
                            }
                        }
                }
            }

            // Runs on Main so voteListEvent is set synchronously before the callback reads it. The
            // lock is released last, so no new run can start before publishing ends.
            withContext(Dispatchers.Main) {
                voteListEvent.value = Pair(updateType, currentVoteUIList)
                sendVoteList?.invoke(currentItem)
                voteProcessing.set(false)
            }
        }
    }

    /**
     * Returns without calling consumer when voteId is null or the user index is 0 or less.
     * Otherwise consumer is called on a Default thread.
     */
    fun requestDoVote(
        voteId: Long?,
        selectOptionIndexList: List<Int>,
        consumer: Consumer<Boolean>
    ) {
        LogUtil.logDebug(
            TAG,
            "requestDoVote voteId : $voteId, selectIndex : $selectOptionIndexList"
        )
        val userId = getUserId().toLong()
        if (voteId == null || getUserId() <= 0) {
            return
        }
        viewModelScope.launch(Dispatchers.Default) {
            val voteResult = try {
                voteRepository.vote(voteId, userId, selectOptionIndexList)
            } catch (e: Throwable) {
                null
            }

            val result = voteResult?.result
            LogUtil.logDebug(TAG, "DoVote success : ${result?.success}, status : ${result?.code}")
            // 이미 가져간 유저도 결과를 가져가야 하기 때문에 추가 처리 필요
            val isVotingSuccess = if (result?.success == true || (result?.code == 2)) {
                true
            } else {
                false
            }
            consumer.accept(isVotingSuccess)
        }
    }

    // 투표 생성
    fun requestMakeVoteInfo(
        voteInfo: MeetupRoomMakeVotingInfo,
        consumer: Consumer<Boolean>
    ) {
        // 현재 진행중인 투표가 있는지 확인
        val currentVote =
            voteListEvent.value?.second?.find {
                (it.type == MeetupRoomVoteItemType.VotingInProgressResult) ||
                        (it.type == MeetupRoomVoteItemType.VotingInProgressSelect)
            }
        // An in-progress result or select item in the published list blocks creation, and consumer
        // is not called.
        currentVote?.let {
            return
        }
        LogUtil.logDebug(TAG, "requestMakeVoteInfo : $voteInfo")
        // Inside the coroutine, a MakeVotingInfo item or a pending request (requestMakeVoteState
        // not false) also stops creation without calling consumer.
        viewModelScope.launch(Dispatchers.Default) {
            // 만들기 요청 중에다 중복으로 코루틴으로 이 함수 부르면 서버 요청 보낼때까지 방어 안되는 순간이 있어서 여기서 한번 더 방어
            val currentVoteMakeVoteInfo =
                voteListEvent.value?.second?.find {
                    it.type == MeetupRoomVoteItemType.MakeVotingInfo
                }

            if (currentVoteMakeVoteInfo != null || requestMakeVoteState.value != false) {
                LogUtil.logDebug(TAG, "Api Requested!!!!!")
                return@launch
            }

            // Sets requestMakeVoteState true and leaves it true only for NO_PROHIBITION.
            val prohibitionState = checkProhibitionState(voteInfo)

            if (prohibitionState == VoteProhibitionResult.NO_PROHIBITION) {
                val vrConnectCallback =
                    ApiResponse<ApiResponse.ApiResponseBody> { data: ApiResponse.ApiResponseBody? ->
                        logMakeVoteResult(consumer, data)
                    }

                // With no voteController the request is null, so nothing is sent and consumer is
                // not called.
                val voteController = voteRepository.voteController
                val vallaNixVoteRequest = voteController?.let {
                    // The as-cast throws ClassCastException if chatClient is not a
                    // VallanixManager.
                    val client = it.chatClient as VallanixManager
                    VoteRequest(client.myUid, client.getDataKey())
                }
                vallaNixVoteRequest?.apply {
                    title = voteInfo.title
                    // desc is filled with the title, so the desc check below passes whenever the
                    // title is non-empty.
                    desc = voteInfo.title
                    options = voteInfo.optionList.toTypedArray()
                    // Multi-select allows up to all options, not exactly that many: 4 options
                    // gives answerCount 4 with answerCountExactly false. Single select gives
                    // exactly 1.
                    answerCount = if (voteInfo.isMultiSelect) voteInfo.optionList.size else 1
                    answerCountExactly = !voteInfo.isMultiSelect
                    metadata = voteInfo.meta

                    // 제목, 설명, 옵션이 모두 있을 때만 생성 요청
                    if (!title.isNullOrEmpty() && !desc.isNullOrEmpty() && !options.isNullOrEmpty()) {
                        val pubNubManager = PubNubManager.getInstance()
                        val voteCreator = VoteCreator(this, vrConnectCallback)
                        // PubNub's async time request is started with a TimeCallback that holds
                        // the manager and a VoteCreator carrying this request and
                        // vrConnectCallback.
                        PubNubManager.getInstance().pubnub.time().async(TimeCallback(pubNubManager, voteCreator))
                    } else {
                        Log.e(
                            "[VoteCreator]",
                            "[createVote] Cannot create vote. Some of mandatory fields are missing. title : $title, desc : $desc, option : $options"
                        )
                        // The failure body goes through the same reporting path, so consumer
                        // receives false. requestMakeVoteState is not cleared here.
                        val failBody = ApiResponse.ApiResponseBody(false, -1L)
                        failBody.code = -101
                        logMakeVoteResult(consumer, failBody)
                    }
                }
            } else if (prohibitionState == VoteProhibitionResult.HAS_PROHIBITION) {
                // checkProhibitionState has already posted false; consumer is not called on this
                // path.
                toastEvent.dispatchValue(R.string.vr_set_prohibition_title)
            } else if (prohibitionState == VoteProhibitionResult.FAIL) {
                consumer.accept(false)
            } else {
                LogUtil.logDebug(TAG, "checkProhibitionState is Fail")
            }
        }
    }

    /**
     * Logs only successes. consumer gets true only when data is non-null and success is exactly
     * true.
     */
    private fun logMakeVoteResult(
        consumer: Consumer<Boolean>,
        data: ApiResponse.ApiResponseBody?
    ) {
        if (data?.success == true) {
            LogUtil.logDebug(
                TAG,
                "result requestMakeVoteInfo : ${data.success}, ${data.time}, ${data.code}"
            )
        }
        consumer.accept(data?.success == true)
    }

    /**
     * Sends the title plus options (see buildOptionStringList) for a prohibition check. RxJava
     * retry(3) resubscribes up to three times on error, and awaitRequest suspends until a result
     * arrives. Every outcome other than NO_PROHIBITION posts false to requestMakeVoteState.
     */
    private suspend fun checkProhibitionState(voteInfo: MeetupRoomMakeVotingInfo): VoteProhibitionResult {
        // todo : 2초 제한 걸리 상황 발생하면 서버에 전달하도록 수정 필요
        requestMakeVoteState.postValue(true)

        val result = try {
            val observable = voteRepository.retrofitService.requestProhibitionListResult(
                buildOptionStringList(voteInfo)
            ).retry(3)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadScheduler.mainThread())
            awaitRequest(observable = observable)
        } catch (t: Throwable) {
            requestMakeVoteState.postValue(false)
            return VoteProhibitionResult.FAIL
        }

        return try {
            when (result) {
                is NetworkResult.Success -> {
                    // Any failed cast is caught below and becomes FAIL. A prohibitionYn of false
                    // or null means NO_PROHIBITION.
                    if ((result.response.data as ProhibitionResultData).prohibitionYn == true) {
                        requestMakeVoteState.postValue(false)
                        VoteProhibitionResult.HAS_PROHIBITION
                    } else {
                        VoteProhibitionResult.NO_PROHIBITION
                    }
                }

                is NetworkResult.Error -> {
                    requestMakeVoteState.postValue(false)
                    VoteProhibitionResult.FAIL
                }

                is NetworkResult.ExceptionResult -> {
                    requestMakeVoteState.postValue(false)
                    VoteProhibitionResult.FAIL
                }
            }
        } catch (t: Throwable) {
            requestMakeVoteState.postValue(false)
            VoteProhibitionResult.FAIL
        }
    }

    /**
     * Sets the flag on Main, optionally after 200 ms.
     */
    fun resetRequestMakeVoteState(hasDelay: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            if (hasDelay) {
                delay(200)
            }
            requestMakeVoteState.value = false
        }
    }

    /**
     * Runs only in voting info mode. The connected user first announces a "create" message with
     * the vote's timeToken and the lock flag from its metadata, defaulting to false when the
     * metadata does not parse. The vote is then prepended as VoteInfoEx(0, vote) and a RESET is
     * published. If voteInfoList is null, nothing is prepended and RESET carries null.
     */
    fun addVote(vote: VoteInfo) {
        if (isVotingInfoMode) {
            LogUtil.logDebug(TAG, " add vote : $vote")
            viewModelScope.launch(Dispatchers.Main) {
                if (isConnectedUser()) {
                    val metaInfo = JsonHelper.parseSafe(vote.metadata, MetaInfo::class.java)
                    LogUtil.logDebug(TAG, " add vote isLock : ${metaInfo?.isLock}")
                    mrLisController.sendVoteMessageSuspend(
                        vote.title, false, "create", vote.timeToken, metaInfo?.isLock ?: false
                    )
                }

                // 새로 추가된 vote 정보를 제일 먼저 표시되도록 add(0, ~) 로 추가
                val tempVoteList = voteInfoList.value?.toMutableList()
                tempVoteList?.add(0, VoteInfoEx(0, vote))
                voteInfoList.value = tempVoteList?.toList()

                val resultList =
                    tempVoteList?.let { voteUIData.getVoteUIData(getUserId().toLong(), isConnectedUser(), it) }
                voteListEvent.value = Pair(VoteUpdateType.RESET, resultList)
            }
        }

        // Runs regardless of mode, so a pending creation flag clears 200 ms later. voteCreatable
        // becomes false while in voting info mode.
        resetRequestMakeVoteState(true)
        voteCreatable.postValue(!isVotingInfoMode)
    }

    /**
     * 투표 상태를 체크해서 전달한다.
     */
    fun checkVoteList(sendVoteNoticeEvent: Consumer<Boolean>) {
        LogUtil.logDebug(TAG, "checkVoteList")
        // Waits 500 ms and fetches with update type NONE. If a fetch is already running, the
        // callback, and so sendVoteNoticeEvent, never runs.
        makeVoteDetailInfoList(500, VoteUpdateType.NONE) { voteInfos ->
            viewModelScope.launch {
                // 1. 투표 가능 한 투표 정보가 있는 경우
                val currentItem = voteInfos?.find { !it.isClosed() }
                // 2. 내가 참여한 투표가 없는 경우
                val myVoteResultSize = currentItem?.getResults()?.get(getUserId().toLong())?.choices?.size ?: 0
                // An open vote where the user's result entry is missing or has 0 choices gives
                // true. If the user picked 2 options, it gives false.
                voteCreatable.value = currentItem != null && myVoteResultSize == 0
                sendVoteNoticeEvent.accept(currentItem != null)
            }
        }
    }

    /**
     * convertVoteInfoList(null) posts null to voteInfoList and returns null, so the published pair
     * becomes (NONE, null). Clearing voteProcessing lets the next fetch start even if one is still
     * in flight.
     */
    fun reset() {
        chatRoomType.postValue(ChatRoomType.Chatting)
        chatRoomTypeEvent.postValue(ChatRoomType.Chatting)
        voteCreatable.postValue(false)
        canVote.postValue(true)
        inputText.postValue("")
        selectedOptionIndexes = listOf()
        voteProcessing.set(false)
        val resetList =
            (convertVoteInfoList(null)?.let { voteUIData.getVoteUIData(getUserId().toLong(), isConnectedUser(), it) })
        voteListEvent.postValue(Pair(VoteUpdateType.NONE, resetList))
    }

    /**
     * Runs only in voting info mode. It refetches with REFRESH after 150 ms, then has the
     * connected user announce the closed vote. uid is used only for logging.
     */
    fun closeVote(
        voteId: Long,
        uid: Long
    ) {
        if (isVotingInfoMode) {
            LogUtil.logDebug(TAG, " close vote uid : $uid")

            // 1. vote list 를 새로 내리면서
            viewModelScope.launch {
                // The vote is looked up by timeToken == voteId in voteListEvent, which
                // makeVoteDetailInfoList sets just before invoking this callback.
                makeVoteDetailInfoList(150, VoteUpdateType.REFRESH) { voteInfoList ->
                    // 2. isConnectedUser true 일때만 선택한 옵션 내부에서 처리해서 타임으로 보내면됨
                    if (isConnectedUser()) {
                        viewModelScope.launch {
                            // 새로받은 타임, 타앙틀을 기준으로 처리한다.
                            val tempInfo =
                                voteListEvent.value?.second?.find { voteInfo -> voteInfo is MeetupRoomVotingDetailInfo && voteInfo.voteDetailInfo.timeToken == voteId }
                                        as? MeetupRoomVotingDetailInfo

                            // Joins every option flagged hasMaximum with ", ", so a tie gives for
                            // example "A, B". It gives "" when none are flagged or the vote is not
                            // found.
                            val resultStr =
                                tempInfo?.voteDetailInfo?.selectItems?.filter { it.hasMaximum }
                                    ?.map { data -> data.content }?.joinToString() ?: ""
                            if (tempInfo != null) {
                                mrLisController.sendVoteMessageSuspend(
                                    tempInfo.title,
                                    true,
                                    resultStr,
                                    voteId,
                                    tempInfo.voteDetailInfo.isLock
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null input returns null and posts null. Each voteValues entry is parsed from its
     * toString() into VallaNixVoteData, and entries that parse to null are dropped. results and
     * grouped choice uids are computed only when voteValues is non-null.
     */
    fun convertVoteInfoList(list: List<VoteInfo>?): List<VoteInfoEx>? {
        val resultList = list?.filterNotNull()?.map { votingIfnfo ->
            val vallaNixVoteData = votingIfnfo.voteValues?.mapNotNullTo(arrayListOf()) {
                JsonHelper.parseSafe(it.toString(), VallaNixVoteData::class.java)
            }
            // 이미 converter 를 거쳐가기 때문에 results, choiceUid 는 이곳을 거쳐가면서 만들어진다.
            VoteInfoEx(
                0,
                votingIfnfo,
                if (votingIfnfo.voteValues == null) null else votingIfnfo.getResults(),
                if (votingIfnfo.voteValues == null) null else votingIfnfo.groupUidsByChoice(),
                vallaNixVoteData
            )
        }

        resultList?.forEach {
            LogUtil.logDebug(
                TAG,
                "==========================================================="
            )
            LogUtil.logDebug(TAG, " status : ${it.status}, vote : ${it.voteInfo}")
            it.vallanixVoteData?.forEach { data ->
                LogUtil.logDebug(TAG, "vallanix data : $data")
            }
        }

        voteInfoList.postValue(resultList)
        return resultList
    }

    fun getUserId(): Int {
        return userRepository.getMyUserIndex()
    }

    /**
     * The title comes first, then the options in order: title "Lunch" with options ["A","B"] gives
     * ["Lunch","A","B"].
     */
    fun buildOptionStringList(voteInfo: MeetupRoomMakeVotingInfo): List<String> {
        val items = ArrayList<String>()
        items.add(voteInfo.title)
        voteInfo.optionList.map { items.add(it) }
        return items.toList()
    }

    /**
     * With no host, null never equals the index, so this returns false.
     */
    fun isConnectedUser() = userRepository.findHost()?.connectUid == getUserId()

    companion object {
        private const val TAG = "MeetupRoomVoteViewModel"
    }
}
