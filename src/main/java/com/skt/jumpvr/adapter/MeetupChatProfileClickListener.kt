/*
 * Forwards a click on a chat profile to the adapter's listener as an openProfile call, passing the
 * position, sender name, own-message flag and message type fixed at construction.
 */
package com.skt.jumpvr.adapter

import android.view.View
import kotlin.jvm.internal.Ref

/***
 * 클릭 리스너
 */
class MeetupChatProfileClickListener constructor(
    adapter: MeetupChatAdapter,
    position: Int, username: String, cacheKey: Ref.ObjectRef<String>, isOwn: Boolean, messageType: Int
) : View.OnClickListener {

    private val adapter: MeetupChatAdapter = adapter
    private val fromUserName: String = username
    private val position: Int = position
    private val cacheKey: Ref.ObjectRef<String> = cacheKey
    private val isOwn: Boolean = isOwn
    private val messageType: Int = messageType


    override fun onClick(v: View?) {
        val listener = adapter.listener
        if (listener != null) {
            // The key is read from the shared reference at click time, so a value set after
            // construction is used; with no listener the click does nothing.
            val cacheKey = cacheKey.element
            listener.openProfile(position, fromUserName, cacheKey, isOwn, messageType)
        }
    }
}
