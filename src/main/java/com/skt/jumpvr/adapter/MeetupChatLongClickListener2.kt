/*
 * Handles a long press on a meetup chat message. For messages not sent by the current user, it
 * opens the fragment's message menu with the sender's uid, nickname, thumbnail and profile flag.
 * The press is consumed in every case.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.fragment.MeetupChatListener
import com.skt.jumpvr.model.chat.ChatMessage
import com.skt.jumpvr.util.DeviceUtil

public class MeetupChatLongClickListener2(
    isFromMe: Boolean,
    adapter: MeetupChatAdapter,
    private val message: ChatMessage,
    fromUserDisplayNickName: String,
    fromUserThumbnail: String,
    showProfile: Boolean
) : View.OnLongClickListener
{
    private val isFromMe: Boolean = isFromMe
    private val adapter: MeetupChatAdapter = adapter
    private val fromUserDisplayNickName: String = fromUserDisplayNickName
    private val fromUserThumbnail: String = fromUserThumbnail
    private val showProfile: Boolean = showProfile

    override fun onLongClick(view: View): Boolean
    {
        if(!this.isFromMe)
        {
            val chatListener = this.adapter.chatListener
            if(null != chatListener)
            {
                val fromUid = message.fromUid
                // The adapter's chatListener is cast to MeetupChatListener, so a listener of any
                // other type throws ClassCastException here.
                val meetupListener = chatListener as MeetupChatListener
                if(!DeviceUtil.isDoubleClickDefault())
                {
                    meetupListener.fragment.showMessageMenu(fromUid, this.fromUserDisplayNickName, this.fromUserThumbnail, this.showProfile)
                }
            }
        }

        // Returning true even when no menu opens consumes the long press, so no ordinary click
        // follows it.
        return true
    }


}
