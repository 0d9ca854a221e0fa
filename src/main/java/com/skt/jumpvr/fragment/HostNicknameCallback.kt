/*
 * Receives the today-write check and resolves the host nickname for the recommendation: a true
 * result ends with (false, ""), otherwise the cached host's nickname is used, or one is fetched
 * and passed on through NicknameCallback.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

internal class HostNicknameCallback(
    private val result: (Boolean, String) -> Unit,
    private val fragment: IfhomeFragment,
    private val hostIdx: Int
)  : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            result(false, "")
            return
        }
        fragment.requireContext().run {
            val hostUserInfo = UserRepository.getInstance(this).findHost()
            // A fetch happens only when no host is cached or the cached host has no nickname.
            if ((hostUserInfo != null) && (hostUserInfo.userNickname != null)) {
                val userNickname = hostUserInfo.userNickname
                result(true, userNickname)
                return
            }
            val data = fragment.lifecycle
            MySpaceTraceViewModel.getUserNickName(
                fragment.requireContext(),
                hostIdx,
                data,
                NicknameCallback(result)
            )
        }
    }
}
