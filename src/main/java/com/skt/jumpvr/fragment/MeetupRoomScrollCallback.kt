package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.chat.ChatMessage
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.MessageData

/**
 * Receives the room's earlier chat messages, fetched when the chat list is scrolled to its top,
 * and puts them into the room's chat list in time order between its header and footer.
 */
class MeetupRoomScrollCallback(val fragment: MeetupRoomFragment) : (List<MessageData>) -> Unit {
    override fun invoke(messages: List<MessageData>) {
        LogUtil.logDebug("MeetupRoomFragment", "fetchChatMessages result : ${messages.size}")
        val viewModel = fragment.mainViewModel
        val list = viewModel.chatMessagesLiveData.value
            ?: arrayListOf(ChatMessage.createHeader(), ChatMessage.createFooter())
        for (message in messages) {
            val chatMessage = ChatMessage.createCombinedMessage(
                message.messageType, message.contents, message.metadata, message.fromUid, message.toUid, message.timeToken
            ) ?: continue
            list.add(chatMessage)
        }
        // The header and footer carry the smallest and largest time tokens, so they stay first
        // and last.
        list.sortBy { it.timeToken }
        viewModel.chatMessagesLiveData.postValue(list)
    }
}
