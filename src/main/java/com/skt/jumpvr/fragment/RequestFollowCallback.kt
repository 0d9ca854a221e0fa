/*
 * After a follow request, logs the profile's following flag; for a non-null profile it shows a
 * delayed success toast with the nickname and reports true to the optional result callback.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager

internal class RequestFollowCallback(
    private val fragment: IfhomeFragment,
    private val resultCallback: ((Boolean) -> Unit)?
)  : (Profile?) -> Unit {
    override fun invoke(profile: Profile?) {
        LogUtil.logDebug(
            "IfhomeFragment",
            "requestFollow result :" + (profile?.isFollowing)
        )
        profile?.also { it ->
            ToastManager.getInstance(fragment.requireContext()).showToastDelayed(
                fragment.getString(R.string.toast_request_follow_success, it.userNickname)
            )
            // Nothing is reported when the profile is null, so this callback never passes false to
            // the caller.
            resultCallback?.let { it(true) }
        }
    }
}
