/*
 * Adds MRLisController extensions for sending direct and vote messages, loading chat history and
 * reaching the bound media service's handlers. A direct message first passes a server-side check
 * over Retrofit and RxJava, suspending until that check resumes, and is sent through vallaNix only
 * when the check allows it; the caller learns the outcome as a (Boolean, Long) pair. History
 * loading runs three fetches at once, channel chat from PubNub plus sent and received DMs through
 * vallaNix, merges them and hands the newest 100 to the main thread. The Lifecycle-taking
 * overloads launch the suspend versions in the lifecycle's coroutine scope, and resetDmNewCount
 * drains the shared pendingUids list in batches.
 */
@file:JvmName("MRLisControllerUtil")

package com.skt.jumpvr.util.ext

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.pubnub.api.PubNub
import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.DmCheck
import com.skt.jumpvr.model.chat.DmData
import com.skt.jumpvr.model.chat.DmMetadata
import com.skt.jumpvr.model.chat.VoteMetadata
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.DmMessageRepository
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.mr.vallanix.VallaNixData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.Collections
import pubnub.messaging.PubNubManager
import app.vallanix.ApiResponse
import app.vallanix.FetchResponseHandler
import app.player.MRLisController
import messaging.MessageSender
import app.karaoke2.SessionHandler
import media.ChannelHandler
import player.PlayerServiceImpl
import com.skt.mr.mrlis.core.MRLisCore
import com.skt.mr.mrlis.service.MRLisService

/**
 * Wrapped by Collections.synchronizedList, so single calls such as size or removeAll lock on their
 * own, but iterating it (as distinct() does) needs an explicit synchronized block on the list
 * itself.
 */
var pendingUids: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

suspend fun MRLisController.sendDirectMessage(context:Context,
                             toUid:Int,
                             message:String,
                             metadata:DmMetadata?,
                             callback:(Pair<Boolean, Long>)->Unit) {
    // Every path ends in exactly one callback call, either directly here or through
    // DirectMessageCallback after vallaNix sends.
    LogUtil.logDebug("MRLisControllerUtil", "sendDirectMessage : toUid = $toUid, message = $message, metadata = $metadata")
    // check dm member
    val dmCheck:DmCheck? = suspendCancellableCoroutine { continuation ->
        val dmService = RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
        // The request body carries the receiver's index as a decimal string and the message text
        // itself, e.g. toUid 42 gives userIdx = "42".
        val map = HashMap<String, String>().also {
            it["userIdx"] = "$toUid"
            it["msg"] = message
        }
        // The network call runs on the IO scheduler and the observer is notified on the Android
        // main thread.
        dmService.requestDmCheck(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MemberIgnoreObserver(continuation, context))
    }
    LogUtil.logDebug("MRLisControllerUtil", "sendDirectMessage : dmCheck = ${JsonUtil.toJson(dmCheck)}")
    // A missing check result reports (true, -1), the same pair the blocked cases below report, so
    // the caller can't tell these outcomes apart by the pair alone.
    if(dmCheck==null) {
        // dm check result is null. go on?
        callback(Pair(true, -1))
        return
    }
    // Each flag falls back to false when its nested object or field is missing, so a check with no
    // ignoreReason lets the send go ahead.
    val withPushNotification = dmCheck?.pushSetting?.isDmReceive ?: false // default is false
    val amIBlocked = dmCheck?.ignoreReason?.isOtherIgnore ?: false
    val areYouBlocked = dmCheck?.ignoreReason?.isOwnIgnore ?: false
    val isRecieverDropout = dmCheck?.ignoreReason?.isRecieverDropout ?: false
    val isDmSanction = dmCheck?.ignoreReason?.isDmSanction ?: false
    LogUtil.logDebug("MRLisControllerUtil",
        "sendDirectMessage : withPushNotification = $withPushNotification, " +
                "amIBlocked = $amIBlocked, " +
                "areYouBlocked = $areYouBlocked, " +
                "isRecieverDropout = $isRecieverDropout, " +
                "isDmSanction = $isDmSanction")
    // The order sets priority: with both isDmSanction and isRecieverDropout true, only the
    // sanction toast shows. amIBlocked (isOtherIgnore) never stops the send; it only goes into
    // MessageSender.
    if(isDmSanction) {
        ToastManager.getInstance(context).showToastResource(R.string.message_dm_penal_sanctions_letter)
        callback(Pair(true, -1))
        return
    } else if(isRecieverDropout) {
        ToastManager.getInstance(context).showToastResource(R.string.message_dm_penal_receiver_Dropout)
        callback(Pair(true, -1))
        return
    } else if (areYouBlocked) {
        ToastManager.getInstance(context).showToastResource(R.string.message_dm_penal_sanctions_avatar_letter)
        callback(Pair(true, -1))
        return
    } else {
        // go on
        val messageSender = (metadata?.data as DmData?)?.from?.let {
            MessageSender(it.userIdx.toLong(), it.nickname.orEmpty(), it.thumbnailSrc, amIBlocked)
        }
        // Metadata travels as JSON from JsonUtil.toSafeJson, and the callback pair arrives through
        // DirectMessageCallback.
        vallaNix?.sendDirectMessage(toUid.toLong(), message, messageSender!!, withPushNotification, JsonUtil.toSafeJson(metadata),
                DirectMessageCallback(callback))
        // When vallaNix is null the send above was skipped, and the caller gets (false, 0) instead of
        // a DirectMessageCallback result.
        if(vallaNix==null) {
            callback(Pair(false, 0))
        }
    }
}

/**
 * This does nothing when no uids are pending. The batch's uids are removed only after the repository
 * reset succeeds, so after a failure the uids stay queued for the next call.
 */
fun resetDmNewCount(context:Context) {
    // The size check keeps an empty list from launching a coroutine.
    if(pendingUids.size>0) {
        // The distinct copy is taken before the launch, so uids added while the reset runs are not
        // part of this batch. They stay queued for a later call.
        val uids = synchronized(pendingUids) { pendingUids.distinct() }
        LogUtil.logDebug("MRLisControllerUtil",
            "call DmMessageRepository.resetNewCount : pendingUids = $uids")
        // A new IO scope is made per call, so the reset is not tied to any lifecycle and goes on
        // after the caller returns.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                DmMessageRepository.getInstance(context).resetNewCount(uids)
                // removeAll drops every occurrence of each uid in the batch, e.g. pending [a, b,
                // a] with batch [a, b] leaves the list empty.
                pendingUids.removeAll(uids)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * lifecycle.coroutineScope resumes on the main dispatcher, so the toasts and the result callback
 * run on the main thread, and the send is cancelled when the lifecycle is destroyed.
 */
fun MRLisController.sendDirectMessage(lifecycle:Lifecycle,
                      context:Context,
                      toUid:Int,
                      message:String,
                      metadata:DmMetadata?,
                      result:(Pair<Boolean, Long>)->Unit) {
    lifecycle.coroutineScope.launch {
        sendDirectMessage(context, toUid, message, metadata, result)
    }
}

/**
 * The vote goes to the controller's channelName with topicTitle as the text and VoteMetadata's
 * JSON as metadata; the pair is (subscribed, time) from the response.
 */
suspend fun MRLisController.sendVoteMessageSuspend(topicTitle:String,
                           isFinish:Boolean,
                           buttonState:String,
                           voteId:Long,
                           voteEnabled:Boolean): Pair<Boolean, Long> {
    return suspendCancellableCoroutine { continuation ->
        vallaNix?.sendMessage(
            channelName,
            topicTitle,
            VoteMetadata.createVoteMetadataJson(isFinish, topicTitle, buttonState, voteId, voteEnabled),
            object : ApiResponse<ApiResponse.SendFailure> {
                // A null response resumes with (false, 0), since both fields fall back.
                override fun onResponse(result: ApiResponse.SendFailure?) {
                    val updateChatsResult = (result as ApiResponse.SendFailure?)
                    val success = updateChatsResult?.subscribed ?: false
                    val timeToken = updateChatsResult?.time ?: (0L)
                    continuation.resume(Pair(success, timeToken))
                }
            })
        // With no vallaNix there is no callback to resume the continuation, so it is resumed here
        // with (false, -1).
        if(vallaNix==null) {
            continuation.resume(Pair(false, -1))
        }
    }
}

/**
 * Parameters map by position: voteTitle to topicTitle, voteClosed to isFinish, voteResult to
 * buttonState, isLock to voteEnabled. The resulting pair is discarded.
 */
fun MRLisController.sendVoteMessage(lifecycle:Lifecycle,
                    voteTitle:String,
                    voteClosed:Boolean,
                    voteResult:String,
                    voteId:Long,
                    isLock:Boolean) {
    lifecycle.coroutineScope.launch {
        sendVoteMessageSuspend(voteTitle, voteClosed, voteResult, voteId, isLock)
    }
}

/**
 * Three fetches share one window: lastPosition as the older bound and toTimeToken as the newer.
 * Their results are merged, sorted by timeToken and cut to 100 before done is called.
 */
fun MRLisController.fetchMessages(lifecycle:Lifecycle, startTimeToken:Long, done:(List<MessageData>)->Unit) {
    lifecycle.coroutineScope.launch {
        coroutineScope {
            // PubNub timetokens count 100-nanosecond units, so milliseconds times 10,000 gives the
            // current timetoken; e.g. 1,500 ms becomes 15,000,000.
            val toTimeToken:Long = if(startTimeToken<=0) {
                System.currentTimeMillis() * 10000
            } else {
                startTimeToken
            }

            // The three async jobs are children of this Default-dispatcher job, and the enclosing
            // coroutineScope waits for it, so the outer launch ends only after done runs.
            launch(Dispatchers.Default) {
                val getChatMessageJob = async {
                    suspendCoroutine<List<MessageData>> { continuation ->
                        this@fetchMessages.vallaNix?.run {
                            val messagesResult: (Any?) -> Unit = { result ->
                                val messages: List<MessageData> = (result as ApiResponse.DmMessagesResult?)?.messages?.map {
                                    // messageType tags the source: 1 for channel chat, 2 for DMs
                                    // sent by this user, 3 for DMs received from others.
                                    MessageData(
                                        messageType = 1,
                                        channelName = it.channel,
                                        contents = it.text,
                                        metadata = it.metadata,
                                        fromUid = it.sender,
                                        toUid = it.toUid,
                                        timeToken = it.timetoken)
                                } ?: emptyList()
                                continuation.resume(messages)
                            }
                            val callback = object : ApiResponse<ApiResponse.DmMessagesResult> {
                                override fun onResponse(result: ApiResponse.DmMessagesResult?) {
                                    messagesResult(result)
                                }
                            }
                            val channelName = this@fetchMessages.channelName
                            val fromTimeToken = this@fetchMessages.lastPosition
                            LogUtil.d("VallaNix",
                                "[getMessages] channelName : $channelName, fromTimeToken : $fromTimeToken, toTimeToken : $toTimeToken, callback : $callback")
                            val pubnub: PubNub? = PubNubManager.getInstance().pubnub
                            if (pubnub == null) {
                                Log.e("VallaNix", "[getMessages] failed. pubnub is null")
                            } else {
                                // The PubNub fetch reports back through this handler, which wraps
                                // the callback above and so resumes the continuation with the
                                // mapped messages.
                                val pubNubFetchCallback = FetchResponseHandler(this, -1, callback)
                                pubnub.fetchMessages()
                                    .let {
                                        it.channels(listOf(channelName)).run {
                                            // Each bound is set only when positive: lastPosition
                                            // goes to end and toTimeToken to start, and a bound of
                                            // 0 or less leaves that side unset.
                                            if(fromTimeToken>0) end(fromTimeToken) else this
                                        }.run {
                                            if(toTimeToken>0) start(toTimeToken) else this
                                        }
                                    }.async(pubNubFetchCallback)
                            }
                        }
                    }
                }
                val getSentDmMessageJob = async {
                    suspendCoroutine<List<MessageData>> { continuation ->
                        this@fetchMessages.vallaNix?.run {
                            // Sent DMs use the same start and end as the channel query, so the
                            // three lists cover one time range.
                            val start2: Long = toTimeToken
                            val end2: Long = this@fetchMessages.lastPosition
                            fetchDmMessages(
                                VallaNixData.DMType.DIRECT_MESSAGE_FROM_ME, start2, end2, object : ApiResponse<ApiResponse.DmMessagesResult> {
                                    override fun onResponse(result: ApiResponse.DmMessagesResult?) {
                                        val messages: List<MessageData> = (result as ApiResponse.DmMessagesResult?)?.messages?.map {
                                            MessageData(
                                                messageType = 2,
                                                channelName = it.channel,
                                                contents = it.text,
                                                metadata = it.metadata,
                                                fromUid = it.sender,
                                                toUid = it.toUid,
                                                timeToken = it.timetoken)
                                        } ?: emptyList()
                                        continuation.resume(messages)
                                    }
                                })
                        }
                    }
                }
                val getReceivedDmMessageJob = async {
                    suspendCoroutine<List<MessageData>> { continuation ->
                        this@fetchMessages.vallaNix?.run {
                            val start2: Long = toTimeToken
                            val end2: Long = this@fetchMessages.lastPosition
                            fetchDmMessages(
                                VallaNixData.DMType.DIRECT_MESSAGE_FROM_USER, start2, end2, object : ApiResponse<ApiResponse.DmMessagesResult> {
                                    override fun onResponse(result: ApiResponse.DmMessagesResult?) {
                                        val messages: List<MessageData> = (result as ApiResponse.DmMessagesResult?)?.messages?.map {
                                            MessageData(
                                                messageType = 3,
                                                channelName = it.channel,
                                                contents = it.text,
                                                metadata = it.metadata,
                                                fromUid = it.sender,
                                                toUid = it.toUid,
                                                timeToken = it.timetoken)
                                        } ?: emptyList()
                                        continuation.resume(messages)
                                    }
                                })
                        }
                    }
                }
                getChatMessageJob.start()
                getSentDmMessageJob.start()
                getReceivedDmMessageJob.start()

                // The three awaits run in sequence, but the jobs run concurrently, so the total
                // wait is about the slowest of the three fetches.
                val channelMessages = getChatMessageJob.await()
                val sentMessages = getSentDmMessageJob.await()
                val receivedMessages = getReceivedDmMessageJob.await()
                LogUtil.logDebug("MRLisControllerUtil", "(1) everyoneMessages = $channelMessages")
                LogUtil.logDebug("MRLisControllerUtil", "(2) dmSentMessages = $sentMessages")
                LogUtil.logDebug("MRLisControllerUtil", "(3) dmReceivedMessages = $receivedMessages")
                // After the ascending sort, takeLast keeps the newest 100. E.g. 80 channel, 30
                // sent and 10 received give 120 items, and the oldest 20 are dropped.
                val results = channelMessages
                    .run { this + sentMessages }
                    .run { this + receivedMessages }
                    .sortedBy { it.timeToken }
                    .takeLast(100)

                // output main thread (UI)
                withContext(Dispatchers.Main) {
                    // done always gets the merged list on the main thread, even when all three
                    // sources return empty.
                    done(results)
                }
            }
        }
    }

}

/** The image-sharing channel of the bound media service. */
fun MRLisController.getImageHandler(): ChannelHandler = ((mrLis as MRLisCore).service as MRLisService).channelHandler

/** The video player of the bound media service: which content plays and whom it reports to. */
fun MRLisController.getVideoHandler(): PlayerServiceImpl = ((mrLis as MRLisCore).service as MRLisService).trackHandler

/** The karaoke session of the bound media service (the service's session handler). */
val MRLisController.karaokeService: SessionHandler
    get() = ((mrLis as MRLisCore).service as MRLisService).getSessionHandler()
