/*
 * Builds a chat message for a direct message event and adds it to the meetup room fragment's chat
 * list when run. A message from another user also records the sender in pendingUids and resets the
 * fragment's new-DM count first.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.chat.ChatMessage
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.pendingUids
import com.skt.mr.vallanix.VallaNixData.DMType

class DirectMessageRunnable(
	val owner: MeetupRoomFragment.MeetupRoomDmSink,
	val messageType : DMType,
	val roomId : String,
	val senderName : String,
	val fromUid : String,
	val message : String,
	val timestamp : Long
) : Runnable {
	override fun run() {
		var chatMessage : ChatMessage? = null

		// Chat type 2: DM sent by me, 3: DM from another user
		if (messageType == DMType.DIRECT_MESSAGE_FROM_ME) {
			chatMessage = ChatMessage.createDirectMessage(
				2,
				roomId,
				senderName,
				fromUid,
				message,
				timestamp
			)
		} else if (messageType == DMType.DIRECT_MESSAGE_FROM_USER) {
			chatMessage = ChatMessage.createDirectMessage(
				3,
				roomId,
				senderName,
				fromUid,
				message,
				timestamp
			)

			pendingUids.add(fromUid)
			owner.fragment.resetDmNewCount()
		}

		// Only the two DMType values above set chatMessage, so any other type reaches this line
		// with null and the !! throws.
		LogUtil.logDebug("MeetupRoomFragment", "onDMReceived : ${chatMessage!!.toString()}")
		owner.fragment.addChatMessage(chatMessage)
	}
}
