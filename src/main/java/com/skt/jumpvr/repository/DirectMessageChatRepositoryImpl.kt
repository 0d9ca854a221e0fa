/*
 * Repository for direct messages that works over local storage through msgDao and channelDao, the
 * server through retrofitService, and message delivery through dmSender. Every public stream is
 * subscribed on the io scheduler and observed on the Android main thread, so callers get results
 * on the UI thread. sendDmMessage passes each message through two stages in order, first resolving
 * its dynamic link into msg.link and then reading that link's page for a preview. Both stages
 * change the same DMMessageData objects in place. createDmRoom first asks the server whether
 * sending is allowed and only then hands the message to dmSender.
 */
package com.skt.jumpvr.repository

import android.net.Uri

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.skt.jumpvr.model.RequestResult
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.dataset.request.DMProfile
import com.skt.jumpvr.model.directmessage.Communicators
import com.skt.jumpvr.model.directmessage.DirectMessageProfile
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import com.skt.jumpvr.model.directmessage.DmMetaData
import com.skt.jumpvr.model.directmessage.ThumbNailMetaData
import com.skt.jumpvr.model.directmessage.toCommunicator
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.MetaDataUtil
import org.jsoup.Jsoup

import app.dm.dao.ChannelDao
import app.dm.dao.MessageDao
import app.vallanix.ApiResponse.SendFailure
import app.player.MRLisController
import messaging.MessageSender

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.Pair

class DirectMessageChatRepositoryImpl(
    private val retrofitService: RetrofitService,
    private val dmSender: MRLisController,
    private val msgDao: MessageDao,
    private val channelDao: ChannelDao
) :
    DirectMessageRepository {
    /**
     * Simple class name, used as the tag for every debug log written here.
     */
    private val logTag = DirectMessageChatRepositoryImpl::class.java.simpleName
    /**
     * Reads the stored conversation between myIdx and idx from msgDao, with no network call.
     */
    override fun getDmMessages(myIdx: String, idx: String): Flowable<List<DMMessageData>> {
        return msgDao.getMessages(myIdx, idx)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Wraps the ids in a DMProfile whose second argument is true and asks the server for those
     * profiles.
     */
    override fun getDirectMessageProfiles(idxList: ArrayList<Int>): Flowable<RetrofitResponse<DirectMessageProfile>> {
        val dmProfile = DMProfile(idxList, true)
        return retrofitService.requestDmProfile(dmProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each message becomes its own inner stream and flatMap merges them, so results can arrive in
     * a different order than urlMessages. Any failure inside a stage is replaced by the unchanged
     * message, so every input message is emitted once.
     */
    override fun sendDmMessage(urlMessages: List<DMMessageData>): Observable<DMMessageData> {
        return Observable.fromIterable(urlMessages)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Starting link as url means that if the dynamic link is cancelled, fails or times
                // out, the preview stage still has an address to read.
                it.link = it.url
                // Resolve the dynamic link; on timeout or error the message goes on unchanged
                Observable.create<DMMessageData> { emitter -> fetchDynamicLink(it, emitter) }
                    .timeout(10, TimeUnit.SECONDS, Observable.just(it))
                    .doOnError {
                        LogUtil.logDebug(logTag, "fetchDynamicLink onError ${it.stackTraceToString()}")
                    }
                    .onErrorResumeNext(Observable.just(it))
                    .subscribeOn(Schedulers.io())
            }.flatMap {
                // The Jsoup request blocks, so it runs on the io scheduler. An exception thrown
                // inside create reaches onError and the message is emitted without urlMetaData.
                Observable.create<DMMessageData> { emitter -> fetchThumbNailInfo(it, emitter) }
                    .doOnError {
                        LogUtil.logDebug(logTag, "fetchMetadata onError ${it.stackTraceToString()}")
                    }
                    .onErrorResumeNext(Observable.just(it))
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * andThen starts the channel delete only after the message delete completes, so a failed
     * message delete leaves the channel row in place.
     */
    override fun deleteDmMessage(myIdx: String, idx: String): Completable {
        return msgDao.deleteByMyIdxAndUserId(myIdx, idx)
            .andThen(channelDao.deleteByUser(myIdx, idx))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Resets only the unread counter for this pair in channelDao and leaves the stored messages as
     * they are.
     */
    override fun markDmRead(myIdx: String, idx: String): Completable {
        return channelDao.resetNewMsgCount(myIdx, idx)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Asks the server about the receiver before sending, and answers with a RequestResult.Error
     * when the check fails or forbids sending. Otherwise the result is whatever
     * dmSender.sendMessage emits.
     */
    override fun createDmRoom(
        sender: DirectMessageProfileInfo,
        receiver: DirectMessageProfileInfo,
        msg: String
    ): Observable<RequestResult<SendFailure>> {
        return retrofitService.requestDmCheck(mapOf("userIdx" to receiver.user_idx, "msg" to msg))
            .subscribeOn(Schedulers.io())
            .flatMap { dmCheck ->
                val (withPush, amIBlock) = when (dmCheck.status) {
                    // On 200, withPush takes the receiver's isDmReceive setting and amIBlock is
                    // false. If pushSetting is missing, withPush is null and the call ends as an
                    // Error below.
                    200 -> Pair(dmCheck.data.pushSetting?.isDmReceive, false)
                    // On 811 the send can still go ahead, but with no push and with sendToMe set
                    // to true.
                    811 -> Pair(false, true)
                    else -> {
                        // Any other status yields a pair of nulls, which routes to an Error that
                        // carries the server's status and message.
                        Pair(null, null)
                    }
                }
                LogUtil.logDebug(
                    logTag,
                    "checkCanMessageSend senderIdx = ${sender.user_idx}, receiverIdx = ${receiver.user_idx}, withPush = $withPush, amIBlock = $amIBlock"
                )
                val extraMsg = dmCheck.sntMessage ?: ""
                if (withPush == null || amIBlock == null) {
                    Observable.just<RequestResult<SendFailure>>(
                        RequestResult.Error(dmCheck.status, dmCheck.message, extraMsg)
                    )
                } else {
                    val ws = dmCheck.data.ignoreReason
                    // Own ignore always blocks, while a sanction blocks only together with
                    // amIBlock. For example, status 200 with isDmSanction true and isOwnIgnore
                    // false still sends, because amIBlock is false.
                    if ((amIBlock && ws?.isDmSanction == true) || ws?.isOwnIgnore == true) {
                        val errorCode =
                            if (ws?.isDmSanction == true) {
                                CANT_JOIN_POST_DUE_TO_SANCTION
                            } else {
                                CANT_JOIN_POST_DUE_TO_IGNORE
                            }
                        Observable.just<RequestResult<SendFailure>>(
                            RequestResult.Error(dmCheck.status, errorCode, extraMsg)
                        )
                    } else {
                        // Both sides' profiles are packed as from and to, then serialized to JSON
                        // and passed as the last argument of sendMessage.
                        val toPublish =
                            DmMetaData(
                                data = Communicators(
                                    from = sender.toCommunicator(),
                                    to = receiver.toCommunicator()
                                )
                            )
                        val specimen = JsonHelper.toSafeJson(toPublish)
                        // sendToMe carries amIBlock, so it is true only on the 811 path.
                        val senderInfo = MessageSender(
                            senderUid = sender.user_idx.toLong(),
                            senderName = sender.nickname,
                            thumbnail = sender.thumbnail_src,
                            sendToMe = amIBlock
                        )
                        dmSender.sendMessage(
                            receiver.user_idx.toLong(),
                            msg,
                            senderInfo,
                            withPush,
                            specimen
                        )
                    }
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only writes the given messages through insertAllRx. Nothing is deleted here.
     */
    override fun leaveDmRoom(messages: List<DMMessageData>): Completable {
        return msgDao.insertAllRx(messages)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDmUserId(): String {
        return CANT_JOIN_MEETUP_DUE_TO_FOREVER_SANCTIONS
    }

    override fun getDmToken(): String {
        return CANT_JOIN_POST_DUE_TO_SANCTION
    }

    override fun getDmSessionKey(): String {
        return CANT_JOIN_POST_DUE_TO_IGNORE
    }

    companion object {
        private const val CANT_JOIN_MEETUP_DUE_TO_FOREVER_SANCTIONS =
            "CANT JOIN MEETUP DUE TO FOREVER SANCTIONS"
        /**
         * Error codes that createDmRoom puts in the message field of RequestResult.Error when the
         * check forbids sending.
         */
        private const val CANT_JOIN_POST_DUE_TO_SANCTION = "error_sanction"
        private const val CANT_JOIN_POST_DUE_TO_IGNORE = "error_own_ignore"
        /**
         * Calls the emitter from the Firebase task's callbacks. If none of them fires within 10
         * seconds, the timeout in sendDmMessage lets the message through with its original url as
         * link.
         */
        private fun fetchDynamicLink(
            msg: DMMessageData,
            emitter: ObservableEmitter<DMMessageData>
        ) {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(Uri.parse(msg.url))
                .addOnCanceledListener {
                    // A cancelled lookup is not an error, so the message goes on unchanged.
                    emitter.onNext(msg)
                    emitter.onComplete()
                }
                .addOnSuccessListener {
                    // A lookup that succeeds but has no deep link keeps link equal to url.
                    if (it != null && it.link != null) {
                        msg.link = it.link.toString()
                    }
                    emitter.onNext(msg)
                    emitter.onComplete()
                }
                .addOnFailureListener {
                    // The error is caught by onErrorResumeNext in sendDmMessage, which emits the
                    // original message instead.
                    emitter.onError(it)
                }
        }

        /**
         * Reads the page behind the message's link and keeps its title, description and image
         * (the link preview); a page that can't be read is an error, and the message goes on
         * without a preview.
         */
        private fun fetchThumbNailInfo(
            msg: DMMessageData,
            emitter: ObservableEmitter<DMMessageData>
        ) {
            // A null link throws here and takes the same error path as a page that cannot be read.
            val document = Jsoup.connect(msg.link!!).get()
            msg.urlMetaData = ThumbNailMetaData(
                MetaDataUtil.getTitle(document),
                MetaDataUtil.getDescription(document),
                MetaDataUtil.getImageUrl(document)
            )
            emitter.onNext(msg)
            emitter.onComplete()
        }
    }
}
