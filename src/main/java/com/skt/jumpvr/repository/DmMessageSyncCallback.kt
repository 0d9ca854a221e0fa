/*
 * Handles one page of a direct-message sync, buffering pages in repository.messageList until a
 * page smaller than repository.maxCount arrives. A full page triggers a fetch for the next page
 * and is buffered; a short page ends the sync, so every buffered message is converted to
 * DMMessageData and stored through msgDao. Messages are then grouped by the other party, and each
 * group updates that conversation's channel row through channelDao, adding received messages to
 * its unread count. The newest time token is saved in AppPreferences and the buffer is cleared,
 * ready for the next sync.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.dataset.DMChannelData
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LogUtil
import app.vallanix.ApiResponse

class DmMessageSyncCallback(val repository: DmMessageRepository, val myId: Long, val timeToken: Long) : ApiResponse<ApiResponse.DmMessagesResult> {
    override fun onResponse(data: ApiResponse.DmMessagesResult?) {
        val dmMessagesResult = data as ApiResponse.DmMessagesResult?

        dmMessagesResult?.messages?.let { messages ->
            if (messages.size < repository.maxCount) {
                // The buffer also holds every earlier full page, so the conversion below covers
                // the whole sync, not just this page.
                repository.messageList.addAll(messages)

                if (repository.messageList.isNotEmpty()) {
                    val filteredList = arrayListOf<DMMessageData>()
                    for (messageContent in repository.messageList) {
                        val messageData = DMMessageData()

                        // The key is the sender id with the time token appended, so two messages
                        // from one sender with the same time token share a key.
                        messageData.key = messageContent.sender + messageContent.timetoken
                        messageData.from = messageContent.sender
                        messageData.to = messageContent.toUid
                        messageData.timetoken = messageContent.timetoken
                        messageData.chat = messageContent.text
                        messageData.metadata = messageContent.metadata
                        messageData.userId =
                            (if (messageContent.sender == myId.toString()) messageContent.toUid else messageContent.sender)
                        messageData.myIdx =
                            (if (messageContent.sender == myId.toString()) messageContent.sender else messageContent.toUid)
                        messageData.setMsgType(
                            (if (messageContent.sender == myId.toString()) 1 else 2))
                        messageData.url = null
                        messageData.link = null
                        messageData.urlMetaData = null

                        filteredList.add(messageData)
                    }

                    //Update latest message
                    repository.msgDao.insertAll(filteredList)

                    LogUtil.logDebug("DmMessageRepository", "update total msg: ${filteredList.size}")

                    //Update unread count
                    val userMessageGroup = filteredList.groupBy { it.userId }
                    // One pass per conversation partner; groupBy never yields an empty group, so
                    // maxTime is non-null and the filter below finds at least one message.
                    userMessageGroup.keys.forEach {
                        val messages = userMessageGroup[it]
                        val maxTime = messages?.maxOfOrNull { it.timetoken }
                        val latestMessages = userMessageGroup[it]?.filter { it.timetoken == maxTime }
                        // If several messages share the newest time token, the first in list order
                        // becomes the channel's latest message.
                        val latestMessage = latestMessages!![0]

                        val msgList = userMessageGroup[it]
                        val newMessages = arrayListOf<DMMessageData>()
                        if (msgList != null) {
                            for (messageData in msgList) {
                                if (messageData.getMsgType() != null && messageData.getMsgType() == 2)
                                    newMessages.add(messageData)
                            }
                        }

                        val newMessagesSize = newMessages.size

                        // An existing row for this pair keeps its ck and has its unread count
                        // increased, not replaced.
                        val dbChannel = repository.channelDao.findChannel(latestMessage.myIdx, latestMessage.userId)
                        val channelData = DMChannelData()
                        // Fallback channel key, used only when no row exists yet for this pair.
                        val defaultCk = (latestMessage.myIdx + latestMessage.userId).toLong()
                        channelData.ck = dbChannel?.ck ?: defaultCk
                        channelData.userIdx = latestMessage.userId
                        channelData.myIdx = latestMessage.myIdx
                        channelData.lastDate = latestMessage.timetoken
                        channelData.lastMsgStatus = latestMessage.getMsgType()
                        // Example: a stored count of 3 plus 2 newly received messages gives 5;
                        // with no stored row the count is just 2.
                        channelData.newMsgCount = if(dbChannel == null) newMessagesSize
                        else dbChannel.newMsgCount + newMessagesSize

                        repository.channelDao.insert(channelData)

                        LogUtil.logDebug("DmMessageRepository", "updateChannel [${latestMessage.userId}] add ${newMessagesSize}  total : ${channelData.newMsgCount}")
                    }
                    val messageList = repository.messageList.toList()
                    // The buffer is non-empty here because of the check above, so maxOf does not
                    // throw; the time saved is the newest across all buffered pages.
                    AppPreferences.setDmLastMsgTime(myId, messageList.maxOf { it.timetoken })
                }

                // Clearing the buffer stops this sync's messages from being processed again by the
                // next one.
                repository.messageList.clear()
            } else {
                // A full page means more may exist, so the next fetch is keyed from the first
                // message's time token.
                repository.fetchDMList(myId, timeToken, messages[0].timetoken)
                repository.messageList.addAll(messages)
            }
        }
    }
}
