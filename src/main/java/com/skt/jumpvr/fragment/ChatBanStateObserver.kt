/*
 * Handles a one-shot status result. On code 200 it shows the ban-release toast and rechecks the
 * chat ban state at the stored position, and if the lounge is visible it also posts the lounge
 * chatting block completion message.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager

class ChatBanStateObserver(
    val owner: MeetupChatListener,
    val position: Int,
) : Observer<Any> {
    override fun onChanged(t: Any) {
        val state = t as OnceValue<*>?
        val statusCode: Int? = (state!!.take()) as Int?
        if (statusCode != null && 200 == statusCode) {
            ToastManager.getInstance(owner.fragment.requireContext()).showToastResource(R.string.chat_ban_release_message)
            owner.fragment.checkChatBanState(position)
            if (owner.fragment.loginViewModel != null && true == owner.fragment.loginViewModel.loungeVisible.value) {
                MeetupRoomHelper.showMessage(
                    owner.fragment,
                    "COMPLETE_LOUNGE_CHATTING_BLOCK")
            }
        }
    }
}
