/*
 * Stores direct messages and their channel rows for the logged-in user, as a process-wide
 * singleton. onDMReceived is the session callback. It inserts each message, upserts its channel
 * with the latest time and unread count, and records the last message time in preferences.
 * fetchDMList asks VallanixManager for messages from a given time and hands the results to
 * DmMessageSyncCallback with this repository. clearDMData removes the current user's channels,
 * messages and stored last-message time. resetNewCount zeroes unread counts for the given users.
 */
package com.skt.jumpvr.repository

import android.content.Context
import com.skt.JumpVrApplication
import com.skt.jumpvr.db.DMChannelDatabase
import com.skt.jumpvr.db.DMMsgDatabase
import com.skt.jumpvr.model.dataset.DMChannelData
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LogUtil
import com.skt.mr.vallanix.VallaNixData.DMType
import app.vallanix.ApiResponse
import app.vallanix.VallanixManager
import app.prefs.SessionManager
import io.reactivex.schedulers.Schedulers
import messaging.DmSessionListener

class DmMessageRepository private constructor(context: Context) : DmSessionListener {
    var msgDao = DMMsgDatabase.getInstance(context).messageDao()
    var channelDao = DMChannelDatabase.getInstance(context).channelDao()

    var messageList:MutableList<ApiResponse.FetchedMessage> = mutableListOf()

    val maxCount = 100

    companion object {
        private const val TAG = "DmMessageRepository"

        @Volatile
        private var instance: DmMessageRepository? = null

        @JvmStatic
        fun getInstance(context: Context): DmMessageRepository {
            if (instance == null) {
                // The context given on the first call is the one the databases are opened with,
                // and later contexts are ignored.
                synchronized(this) {
                    instance = DmMessageRepository(context)
                }
            }

            return instance!!
        }
    }

    fun clearDMData(context: Context){
        // Without login info nothing is deleted.
        val loginData = SessionManager.getInstance(context).loginInfo ?: return
        // Both deletes run asynchronously on the IO scheduler, and failures are only logged, so
        // this method returns before the rows are gone.
        channelDao.deleteByMyIdx(loginData.userIdx.toString()).subscribeOn(Schedulers.io()).subscribe(
            { },
            { e -> LogUtil.logDebug(TAG,"failed delete channel =[${loginData.userIdx}] $e") })

        msgDao.deleteByMyIdx(loginData.userIdx.toString()).subscribeOn(Schedulers.io()).subscribe(
            { },
            { e -> LogUtil.logDebug(TAG,"failed delete msg =[${loginData.userIdx}] $e") })

        // For user 42 the removed key is "DM_LAST_MSG_TIME_42".
        AppPreferences.preferences.edit().remove("DM_LAST_MSG_TIME_${loginData.userIdx?.toLong()}").apply()
    }

    /**
     * 새로고침 (서버로 부터 다시 받아오는 것을 수행)
     * @param profile 자신의 프로필
     * @param ts 서버로 부터 받아오고자 하는 시간
     */
    fun fetchDMList(profile: Long, ts: Long, limit: Long) {
        // Results are not handled here: the callback receives this repository, profile and ts.
        VallanixManager.instance!!.fetchDmMessages(
            DMType.DIRECT_MESSAGE_INCLUDE_ME,
            limit,
            ts,
            DmMessageSyncCallback(this, profile, ts)
        )
    }


    /**
     * DM 메시지 db에 insert 한다.
     * db에 insert 할 때 채널도 같이 update 한다.
     */
    override fun onDMReceived(
        type: DMType,
        channelName: String,
        contents: String,
        metadata: String?,
        fromUid: String,
        toUid: String,
        timetoken: Long
    ) {
        val data = DMMessageData()
        // Sender and timetoken are concatenated, so sender "12" at timetoken 345 gives key
        // "12345".
        data.key = "$fromUid$timetoken"
        data.from = fromUid
        data.to = toUid
        data.timetoken = timetoken
        data.chat = contents
        data.metadata = metadata
        // For DIRECT_MESSAGE_FROM_ME the counterpart is toUid and the own index is fromUid, and
        // for other types the roles swap.
        data.userId = if (DMType.DIRECT_MESSAGE_FROM_ME == type) toUid else fromUid
        data.myIdx = if (DMType.DIRECT_MESSAGE_FROM_ME == type) fromUid else toUid
        // Type 1 marks DIRECT_MESSAGE_FROM_ME, and type 2 marks every other type.
        data.setMsgType(if (DMType.DIRECT_MESSAGE_FROM_ME == type) 1 else 2)
        data.url = null
        data.link = null
        data.urlMetaData = null
        msgDao.insert(data)

        // Only type 2 messages raise the unread count.
        val isNewMsg = data.getMsgType() == 2
        val channel = channelDao.findChannel(data.myIdx, data.userId)
        val channelData = DMChannelData()
        // The fallback key joins both id strings and parses them as a Long, so myIdx "7" with
        // userId "15" gives 715. An existing channel keeps its own ck.
        val defaultCk = "${data.myIdx}${data.userId}".toLong()
        channelData.ck = channel?.ck ?: defaultCk

        channelData.userIdx = data.userId
        channelData.myIdx = data.myIdx
        channelData.lastDate = data.timetoken
        channelData.lastMsgStatus = data.getMsgType()
        // Example: an existing count of 3 becomes 4 for a type 2 message and stays 3 for a type 1
        // message. A new channel starts at 1 or 0.
        channelData.newMsgCount = if (channel == null) {
            if (isNewMsg) 1 else 0
        } else {
            if (isNewMsg) (channel.newMsgCount.toInt() + 1) else channel.newMsgCount.toInt()
        }

        channelDao.insert(channelData)

        // myIdx is never null here, because it was just assigned from fromUid or toUid.
        AppPreferences.setDmLastMsgTime(data.myIdx!!.toLong(), data.timetoken)
    }

    fun resetNewCount(ids: List<String>){
        val myIdx = SessionManager.getInstance(JumpVrApplication.instance).loginInfo?.userIdx?.toString()
        // With no login info an empty string is passed as myIdx. Unlike clearDMData, no
        // subscribeOn scheduler is applied.
        channelDao.resetNewMsgCountByUsers(myIdx?:"", ids).subscribe(
            { },
            { e ->
                LogUtil.logDebug(TAG, "failed resetMessageNewCount = $e")
                LogUtil.logDebug(TAG, "failed id = $ids")
            }
        )
    }
}
