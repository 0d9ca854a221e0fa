/*
 * Shows a delayed toast naming the user whose follow was cancelled, built from the fragment's
 * string resource; a null profile shows nothing.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.ToastManager

internal class CancelFollowCallback(private val fragment: IfhomeFragment) :
    (Profile?) -> Unit {
    override fun invoke(profile: Profile?) {
        profile?.also {
            ToastManager.getInstance(fragment.requireContext()).showToastDelayed(
                fragment.getString(R.string.toast_cancel_follow_success, it.userNickname)
            )
        }
    }
}
