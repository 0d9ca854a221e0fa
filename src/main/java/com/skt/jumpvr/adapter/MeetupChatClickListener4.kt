/*
 * On a click, passes the stored message details to the owning adapter's chatAvatarListener, doing
 * nothing when no listener is set.
 */
package com.skt.jumpvr.adapter

import android.view.View
import kotlin.jvm.internal.Ref

class MeetupChatClickListener4(val owner: MeetupChatAdapter, val position: Int, val fromUserName: String, val cacheKey: Ref.ObjectRef<*>, val isFlagged: Boolean, val extraFlag: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val chatAvatarListener = owner.chatAvatarListener
        chatAvatarListener?.openProfile(position, fromUserName, cacheKey.element as String, isFlagged, extraFlag)
    }
}
