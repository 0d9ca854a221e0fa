/*
 * Receives messaging callbacks and routes them. Chat messages go straight to the room's
 * handleMessage. Signals and status changes go to the room's registered listeners. Custom vote
 * actions update the vote view model of the fragment behind the vote controller's listener. Every
 * handler reads its collaborators from the room given at construction, so the room's
 * resultListener, statusListener and voteHandler must be set before callbacks arrive for anything
 * beyond logging to happen. Vote actions are keyed by timetokens: the message timetoken names the
 * vote and the action timetoken names one ballot. Listener fields are cast to concrete callback
 * types, so a listener of another type fails the cast.
 */
package app.vallanix

import android.util.Log
import android.util.Pair
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.fragment.ChatMessageAddTask
import com.skt.jumpvr.model.chat.VallaNixVoteData
import com.skt.jumpvr.model.chat.VoteNoticeType
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import com.skt.jumpvr.viewmodel.VoteUpdateType
import com.skt.mr.vallanix.VallaNixData.GeneralKey
import com.skt.mr.vallanix.VallaNixData.GeneralValue
import com.skt.mr.vallanix.VallaNixData.VoteKey
import com.skt.mr.vallanix.VallaNixData.VoteStringValue
import connection.ConnectionHandler
import pubnub.messaging.MessageListener
import navigation.ViewFinder
import vote.VoteController
import vote.VoteResult

/**
 * mrlim에서 콜백을 해당 클래스에서 받고,
 * 메시지는 VallanixManager로 전달하며 시그널, 액션, 상태 메시지는 이 클래스에서 처리합니다.
 * 최종적으로 어떤 결과를 UI등에 반영할지의 결과는 ResultListener 내에서 구현됩니다.
 */
open class VallaNixListener(val room: VallanixManager) :
    MessageListener {

    /**
     * 현재 채널에 들어와있는 사용자들 중에서 누군가의 message가 수신될때마다 불려집니다.
     * 해당 콜백 메시지를 VallanixManager내부로 전달합니다.
     * @param channelName 채널명
     * @param fromUid 메시지를 송신한 사용자 ID
     * @param message 메시지 문자열
     * @param timeToken 메시지 송신 시의 타임토큰
     */
    override fun onMessage(channelName: String, fromUid: String, message: String, timeToken: Long) {
        LogUtil.logDebug(
            "VallaNix", (
                    ("[onReceivedMessage] channelName : "
                            + channelName) + ", fromUid : " + fromUid + ", timeToken : " + timeToken) + ", time : " + ViewFinder.formatTime(
                timeToken
            )
        )

        // The trailing true is passed through as is; this listener does no parsing of chat
        // messages itself.
        room.handleMessage(channelName, fromUid, message, timeToken, true)
    }

    /**
     * 누군가(본인포함)의 signal 전송시 해당 콜백메시지가 수신됩니다.
     *
     * @param channelName 채널명
     * @param fromUid signal을 송신한 사용자 ID
     * @param message signal 메시지 문자열
     * @param timeToken signal 송신 시의 타임토큰
     */
    override fun onSignal(channelName: String, fromUid: String, message: String, timeToken: Long) {
        LogUtil.logDebug(
            "VallaNix", (((("[onSignal] channelName : "
                    + channelName) + ", fromUid : " + fromUid) + ", timeToken : ")) + timeToken
        )
        LogUtil.logDebug(
            "VallaNix",
            "[handleSignal] channelName : " + channelName + ", fromUid : " + fromUid + ", timeToken : " + timeToken
        )
        // Without a result listener the signal is only logged and never parsed.
        if (room.resultListener != null) {
            try {
                // The signal body must be a JSON object holding an int type and a long uid; a
                // missing key or a non-object body throws into the catch below, so such a signal
                // is dropped after logging.
                val json = JsonParser.parseString(message) as JsonObject
                val type = json.get(GeneralKey.TYPE.value).asInt
                val uid = json.get(GeneralKey.UID.value).asLong
                // 본인 대상이거나 전체(-1) 대상인 signal만 처리
                if (uid == room.myUid || uid == -1L) {
                    // Only types 5 and 6 reach the callback, as true and false respectively; any
                    // other type is ignored silently. For example, a body with type 5 and uid -1
                    // calls onSignal(true, fromUid, timeToken) on every receiver.
                    if (type == 5) {
                        (room.resultListener as MeetupRoomFragment.ResultCallback).onSignal(true, fromUid, timeToken)
                    } else if (type == 6) {
                        (room.resultListener as MeetupRoomFragment.ResultCallback).onSignal(false, fromUid, timeToken)
                    }
                }
            } catch (e: Exception) {
                // A failed cast of the result listener is also caught here, not only parse errors.
                Log.e("VallaNix", "[handleSignal] Parsing error occurred during parse a received signal message")
                e.printStackTrace()
            }
        }
    }

    /**
     * 메시지 및 로컬 이벤트의 전달을 담당하는 콜백메시지입니다.
     * 이 콜백 메시지는 현재는 투표와 관련된 콜백메시지에서만 사용됩니다.
     *
     * @param channelName 채널명
     * @param fromUid 발신자 ID
     * @param event 이벤트명(ADDED / REMOVED 등)
     * @param actionType 이벤트 타입(CUSTOM 등)
     * @param jsonString 액션 JSON 문자열
     * @param messageTimeToken 메시지 송신 시의 타임토큰
     * @param actionTimeToken 액션 타임토큰
     */
    override fun onMessageAction(
        channelName: String,
        fromUid: String,
        event: String,
        actionType: String,
        jsonString: String,
        messageTimeToken: Long,
        actionTimeToken: Long
    ) {
        LogUtil.logDebug(
            "VallaNix",
            (
                    ("[onAction] channelName : "
                            + channelName) + ", fromUid : " + fromUid + ", timeToken : " + actionTimeToken) + ", msgTimeToken : " + messageTimeToken
        )
        LogUtil.logDebug(
            "VallaNix",
            "[handleAction] channelName : " + channelName + ", fromUid : " + fromUid + ", event : " + event + ", timeToken : " + actionTimeToken
        )
        val voteController: VoteController = room.voteHandler
        // Only custom actions whose JSON has an action type of vote, compared ignoring case, are
        // handled; all others end after logging. This parse is outside any try, so an unparseable
        // jsonString or a missing action-type key throws out of this callback.
        if (GeneralValue.ACTION_CUSTOM.value.equals(actionType, ignoreCase = true) && "vote"
                .equals((JsonParser.parseString(jsonString) as JsonObject).get(GeneralKey.ACTION_TYPE.value).asString, ignoreCase = true)
        ) {
            // With no vote listener registered, the action is logged and discarded.
            if (voteController.listener == null) {
                Log.e("[VoteController]", "[handleVoteAction] vote message is not registered")
            } else {
                val json = JsonParser.parseString(jsonString) as JsonObject
                // The what field selects the branch: DO_VOTE for a ballot added or removed, STATUS
                // for a closing notice. Both checks below run independently, so a what matching
                // neither does nothing.
                val what = json.get(VoteKey.ACTION_WHAT.value).asString
                LogUtil.logDebug(
                    "[VoteController]",
                    "[handleVoteAction] channelName : " + channelName + ", what : " + what + ", event : " + event +
                            ", fromUid : " + fromUid + ", timeToken : " + actionTimeToken + ", json : " + json.toString()
                )
                if (VoteStringValue.DO_VOTE.value.equals(what, ignoreCase = true)) {
                    // The action value must be a JSON array of ints holding the chosen options;
                    // for example [0, 2] becomes choices {0, 2}.
                    val values = json.getAsJsonArray(VoteKey.ACTION_VALUE.value).map { it.asInt }.toIntArray()
                    // fromUid must be numeric here; a non-numeric sender throws
                    // NumberFormatException, which nothing in this branch catches.
                    val uid = fromUid.toLong()
                    val result = VoteResult()
                    result.uid = uid
                    result.choices = values
                    // voteId ties the ballot to the vote's message timetoken, which is how the
                    // matching vote entry is found below; voteResultId keeps the action's own
                    // timetoken.
                    result.voteId = messageTimeToken
                    result.voteResultId = actionTimeToken
                    // REMOVED cancels the sender's ballot and ADDED records a new one; any other
                    // event is only logged.
                    if (GeneralValue.ACTION_REMOVED.value == event) {
                        // 투표 취소
                        val callback = voteController.listener as MeetupRoomFragment.VoteCallback
                        LogUtil.d("MeetupRoomFragment", "IVoteListener onVoteCanceled " + result.toString())
                        val viewModel: MeetupRoomVoteViewModel = callback.`this$0`.voteViewModel
                        // Outside voting info mode nothing in the view model is updated for this
                        // action.
                        if (viewModel.isVotingInfoMode) {
                            LogUtil.d("MeetupRoomVoteViewModel", " cancelVote VoteResult : " + result)
                            val list = viewModel.voteInfoList.value
                            // An empty list triggers a full rebuild instead of an in-place edit. A
                            // null list falls to the else branch, which skips the edit and posts a
                            // refresh whose UI data is null.
                            if (list != null && list.size == 0) {
                                viewModel.makeVoteDetailInfoList(150L, VoteUpdateType.REFRESH)
                            } else {
                                val voteInfoList = viewModel.voteInfoList.value
                                if (voteInfoList != null) {
                                    // Only the first entry whose vote timetoken equals voteId is
                                    // edited; if none matches, the refresh below is still posted
                                    // with the unchanged list.
                                    val ex = voteInfoList.firstOrNull { it.voteInfo.timeToken == result.voteId }
                                    if (ex != null) {
                                        // Status becomes 1 when the cancelling user is the local
                                        // user and 2 otherwise.
                                        ex.status = if (result.uid == viewModel.getUserId().toLong()) 1 else 2
                                        // The ballot list is copied, edited and assigned back,
                                        // with null treated as empty. Only the first ballot from
                                        // this uid is removed, so further ballots by the same uid
                                        // remain.
                                        val voteDataList = ex.vallanixVoteData?.toMutableList() ?: ArrayList()
                                        val removedData = voteDataList.firstOrNull { it != null && it.uid == result.uid }
                                        if (removedData != null) {
                                            voteDataList.remove(removedData)
                                        }
                                        ex.vallanixVoteData = voteDataList
                                        // Vote values are held as JSON, so each one is parsed to
                                        // find the first whose uid matches; values that parse to
                                        // null are passed over.
                                        val removedValue = ex.voteInfo.voteValues?.firstOrNull {
                                            val data = JsonUtil.fromJson(it.toString(), VallaNixVoteData::class.java)
                                            data != null && data.uid == result.uid
                                        }
                                        val voteValues = ex.voteInfo.voteValues?.toMutableList()
                                        if (removedValue != null && voteValues != null) {
                                            voteValues.remove(removedValue)
                                        }
                                        // Assigning back even when nothing was removed leaves
                                        // voteValues null if it was null.
                                        ex.voteInfo.voteValues = voteValues
                                        // Both result maps are recomputed from the edited
                                        // voteInfo, so the removals above must finish first.
                                        ex.resultVoteByValue = ex.voteInfo.groupUidsByChoice()
                                        ex.resultVoteByUser = ex.voteInfo.getResults()
                                    }
                                }
                                val currentList = viewModel.voteInfoList.value
                                val uiData = if (currentList != null) {
                                    viewModel.voteUIData.getVoteUIData(viewModel.getUserId().toLong(), viewModel.isConnectedUser(), currentList)
                                } else {
                                    null
                                }
                                // postValue delivers the refresh to LiveData observers on the main
                                // thread even when this callback runs on another thread.
                                viewModel.voteListEvent.postValue(Pair(VoteUpdateType.REFRESH, uiData))
                            }
                        }
                    } else if (GeneralValue.ACTION_ADDED.value == event) {
                        // 투표 추가
                        val callback = voteController.listener as MeetupRoomFragment.VoteCallback
                        LogUtil.d("MeetupRoomFragment", "IVoteListener onVoted : " + result.toString())
                        val viewModel: MeetupRoomVoteViewModel = callback.`this$0`.voteViewModel
                        if (viewModel.isVotingInfoMode) {
                            LogUtil.d("MeetupRoomVoteViewModel", " onVoted VoteResult : " + result)
                            val list = viewModel.voteInfoList.value
                            if (list != null && list.size == 0) {
                                // Same rule as for a cancel: an empty list is rebuilt, and a null
                                // one posts a refresh with null UI data.
                                viewModel.makeVoteDetailInfoList(150L, VoteUpdateType.REFRESH)
                            } else {
                                val voteInfoList = viewModel.voteInfoList.value
                                if (voteInfoList != null) {
                                    val ex = voteInfoList.firstOrNull { it.voteInfo.timeToken == result.voteId }
                                    if (ex != null) {
                                        // An added ballot always sets status 2, whoever voted,
                                        // while the cancel path tells the local user apart.
                                        ex.status = 2
                                        // kept as the action came (its what, DO_VOTE), as VoteInfo.getResults reads the votes
                                        val data = VallaNixVoteData(
                                            result.uid,
                                            "vote",
                                            what,
                                            value = result.choices?.toList(),
                                            time = result.voteResultId,
                                            closed = false
                                        )
                                        // The ballot is appended without checking for an existing
                                        // one from this uid, so a repeated ADDED event records two
                                        // ballots.
                                        val voteDataList = ex.vallanixVoteData?.toMutableList() ?: ArrayList()
                                        voteDataList.add(data)
                                        ex.vallanixVoteData = voteDataList
                                        // The ballot is serialized and parsed back to a JsonObject
                                        // so it takes the same JSON form as the other stored vote
                                        // values.
                                        val voteValue = Gson().fromJson(JsonUtil.toJson(data), JsonObject::class.java)
                                        if (ex.voteInfo.voteValues == null) {
                                            ex.voteInfo.voteValues = listOf(voteValue)
                                        } else {
                                            val voteValues = ex.voteInfo.voteValues.toMutableList()
                                            voteValues.add(voteValue)
                                            ex.voteInfo.voteValues = voteValues
                                        }
                                        ex.resultVoteByValue = ex.voteInfo.groupUidsByChoice()
                                        ex.resultVoteByUser = ex.voteInfo.getResults()
                                    }
                                }
                                val currentList = viewModel.voteInfoList.value
                                val uiData = if (currentList != null) {
                                    viewModel.voteUIData.getVoteUIData(viewModel.getUserId().toLong(), viewModel.isConnectedUser(), currentList)
                                } else {
                                    null
                                }
                                viewModel.voteListEvent.postValue(Pair(VoteUpdateType.REFRESH, uiData))
                            }
                        }
                    } else {
                        Log.e(
                            "[VoteController]",
                            "UNKNOWN VOTE EVENT : event : " + event + ", channel : " + channelName + ", fromUid : " +
                                    fromUid + ", timeToken : " + actionTimeToken
                        )
                    }
                }
                // The closed flag is read only when what is STATUS, through the short-circuit &&.
                // A STATUS action whose closed flag is false is ignored.
                if (VoteStringValue.STATUS.value.equals(what, ignoreCase = true)
                    && json.get(VoteKey.ACTION_VOTE_CLOSED.value).asBoolean
                ) {
                    // 투표 종료
                    val callback = voteController.listener as MeetupRoomFragment.VoteCallback
                    LogUtil.d("MeetupRoomFragment", "IVoteListener onVoteClosed : " + fromUid + ", timeToken : " + actionTimeToken)
                    try {
                        // fromUid.toLong() is evaluated before closeVote runs. A non-numeric
                        // sender therefore goes straight to the catch, which closes the vote with
                        // uid 0 and posts neither the notice change nor the chat message.
                        callback.`this$0`.voteViewModel.closeVote(messageTimeToken, fromUid.toLong())
                        callback.`this$0`.onVoteNoticeChanged(VoteNoticeType.VOTE_ENDED)
                        // The chat entry is posted through the fragment's handler, so it runs
                        // after this callback returns.
                        callback.`this$0`.handler.post(ChatMessageAddTask(callback, messageTimeToken, 1))
                    } catch (e: NumberFormatException) {
                        callback.`this$0`.voteViewModel.closeVote(messageTimeToken, 0L)
                    }
                }
            }
        }
    }

    /**
     * MRLim과 연결되었을 때, 연결이 끊겼을 때 등 상태가 변경될 때마다 status가 수신됩니다.
     *
     * @param status 상태 값
     * @param reason 사유
     */
    override fun onStatus(status: Int, reason: String) {
        LogUtil.logDebug("VallaNix", "[onStatus] status : $status, reason : $reason")
        LogUtil.logDebug("VallaNix", "[handleStatus] status : $status, reason : $reason")
        try {
            // The status listener is notified before the result listener. If the first cast or
            // call throws, the result listener is never notified and the error is only logged.
            val statusListener = room.statusListener
            if (statusListener != null) {
                (statusListener as ConnectionHandler.StatusCallback).onStatus(status, reason)
            }
            val resultListener = room.resultListener
            if (resultListener != null) {
                (resultListener as MeetupRoomFragment.ResultCallback).onStatus(status, reason)
            }
        } catch (e: Exception) {
            Log.e("VallaNix", "[handleStatus] Parsing error occurred during parse a received status message")
            e.printStackTrace()
        }
    }
}
