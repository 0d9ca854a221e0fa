/*
 * Opens a chat sender's profile on click. The adapter's avatar listener is cast to
 * MeetupChatListener and given the captured position, name, flag and index. The cache key is read
 * from the shared reference at click time, so a key set later is used. Nothing happens while
 * avatarListener is null.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.fragment.MeetupChatListener
import kotlin.jvm.internal.Ref

class MeetupChatClickListener (private val adapter: MeetupChatAdapter,
                               private val position: Int,
                               private val fromUserName : String,
                               private val cacheKey : Ref.ObjectRef<String>,
                               private val flag : Boolean,
                               private val index : Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val avatarListener = adapter.avatarListener
        if (avatarListener != null) {
            val thekey = cacheKey.element
            (avatarListener as MeetupChatListener).openProfile(position, fromUserName, thekey, flag , index)
        }
    }
}
