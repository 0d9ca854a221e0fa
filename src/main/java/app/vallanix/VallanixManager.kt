/*
 * Connects the app's chat features to PubNub. init builds the shared PubNub client and registers a
 * listener that passes incoming messages to handleMessage. handleMessage reads each JSON message's
 * TYPE field and routes chat, vote, notice, broadcast, voice-chat and direct messages to whichever
 * listeners are registered. History reads turn PubNub results into FetchedMessage lists or feed
 * vote callbacks, and the two vote readers keep requesting pages until one comes back empty or
 * fails. Sending builds a JSON or map payload, and a direct message is published twice: first to
 * the recipient's channel, then to the sender's own. Notice and broadcast handling remember the
 * last delivered time token so duplicates are skipped and missed history can be replayed; every
 * call that reaches the PubNub client needs init first, and destroy tears that client down.
 */
package app.vallanix

import android.util.Log
import app.player.MRLisController
import connection.ConnectionHandler
import com.skt.jumpvr.util.LogUtil
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.endpoints.FetchMessages
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.message_actions.PNGetMessageActionsResult
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult
import com.skt.jumpvr.model.dataset.VallaNixJoinData
import com.skt.mr.vallanix.VallaNixData
import com.skt.mr.vallanix.VallaNixData.BroadcastType
import com.skt.mr.vallanix.VallaNixData.DMKey
import com.skt.mr.vallanix.VallaNixData.DMType
import com.skt.mr.vallanix.VallaNixData.GeneralKey
import com.skt.mr.vallanix.VallaNixData.MessageType
import com.skt.mr.vallanix.VallaNixData.NoticeType
import com.skt.mr.vallanix.VallaNixData.VoiceChatKey
import java.util.Arrays
import messaging.DmSessionListener
import messaging.MessagePayloadFactory
import messaging.MessageSender
import pubnub.messaging.PubNubManager
import pubnub.messaging.ResultCallback2
import navigation.ViewFinder
import vote.VoteController
import vote.VoteController.PubnubTimeCallback.VoteMapCallback
import vote.VoteSnapshot

/**
 * Keeps per-user chat state and message listeners, while the PubNub client itself lives in the
 * PubNubManager singleton. The companion instance getter hands out one shared manager. Methods
 * return 0 for success and a negative number for failure.
 */
class VallanixManager : ChatClient {
    /**
     * Base name for getDataKey, which appends "_dat" to it. Kotlin string concatenation turns a
     * null base into "null_dat".
     */
    @JvmField
    var dataKeyBase: String? = null
    /**
     * joinChannel stores the most recently requested channel name here.
     */
    @JvmField
    var channelName: String? = null
    @JvmField
    var myUid = 0L
    /**
     * init sets this to true.
     */
    @JvmField
    var enabled = false

    /**
     * Time token of the last notice passed to noticeListener, or -1 if none has been passed yet.
     * handleNoticeMessage drops any notice whose token is equal to or older than this value.
     */
    var lastNoticeTime = -1L
    /**
     * When this is positive and a notice arrives with init set, notice history from this point on
     * is replayed first. It is reset to -1 once a replayed message is handled.
     */
    var missedNoticeTime = -1L

    /**
     * Time token of the last global broadcast delivered, or -1. Global broadcasts at or below this
     * token are skipped as already sent.
     */
    var lastBroadcastTime = -1L
    /**
     * When positive, a broadcast handled with init set first replays the broadcast history from
     * here, in the same way as missedNoticeTime.
     */
    var missedBroadcastTime = -1L

    /**
     * Receives notices, global broadcasts and voice-chat commands. handleNoticeMessage and
     * handleVoiceChatMessage return -1 while it is null, and destroy clears it.
     */
    var noticeListener: VallaNixStatusListener? = null
    /**
     * Receives chat messages and in-land broadcasts. handleChatMessage returns -1 while it is
     * null; leaveChannel and destroy both clear it.
     */
    var messageListener: MessageListener? = null
    /**
     * Receives direct messages. handleDmMessage returns -1 while it is null, and destroy clears
     * it.
     */
    var dmListener: DmSessionListener? = null

    /** The room's block and status listener that signals and status changes go to; nothing sets it yet. */
    var resultListener: MRLisController.Listener? = null

    /** Told of status changes before resultListener; nothing sets it yet. */
    var statusListener: ConnectionHandler.StatusCallback? = null

    /**
     * Built with this manager. handleMessage sends type-3 (vote) messages to its
     * handleChatMessage.
     */
    val voteHandler = VoteController(this)

    /**
     * When non-null, it is added under the LOCALE key to every outgoing chat message and DM
     * payload.
     */
    var locale: String? = null

    /**
     * Starts this user's chat: the PubNub client is made from the chat server's keys and token,
     * with the user id as its uuid, and its messages come here under the messages' listener id.
     * destroy undoes it.
     */
    fun init(uid: Long, joinData: VallaNixJoinData): Int {
        LogUtil.logDebug(logTag, "[VALLANIX] ----->>> init ----- uid : $uid")
        myUid = uid
        val pubNubManager = PubNubManager.getInstance()
        // The user id, as a decimal string, becomes the PubNub uuid, so a message's sender arrives
        // in fromUid as that same string. handleDmMessage turns it back into a number with toLong.
        pubNubManager.init(uid.toString(), joinData.subscribeKey, joinData.publishKey, joinData.authToken)
        // The listener is stored under logTag, so each init writes to the same key. destroy clears
        // the whole map.
        pubNubManager.listeners[logTag] = VallaNixListener(this)
        enabled = true
        // This is the only return; init reports no failure.
        return 0
    }

    /**
     * Undoes init in an order that matters. It unsubscribes from every channel first, then clears
     * the listener map and joined-channel set so no late event is routed. Only then does it remove
     * the event listener and destroy the client, and nulling the client makes fetchDmMessages and
     * getLocalMessages return their failure values afterwards.
     */
    fun destroy(): Int {
        LogUtil.logDebug(logTag, "[VALLANIX] -----<<< destroy -----")
        val pubNubManager = PubNubManager.getInstance()
        LogUtil.logDebug(pubNubManager.logTag, "[MRRTM] -----<<< deinit -----")
        val pubnub = pubNubManager.pubnub
        if (pubnub != null) {
            pubnub.unsubscribeAll()
        }
        val channelListeners = pubNubManager.listeners
        if (channelListeners != null) {
            channelListeners.clear()
        }
        // The clear happens while holding the joinedChannels set's own lock, so it cannot
        // interleave with other code that locks the same set.
        synchronized(pubNubManager.joinedChannels) { pubNubManager.joinedChannels.clear() }
        pubNubManager.pubnub.removeListener(pubNubManager.eventListener)
        pubNubManager.pubnub.destroy()
        pubNubManager.pubnub = null
        // Only the listeners are dropped here. The notice and broadcast time tokens and myUid keep
        // their values.
        messageListener = null
        noticeListener = null
        dmListener = null
        LogUtil.logDebug(logTag, "[VALLANIX] -----<<< destroy done -----")
        return 0
    }

    /**
     * Flattens a fetch result, which holds one item list per channel, into a single list. Each
     * channel goes through parseFetchedMessages with the same retrieveType filter. On an exception
     * the messages gathered so far are returned, so the result can be partial or empty, but never
     * null.
     */
    fun convertFetchResult(retrieveType: Int, v: PNFetchMessagesResult): List<ApiResponse.FetchedMessage> {
        val messages: MutableList<ApiResponse.FetchedMessage> = ArrayList()
        try {
            val e: MutableMap<String, List<PNFetchMessageItem>> = v.channels
            for (key in e.keys) {
                val fetchedMessages: List<ApiResponse.FetchedMessage> = parseFetchedMessages(retrieveType, key, e[key])
                messages.addAll(fetchedMessages)
            }

            LogUtil.logInfo(logTag, "[doMessageRetrieved] " + messages.size + ", messages found")
        } catch (e: Exception) {
            Log.e(logTag, "[doMessageRetrieved] get message error occurred")
            e.printStackTrace()
        }

        return messages
    }

    /**
     * This user's own DM channel. It is the channel fetchDmMessages reads and publishDirectMessage
     * writes the sender's copy to.
     */
    fun getMyDmChannel(): String {
        return getDmChannelName(myUid)
    }

    /**
     * For example, uid 42 gives "chat.ch_dm.42". sendDirectMessage publishes to the recipient's
     * channel built this way.
     */
    fun getDmChannelName(uid: Long): String {
        return "chat.ch_dm." + uid
    }

    /**
     * Reads this user's DM history asynchronously. It returns -1 only when the client is missing;
     * otherwise it returns 0 at once. FetchResponseHandler receives the page later, together with
     * the DM type's value, which becomes the parse filter.
     */
    fun fetchDmMessages(type: VallaNixData.DMType, toTimeToken: Long, fromTimeToken: Long, callback: ApiResponse<ApiResponse.DmMessagesResult>): Int {
        val channelName = getMyDmChannel()
        LogUtil.logDebug(logTag, "[getDMMessages] DMType : " + type + ", channelName : " + channelName + ", fromTimeToken : " + fromTimeToken + ", toTimeToken : " + toTimeToken + ", callback : " + callback)

        val pubnub = PubNubManager.getInstance().pubnub

        if (pubnub == null) {
            Log.e(logTag, "[getMessages] failed. pubnub is null")
            return -1
        }

        // This value is the retrieveType that parseFetchedMessages filters by. A positive value
        // keeps only matching notices or DMs.
        val retrieveMessageType = type.getValue()
        val fetchCallback: PNCallback<PNFetchMessagesResult> = FetchResponseHandler(this, retrieveMessageType, callback)

        var fetchMessages: FetchMessages = pubnub.fetchMessages().channels(Arrays.asList(channelName))
        // The "from" token becomes PubNub's end bound and the "to" token becomes its start bound.
        // Each is applied only when positive, so 0 or -1 leaves that side of the time range open.
        if (fromTimeToken > 0) {
            fetchMessages = fetchMessages.end(fromTimeToken)
        }

        if (toTimeToken > 0) {
            fetchMessages = fetchMessages.start(toTimeToken)
        }

        fetchMessages.async(fetchCallback)
        return 0
    }

    /** A room's chat channel, named after its meetup number; its votes go to the data channel beside it. */
    fun getRoomChannelName(meetupNo: Long): String {
        // For example, meetup 7 gives "chat.ch_meetup.7".
        return "chat.ch_meetup." + meetupNo
    }

    /**
     * The data channel's name. leaveChannel leaves it together with the chat channel.
     */
    fun getDataKey(): String {
        return dataKeyBase + "_dat"
    }

    /**
     * Collects every vote action on a channel, one page at a time. Each action's value is parsed
     * into a JSON object, tagged with its action time token under TIME, and filed in voteMap under
     * its message's time token. The method then calls itself with the next start token, and when a
     * request fails or returns no actions, the owner's callback gets the accumulated map. The
     * callback must be a VoteMapCallback, or the cast throws.
     */
    fun fetchMessageActions(channelName: String, timeToken: Long, callback: VoteResultCallback) {
        val getMessageActions = PubNubManager.getInstance().pubnub.messageActions.channel(channelName)
        // A start bound is set only for a positive token, so the first call, made with 0 or less,
        // asks for the newest page.
        if (timeToken > 0)
            getMessageActions.start(timeToken)

        getMessageActions.async(object : PNCallback<PNGetMessageActionsResult> {
            override fun onResponse(messageActionsList: PNGetMessageActionsResult?, status: PNStatus) {
                // A failed or empty page ends the paging. The map is delivered whole at that
                // point, including when nothing was collected.
                if (status.isError || messageActionsList!!.actions.isEmpty()) {
                    (callback as VoteMapCallback).owner.callback.onResponse(callback.voteMap)
                    return
                }

                val voteMapCallback = callback as VoteMapCallback
                val actions = messageActionsList.actions
                LogUtil.logDebug("[VoteController]", "[getVoteResultByUser][onMore] There are more actions. queried : " + actions.size)
                for(action in actions) {
                    var actionValue = action.value
                    // quotes inside stored action values are written as ';'
                    if (actionValue.contains(";")) {
                        // For example, a stored value of {;vote;:1} becomes {"vote":1} before it
                        // is parsed.
                        actionValue = actionValue.replace(";", "\"")
                    }
                    val timeToken = action.messageTimetoken
                    val actionTimeToken = action.actionTimetoken
                    // This gets the message's vote list or creates one. Votes on the same message
                    // accumulate in arrival order across pages.
                    var votes: MutableList<JsonObject>? = voteMapCallback.voteMap.get(timeToken)
                    if (votes == null) {
                        votes = ArrayList()
                    }

                    // A value that is not a JSON object makes this cast throw inside the callback,
                    // which ends the paging with no delivery.
                    val `object` = JsonParser.parseString(actionValue) as JsonObject
                    `object`.addProperty(VallaNixData.GeneralKey.TIME.getValue(), actionTimeToken)
                    votes.add(`object`)
                    voteMapCallback.voteMap[timeToken] = votes
                }

                // The first action on this page supplies the action time token used as the start
                // bound of the next request.
                val lastVote = messageActionsList.actions[0]
                val lastMessageActionToken = lastVote.actionTimetoken
                fetchMessageActions(channelName, lastMessageActionToken, callback)
            }
        })
    }

    /**
     * Collects vote messages, with their actions when includeActions is set, one history page at a
     * time. Each page's votes are extracted by the controller using the snapshot's map and
     * appended to savedList. The oldest message time token on the page then becomes the start of
     * the next request. The callback must be a VoteSnapshot, or the cast throws.
     */
    fun fetchVoteList(channelName: String, timeToken: Long, includeActions: Boolean, callback: VoteListCallback) {
        val fetchMessages = PubNubManager.getInstance().pubnub.fetchMessages()
        // Only a positive token sets a start bound, so the first page is the newest one.
        if (timeToken > 0)
            fetchMessages.start(timeToken)

        fetchMessages.channels(Arrays.asList(channelName))
            .includeMessageActions(includeActions)
            .async(object : PNCallback<PNFetchMessagesResult> {
                override fun onResponse(messageActionsList: PNFetchMessagesResult?, status: PNStatus) {
                    // Paging ends on an error or when no channel came back. savedList is then
                    // reversed in place, so the last page appended comes first, and handed to the
                    // controller's callback.
                    if (status.isError || messageActionsList!!.channels.size == 0) {
                        (callback as VoteSnapshot).savedList.reverse()
                        LogUtil.logInfo("[VoteController]", "[getVoteList] size : " + callback.savedList.size)
                        callback.callback.callback.onResponse(callback.savedList)
                        return
                    }

                    val voteSnapShot = callback as VoteSnapshot
                    voteSnapShot.savedList.addAll(voteSnapShot.callback.controller.getVotesFromResult(messageActionsList, voteSnapShot.map))

                    // Finds the smallest time token on this page. For example, starting from -1
                    // with tokens 300, 200, 250, the value goes 300, then 200, stays 200, and the
                    // next call starts from 200.
                    var lastTimerToken = timeToken
                    val values = messageActionsList.channels.values
                    for(v in values) {
                        for (r in v) {
                            if (lastTimerToken < 0) {
                                lastTimerToken = r.timetoken
                            } else {
                                if (r.timetoken < lastTimerToken) {
                                    lastTimerToken = r.timetoken
                                }
                            }
                        }
                    }

                    fetchVoteList(channelName, lastTimerToken, includeActions, callback)
                }
            })
    }

    /**
     * Turns history items into FetchedMessage objects. Items without a CHAT field are skipped.
     * With retrieveType > 0, only notices (100) whose NOTICE_MESSAGE_TYPE matches are kept, plus
     * direct messages (10000) whose DM_TYPE matches, or whose DM_TYPE is 10001 or 10002 when
     * DIRECT_MESSAGE_INCLUDE_ME is asked for. With retrieveType <= 0, every chat-bearing item is
     * kept. The first bad item stops the loop, and the messages kept so far are returned.
     */
    fun parseFetchedMessages(retrieveType: Int, channelName: String?, messages: List<PNFetchMessageItem>?): List<ApiResponse.FetchedMessage> {
        val fetchedMessages: MutableList<ApiResponse.FetchedMessage> = ArrayList()
        try {
            // A null list fails here, which the catch below turns into an empty result.
            LogUtil.logInfo(logTag, "[getMessage] queried size " + messages!!.size + ", messages found. retrieveMsgType : " + retrieveType)
            for (e: PNFetchMessageItem in messages) {
                LogUtil.logInfo(logTag, "[getMessage] json " + e.message.asJsonObject)
                val jsonObjectMessage = e.message.asJsonObject
                if (!jsonObjectMessage.has(GeneralKey.CHAT.value)) {
                    continue
                }

                val from = e.message.asJsonObject
                val type = from[GeneralKey.TYPE.value].asInt
                val uuid = e.uuid
                val metadata = extractMetadata(from)

                // For example, with retrieveType 5, a notice whose NOTICE_MESSAGE_TYPE is 5 is
                // kept, one with 6 is dropped, and a type-1 chat is dropped.
                if (retrieveType > 0) {
                    // 100: notice, 10000: direct message
                    if (type == 100) {
                        val msgType = from[GeneralKey.NOTICE_MESSAGE_TYPE.value].asInt
                        if (msgType == retrieveType) {
                            // Each FetchedMessage gets the CHAT text as its text and the whole
                            // message JSON as its last argument. getLocalMessages' callers read
                            // the JSON back through the metadata field.
                            fetchedMessages.add(ApiResponse.FetchedMessage(channelName, uuid, jsonObjectMessage[GeneralKey.CHAT.value].asString, metadata, e.timetoken, type, e.message.toString()))
                        }
                    } else if (type == 10000) {
                        val dmType = from[DMKey.DM_TYPE.value].asInt
                        val toUid = from[GeneralKey.TO.value].asString
                        // This type combines direct messages in both directions; the other DM
                        // types match DM_TYPE exactly.
                        if (retrieveType == DMType.DIRECT_MESSAGE_INCLUDE_ME.getValue()) {
                            if (dmType == 10001 || dmType == 10002) {
                                val msg = ApiResponse.FetchedMessage(channelName, uuid, jsonObjectMessage[GeneralKey.CHAT.value].asString, metadata, e.timetoken, type, e.message.toString())
                                msg.toUid = toUid
                                fetchedMessages.add(msg)
                            }
                        } else {
                            if (dmType == retrieveType) {
                                val msg = ApiResponse.FetchedMessage(channelName, uuid, jsonObjectMessage[GeneralKey.CHAT.value].asString, metadata, e.timetoken, type, e.message.toString())
                                msg.toUid = toUid
                                fetchedMessages.add(msg)
                            }
                        }
                    }
                } else {
                    // With no filter, only direct messages carry a toUid; every other kept type is
                    // added without one.
                    if (type == 10000) {
                        val toUid = from[GeneralKey.TO.value].asString
                        val msg = ApiResponse.FetchedMessage(channelName, uuid, jsonObjectMessage[GeneralKey.CHAT.value].asString, metadata, e.timetoken, type, e.message.toString())
                        msg.toUid = toUid
                        fetchedMessages.add(msg)
                    } else {
                        fetchedMessages.add(ApiResponse.FetchedMessage(channelName, uuid, jsonObjectMessage[GeneralKey.CHAT.value].asString, metadata, e.timetoken, type, e.message.toString()))
                    }
                }
                LogUtil.logInfo(logTag, "[getMessagesFromFetchedList] data channel : " + channelName + ", uid : " + uuid + ", chatMessage : " + jsonObjectMessage[GeneralKey.CHAT.value].asString + ", getTimetoken : " + e.timetoken + ", time : " + ViewFinder.formatTime(e.timetoken))
            }
        } catch (e: Exception) {
            Log.e(logTag, "[getMessagesFromFetchedList] error occurred while get messages from fetched list")
            e.printStackTrace()
        }

        return fetchedMessages
    }

    /**
     * Reads channel history synchronously and blocks the calling thread until PubNub answers. It
     * applies no type filter (retrieveType -1). It returns null when the client is missing, and an
     * empty list when the fetch or conversion throws.
     */
    fun getLocalMessages(channelName: String, toTimeToken: Long, fromTimeToken: Long): List<ApiResponse.FetchedMessage>? {
        LogUtil.logDebug(logTag, "[getMessagesInLocalThread] channelName : " + channelName + ", fromTimeToken : " + fromTimeToken + ", toTimeToken : " + toTimeToken + ", time : " + ViewFinder.formatTime(fromTimeToken))

        val pubnub = PubNubManager.getInstance().pubnub

        if (pubnub == null) {
            Log.e(logTag, "[getMessagesInLocalThread] failed. pubnub is null")
            return null
        }

        var fetchMessages: FetchMessages = pubnub.fetchMessages().channels(Arrays.asList(channelName))
        // Same bound mapping as fetchDmMessages. Callers pass -1 as the "to" token, so only the
        // lower end is bounded.
        if (fromTimeToken > 0) {
            fetchMessages = fetchMessages.end(fromTimeToken)
        }

        if (toTimeToken > 0) {
            fetchMessages = fetchMessages.start(toTimeToken)
        }

        var results: List<ApiResponse.FetchedMessage> = ArrayList()
        try {
            val r: PNFetchMessagesResult = fetchMessages.sync()!!
            results = convertFetchResult(-1, r)

            LogUtil.logInfo(logTag, "[getMessage] " + results.size + ", messages found")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return results
    }

    /**
     * When init is set and a broadcast was missed, this replays the channel's history after
     * lastBroadcastTime before handling the current message. Replays go through handleMessage with
     * init false, so they cannot start another replay. Then a BROADCAST_TYPE equal to IN_LAND goes
     * to messageListener, and any other value is treated as GLOBAL for noticeListener. The method
     * returns 0 even when no listener takes the message.
     */
    fun handleBroadcast(channelName: String, fromUid: String, message: String, timeToken: Long, init: Boolean): Int {
        LogUtil.logDebug(logTag, "[handleBroadcastMessage] channelName : " + channelName + ", fromUid : " + fromUid + ", timeToken : " + timeToken)

        if (init && missedBroadcastTime > 0) {
            LogUtil.logDebug(logTag, "--- missed msg queried start")
            if (lastBroadcastTime < 0) {
                // With no broadcast delivered yet, the replay starts at the missed token itself.
                // For example, missed 1000 sets the last token to 999 and queries from 1000.
                lastBroadcastTime = missedBroadcastTime - 1L
                LogUtil.logInfo(logTag, "time replaced to " + lastBroadcastTime + ", time : " + ViewFinder.formatTime(lastBroadcastTime))
            }
            val messages = getLocalMessages(channelName, -1, lastBroadcastTime + 1L)
            try {
                // A null history list throws here, and the catch below logs it and moves on to the
                // current message.
                for (msg in messages!!) {
                    LogUtil.logInfo(logTag, "--- trying to resend... : " + msg.text)
                    val result = handleMessage(msg.channel, msg.sender, msg.metadata, msg.timetoken, false)
                    // -3: the client did not handle the message
                    if (result == -3) {
                        Log.w(logTag, "--- unhandled by client. cancel resend... : " + msg.text)
                        return -1
                    }
                    LogUtil.logInfo(logTag, "--- trying to resend done!!... : " + msg.text)
                    // The missed marker is cleared once any replayed message is handled. If the
                    // history is empty, it stays set for the next init call.
                    missedBroadcastTime = -1
                }
            } catch (e: Exception) {
                Log.e(logTag, "[getMessage] get message error occurred")
                e.printStackTrace()
            }
        }

        val jsonElement: JsonElement = JsonParser.parseString(message)
        val jsonObj = jsonElement as JsonObject
        val type = jsonObj[GeneralKey.BROADCAST_TYPE.value].asInt
        val broadcastType = if (type == BroadcastType.IN_LAND.value) {
            BroadcastType.IN_LAND
        } else {
            BroadcastType.GLOBAL
        }

        val chatMessage = jsonObj[GeneralKey.CHAT.value].asString
        val metadata = extractMetadata(jsonObj)

        if (noticeListener != null && broadcastType == BroadcastType.GLOBAL) {
            // Duplicate guard. For example, with the last token at 500, an incoming 500 is
            // skipped, while 501 is delivered and becomes the new last token.
            if (lastBroadcastTime >= timeToken) {
                LogUtil.logInfo(logTag, "[handleBroadcastMessage] [SKIP] already sent " + timeToken + ", chatMessage : " + chatMessage)
                return 0
            }

            noticeListener!!.onBroadcastReceived(chatMessage, metadata, fromUid, timeToken)

            lastBroadcastTime = timeToken

            LogUtil.logDebug(logTag, "[handleNoticeMessage] handled : " + true + ", contents : " + chatMessage + " , timeToken : " + timeToken)
            return 0
        }

        // In-land broadcasts have no duplicate check and do not move lastBroadcastTime.
        if (messageListener != null && broadcastType == BroadcastType.IN_LAND) {
            messageListener!!.onInLandMessageReceived(chatMessage, metadata, fromUid, timeToken)
        }

        return 0
    }

    fun handleChatMessage(channelName: String, fromUid: String, message: String, timeToken: Long): Int {
        LogUtil.logDebug(logTag, "[handleChatMessage] channelName : " + channelName + ", fromUid : " + fromUid + ", timeToken : " + timeToken)

        // Without a listener the message is dropped with -1, before any parsing.
        if (messageListener == null) {
            return -1
        }

        // Parse errors or a missing CHAT field throw out of here to the catch in handleMessage,
        // which returns -1.
        val jsonElement: JsonElement = JsonParser.parseString(message)
        val jsonObj = jsonElement as JsonObject
        val chatMessage = jsonObj[GeneralKey.CHAT.value].asString
        val metadata = extractMetadata(jsonObj)
        messageListener!!.onMessageReceived(MessageType.MESSAGE, chatMessage, metadata, fromUid, timeToken)
        return 0
    }

    /**
     * Passes a direct message to dmListener and marks its direction. Messages whose fromUid equals
     * myUid are reported as FROM_ME, all others as FROM_USER.
     */
    fun handleDmMessage(channelName: String, fromUid: String, message: String, timeToken: Long): Int {
        LogUtil.logDebug(logTag, "[handleDMMessage] channelName : " + channelName + ", fromUid : " + fromUid + ", timeToken : " + timeToken)

        if (dmListener == null) {
            return -1
        }

        val jsonElement: JsonElement = JsonParser.parseString(message)
        val jsonObj = jsonElement as JsonObject
        val toUid = jsonObj[GeneralKey.TO.value].asString
        val chatMessage = jsonObj[GeneralKey.CHAT.value].asString
        val metadata = extractMetadata(jsonObj)

        var dmtype = DMType.DIRECT_MESSAGE_FROM_USER
        // A fromUid that is not numeric throws here, and handleMessage turns that into -1.
        if (fromUid.toLong() == myUid) {
            dmtype = DMType.DIRECT_MESSAGE_FROM_ME
        }

        dmListener!!.onDMReceived(dmtype, channelName, chatMessage, metadata, fromUid, toUid, timeToken)

        return 0
    }

    /**
     * Central dispatch on the message's TYPE field. It returns the chosen handler's result, or -1
     * for an unknown type or any exception a handler throws. The parsing above the try is not
     * caught here, so invalid JSON or a missing TYPE reaches the caller.
     */
    fun handleMessage(channelName: String, fromUid: String, message: String, timeToken: Long, init: Boolean): Int {
        val jsonElement: JsonElement = JsonParser.parseString(message)
        val jsonObject = jsonElement as JsonObject
        val type = jsonObject[GeneralKey.TYPE.value].asInt

        LogUtil.logDebug(logTag, "[handleMessage] going to be handled. type : " + type + ", channelName : " + channelName + ", fromUid : " + fromUid + ", timeToken : " + timeToken)
        try {
            // 1: chat, 3: vote, 100: notice, 1000: broadcast, 2000: voice chat, 10000: direct message
            var result = -1
            if (type == 1) {
                result = handleChatMessage(channelName, fromUid, message, timeToken)
            } else if (type == 3) {
                result = voteHandler.handleChatMessage(channelName, fromUid, message, timeToken)
            } else if (type == 100) {
                // init is passed only to the notice and broadcast handlers, the two that replay
                // missed history.
                result = handleNoticeMessage(channelName, fromUid, message, timeToken, init)
            } else if (type == 1000) {
                result = handleBroadcast(channelName, fromUid, message, timeToken, init)
            } else if (type == 2000) {
                result = handleVoiceChatMessage(channelName, fromUid, message, timeToken)
            } else if (type == 10000) {
                result = handleDmMessage(channelName, fromUid, message, timeToken)
            } else {
                Log.w(logTag, "[handleMessage] Unsupported msg type : " + type)
                result = -1
            }

            return result
        } catch (e: Exception) {
            Log.e(logTag, "[handleMessage] Parsing error occurred during parse a received message")
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Runs the same missed-history replay as handleBroadcast, but using the notice tokens. It then
     * skips notices already delivered and notices FROM this user, and passes the rest to
     * noticeListener. A NOTICE_MESSAGE_TYPE that is neither TEXT nor EVENT is still delivered,
     * with a null type. lastNoticeTime moves forward only after a delivery.
     */
    fun handleNoticeMessage(channelName: String, fromUid: String, message: String, timeToken: Long, init: Boolean): Int {
        LogUtil.logDebug(logTag, "[handleNoticeMessage] channelName : " + channelName + ", fromUid : " + fromUid + ", timeToken : " + timeToken + ", needToCheckMissedMsg : " + init)

        // The listener check comes before the replay, so with no listener even missed notices stay
        // unreplayed.
        if (noticeListener == null) {
            return -1
        }

        if (init && missedNoticeTime > 0) {
            LogUtil.logDebug(logTag, "--- missed msg queried start")
            if (lastNoticeTime < 0) {
                // For example, with missedNoticeTime 1000 and no notice delivered yet, the last
                // token becomes 999 and history is read from 1000.
                lastNoticeTime = missedNoticeTime - 1L
                LogUtil.logInfo(logTag, "time replaced to " + lastNoticeTime + ", time : " + ViewFinder.formatTime(lastNoticeTime))
            }
            val messages = getLocalMessages(channelName, -1, lastNoticeTime + 1L)
            try {
                for (msg in messages!!) {
                    LogUtil.logInfo(logTag, "--- trying to resend... : " + msg.text)
                    val result = handleMessage(msg.channel, msg.sender, msg.metadata, msg.timetoken, false)
                    // -3: the client did not handle the message
                    if (result == -3) {
                        Log.w(logTag, "--- unhandled by client. cancel resend... : " + msg.text)
                        return -1
                    }
                    LogUtil.logInfo(logTag, "--- trying to resend done!!... : " + msg.text)
                    missedNoticeTime = -1
                }
            } catch (e: Exception) {
                Log.e(logTag, "[getMessage] get message error occurred")
                e.printStackTrace()
            }
        }

        val jsonElement: JsonElement = JsonParser.parseString(message)
        val jsonObject = jsonElement as JsonObject
        val msgType = jsonObject[GeneralKey.NOTICE_MESSAGE_TYPE.value].asInt
        LogUtil.logDebug(logTag, "[handleNoticeMessage] noticeMsgType : " + msgType + ", timeToken : " + timeToken + ", time : " + ViewFinder.formatTime(timeToken))
        val from = jsonObject[GeneralKey.FROM.value].asString
        val contents = jsonObject[GeneralKey.CHAT.value].asString
        val metadata = extractMetadata(jsonObject)

        val type: NoticeType? = if (msgType == NoticeType.TEXT.value) {
            NoticeType.TEXT
        } else if (msgType == NoticeType.EVENT.value) {
            NoticeType.EVENT
        } else {
            null
        }

        // Equal tokens count as already sent, so a replayed notice that is then received live is
        // delivered once.
        if (lastNoticeTime >= timeToken) {
            LogUtil.logInfo(logTag, "[handleNoticeMessage] [SKIP] already sent " + timeToken + ", message : " + contents)
            return 0
        }

        // A skipped own notice does not advance lastNoticeTime.
        if (from.toLong() == myUid) {
            LogUtil.logInfo(logTag, "[handleNoticeMessage] [SKIP] it is DM message from me. " + timeToken + ", message : " + contents)
            return 0
        }

        noticeListener!!.onNoticeReceived(type, channelName, contents, from, timeToken, metadata)

        lastNoticeTime = timeToken

        LogUtil.logDebug(logTag, "[handleNoticeMessage] handled : " + true + ", contents : " + contents + " , timeToken : " + timeToken + ", time : " + ViewFinder.formatTime(timeToken))

        return 0
    }

    /**
     * Maps a voice-chat command to a noticeListener call. Requests (2001) and closes (2003) also
     * carry the voice CHANNEL. Any other command value is ignored, and the method still returns 0.
     */
    fun handleVoiceChatMessage(channelName: String, fromUid: String, message: String, timeToken: Long): Int {
        LogUtil.logDebug(logTag, "[handleVCallMessage] channelName : " + channelName + ", fromUid : " + fromUid + ", timeToken : " + timeToken)

        if (noticeListener == null) {
            return -1
        }

        val jsonElement: JsonElement = JsonParser.parseString(message)
        val jsonObj = jsonElement as JsonObject
        val from = jsonObj[GeneralKey.FROM.value].asString
        val cmdType = jsonObj[VoiceChatKey.CMD.value].asInt
        // 2001: request, 2002: request answer, 2003: close, 2004: close answer
        if (cmdType == 2001) {
            val channel = jsonObj[VoiceChatKey.CHANNEL.value].asString
            noticeListener!!.onVoiceRequested(from, channel)
        } else if (cmdType == 2002) {
            noticeListener!!.onVoiceRequestAnswered(from)
        } else if (cmdType == 2003) {
            val channel = jsonObj[VoiceChatKey.CHANNEL.value].asString
            noticeListener!!.onVoiceClosed(from, channel)
        } else if (cmdType == 2004) {
            noticeListener!!.onVoiceCloseAnswered(from)
        }

        return 0
    }

    /**
     * Joins a room's chat channel, then (JoinChannelCallback) its data channel; the callback gets
     * the chat channel's join result.
     */
    override fun joinChannel(channelName: String, callback: ApiResponse<ApiResponse.PushRemoveResult>): Int {
        LogUtil.logDebug(logTag, "[joinChannel][vallanix] channelName : $channelName")
        // Records the requested channel before joining; the join result only reaches the callback
        // later.
        this.channelName = channelName
        PubNubManager.getInstance().joinChannel(channelName, JoinChannelCallback(this, channelName, callback))
        return 0
    }

    /**
     * Leaves both the named channel and the data channel named by getDataKey. messageListener is
     * cleared first, so chat arriving during the leave returns -1.
     */
    override fun leaveChannel(channelName: String): Int {
        LogUtil.logDebug(logTag, "[leaveChannel][vallanix] channelName : $channelName")
        messageListener = null
        PubNubManager.getInstance().leaveChannel(channelName)
        PubNubManager.getInstance().leaveChannel(getDataKey())
        return 0
    }

    override fun registerMessageListener(messageListener: MessageListener): Int {
        LogUtil.logDebug(logTag, "[registerMessageListener] messageListener : $messageListener")
        // Replaces any previous listener; only one chat listener is held at a time.
        this.messageListener = messageListener
        return 0
    }

    override fun removePushKey(pushToken: String, callback: ApiResponse<ApiResponse.PushRemoveResult>) {
        val channel = getMyDmChannel()
        val channels = mutableListOf<String>()
        channels.add(channel)
        LogUtil.logDebug(logTag, "[removePushKey] channel : $channel, token : $pushToken")
        // The callback's success flag is the inverse of the status error flag, and it receives 0
        // as its second value in both cases.
        PubNubManager.getInstance().removePushKeys(pushToken, object : PNCallback<PNPushRemoveAllChannelsResult> {
            override fun onResponse(v: PNPushRemoveAllChannelsResult?, status: PNStatus) {
                callback.onResponse(ApiResponse.PushRemoveResult(status.isError.not(), 0))
                if (status.isError) {
                    Log.w(logTag, "[removePushKey] error : $v")
                } else {
                    LogUtil.logDebug(logTag, "[removePushKey] $v")
                }
            }
        })
    }

    /**
     * Second step of a direct send, after the recipient's channel accepted the message. On success
     * the original callback gets the result. On failure the copy to the sender's own DM channel is
     * published once more, through DirectSendRetryCallback.
     */
    private class DirectSendFinalCallback : ResultCallback2 {
        val step1: DirectSendStep1Callback

        constructor(step1: DirectSendStep1Callback) {
            this.step1 = step1
        }

        override fun onResult(result: Boolean, timeToken: Long) {
            if (result) {
                LogUtil.logDebug(logTag, "[sendDirectMessage][final][res] channelName : " + step1.channelName + ", successed : " + result + ", time : " + timeToken)
                step1.callback.onResponse(ApiResponse.SendFailure(step1.channelName, result, timeToken))
            } else {
                Log.w(logTag, "[sendDirectMessage] goind to retry to send DM to my dm channel")
                step1.manager.publishDirectMessage(step1.sender.senderUid, step1.sender.senderName,
                    step1.toUid, step1.contents, step1.metadata, DirectSendRetryCallback(this))
            }
        }
    }

    /**
     * Final step after the single retry. It reports whatever the retry produced to the original
     * callback and does not retry again.
     */
    private class DirectSendRetryCallback : ResultCallback2 {
        private val outer: DirectSendFinalCallback

        constructor(outer: DirectSendFinalCallback) {
            this.outer = outer
        }

        override fun onResult(result: Boolean, timeToken: Long) {
            if (result) {
                outer.step1.callback.onResponse(ApiResponse.SendFailure(outer.step1.channelName, result, timeToken))
            } else {
                outer.step1.callback.onResponse(ApiResponse.SendFailure(outer.step1.channelName, result, timeToken))
            }
            LogUtil.logDebug(logTag, "[sendDirectMessage][final][retried..][res] channelName : " + outer.step1.channelName + ", successed : " + result + ", time : " + timeToken)
        }
    }

    /**
     * First step of a direct send. It holds everything needed to repeat the publish. If the
     * recipient's channel accepted the message, the same message is published to the sender's own
     * DM channel. If not, the caller gets the failure at once and no copy is made.
     */
    private class DirectSendStep1Callback(
        val manager: VallanixManager,
        val channelName: String,
        val sender: MessageSender,
        val toUid: Long,
        val contents: String,
        val metadata: String?,
        val callback: ApiResponse<ApiResponse.SendFailure>
    ) : ResultCallback2 {
        override fun onResult(result: Boolean, timeToken: Long) {
            LogUtil.logDebug(logTag, "[sendDirectMessage][step1][res] channelName : " + channelName + ", successed : " + result + ", time : " + timeToken)

            if (result) {
                manager.publishDirectMessage(sender.senderUid, sender.senderName,
                    toUid, contents, metadata, DirectSendFinalCallback(this))
            } else {
                callback.onResponse(ApiResponse.SendFailure(channelName, result, timeToken))
            }
        }
    }

    /**
     * Publishes a direct message to the sender's own DM channel. That channel is named from
     * senderUid, not from toUid. The payload factory is created on first use, and LOCALE is added
     * when set. The result is passed straight through to the given callback.
     */
    fun publishDirectMessage(senderUid: Long, senderName: String, toUid: Long, message: String, metadata: String?, callback: ResultCallback2) {
        val channelName = getDmChannelName(senderUid)
        if(MessagePayloadFactory.instance == null) {
            MessagePayloadFactory.instance = MessagePayloadFactory()
        }

        // Compared with sendDirectMessage, this call passes false and true for the two final
        // flags.
        val pushPayloadHelper = MessagePayloadFactory.instance!!.create(senderUid, senderName, toUid, message, metadata, false, true)
        val push = pushPayloadHelper.build()
        if (locale != null) {
            push.put(GeneralKey.LOCALE.getValue(), locale)
        }

        PubNubManager.getInstance().sendMapMessage(logTag, channelName, push, object : ResultCallback2 {
            override fun onResult(result: Boolean, timeToken: Long) {
                callback.onResult(result, timeToken)
            }
        })
    }

    /**
     * Sends a direct message to toUid's DM channel, then stores a copy in the sender's own
     * channel. The flow goes recipient publish, then DirectSendStep1Callback, then own-channel
     * publish, then DirectSendFinalCallback, with at most one retry through
     * DirectSendRetryCallback. It returns 0 before any result is known.
     */
    fun sendDirectMessage(toUid: Long, contents: String, sender: MessageSender, withPush: Boolean, metadata: String?, callback: ApiResponse<ApiResponse.SendFailure>): Int {
        val channelName = getDmChannelName(toUid)
        LogUtil.logDebug(logTag, "[sendDirectMessage] toUid : " + toUid + ", channel : " + channelName + ", withPush : " + withPush + ", sender : " + sender)

        if (MessagePayloadFactory.instance == null) {
            MessagePayloadFactory.instance = MessagePayloadFactory()
        }

        val pushPayloadHelper = MessagePayloadFactory.instance!!.create(sender.senderUid, sender.senderName, toUid, contents, metadata, withPush, false)

        // With sendToMe set, only the sender's own copy is published. The recipient's channel is
        // not written, although the result still reports the recipient's channel name.
        if (sender.sendToMe) {
            LogUtil.logDebug(logTag, "[sendDirectMessage][sendToMe] only.")
            publishDirectMessage(sender.senderUid, sender.senderName, toUid, contents, metadata, object : ResultCallback2 {
                override fun onResult(result: Boolean, timeToken: Long) {
                    LogUtil.logDebug(logTag, "[sendDirectMessage][sendToMe][res] channelName : " + channelName + ", successed : " + result + ", time : " + timeToken)
                    callback.onResponse(ApiResponse.SendFailure(channelName, result, timeToken))
                }
            })
            return 0
        }

        val push = pushPayloadHelper.build()
        if (locale != null) {
            push.put(GeneralKey.LOCALE.getValue(), locale)
        }

        PubNubManager.getInstance().sendMapMessage(logTag, channelName, push, DirectSendStep1Callback(this, channelName, sender, toUid, contents, metadata, callback))
        return 0
    }

    /**
     * Marker type for fetchVoteList. That method casts its callback to VoteSnapshot, so any other
     * implementation fails when the first response arrives.
     */
    interface VoteListCallback {

    }

    /**
     * Marker type for fetchMessageActions. That method casts its callback to VoteMapCallback when
     * the response arrives.
     */
    interface VoteResultCallback {

    }

    /**
     * Builds a type-1 chat message with CHAT, FROM set to myUid, an optional LOCALE and optional
     * METADATA, and publishes it as JSON text. It returns 0 at once, and the callback may be null.
     */
    fun sendMessage(channelName: String, contents: String, metadata: String?, callback: ApiResponse<ApiResponse.SendFailure>?): Int {
        LogUtil.logDebug(logTag, "[sendMessage] channelName : " + channelName + ", callback : " + callback)

        val msg = JsonObject()
        msg.addProperty(GeneralKey.TYPE.getValue(), 1)
        msg.addProperty(GeneralKey.CHAT.getValue(), contents)
        msg.addProperty(GeneralKey.FROM.getValue(), myUid)
        if (locale != null) {
            msg.addProperty(GeneralKey.LOCALE.getValue(), locale)
        }

        if (metadata != null && metadata.isNotEmpty()) {
            // The metadata must be JSON text for an object. Invalid JSON or a non-object throws
            // here, before anything is sent.
            val metadataElement = JsonParser.parseString(metadata) as JsonObject
            msg.add(GeneralKey.METADATA.getValue(), metadataElement)
        }

        PubNubManager.getInstance().sendJsonMessage(logTag, channelName, msg.toString(), object : ResultCallback2 {
            override fun onResult(result: Boolean, timeToken: Long) {
                LogUtil.logDebug(logTag, "[sendMessage][res] channelName : " + channelName + ", successed : " + result + ", time : " + timeToken)
                callback?.onResponse(ApiResponse.SendFailure(channelName, result, timeToken))
            }
        })

        return 0
    }

    companion object {
        /**
         * Used as the log tag, as the key of this manager's PubNub listener, and as the tag passed
         * to each send call.
         */
        const val logTag = "VallaNix"
        /**
         * Created on the first read and returned unchanged after that.
         */
        var instance: VallanixManager? = null
            get() {
                if (field == null) {
                    field = VallanixManager()
                }
                return field
            }

        /**
         * Returns the METADATA field as JSON text when it is an object, or as its plain string
         * form otherwise, and null when the field is absent. For example, an object with key a set
         * to 1 comes back as {"a":1}, and a plain string value comes back unchanged.
         */
        @JvmStatic
        fun extractMetadata(jsonObject: JsonObject): String? {
            var metadata: String? = null
            var metadataObject: JsonObject? = null
            if (jsonObject.has(GeneralKey.METADATA.value)) {
                try {
                    metadataObject = jsonObject[GeneralKey.METADATA.value].asJsonObject
                    metadata = metadataObject.toString()
                } catch (e2: IllegalStateException) {
                    metadata = jsonObject[GeneralKey.METADATA.value].asString
                }
            }
            return metadata
        }
    }
}
