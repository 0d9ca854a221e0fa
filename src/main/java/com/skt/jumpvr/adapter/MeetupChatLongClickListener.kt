/*
 * Turns a long press on a chat message into a report request carrying the sender's uid, display
 * nickname, thumbnail and meetup mode.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.model.chat.ChatMessage

class MeetupChatLongClickListener(
  val showReport: Boolean,
  val adapter: MeetupChatAdapter,
  val message: ChatMessage,
  val fromUserDisplayNickName: String,
  val fromUserThumbnail: String,
  val meetupMode: Boolean
): View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val showReport = showReport
        val adapter = adapter
        val message = message
        val fromUserDisplayNickName = fromUserDisplayNickName
        val fromUserThumbnail = fromUserThumbnail
        val meetupMode = meetupMode
        // The request reaches the adapter's listener only when showReport is false.
        if ( !showReport ) {
            adapter.listener?.onReport(message.fromUid, fromUserDisplayNickName, fromUserThumbnail, meetupMode)
        }
        // Returning true consumes the long press whether or not a request was sent.
        return true
    }

}
