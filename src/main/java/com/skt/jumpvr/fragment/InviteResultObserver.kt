/*
 * Turns each invite result into user feedback. On success, the stored result is cleared. Then
 * either a sent toast is shown, or, when retryCount holds a user index, the matching follow row is
 * marked as inviting and redrawn. An error shows a server or network toast.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteResult
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager

internal class InviteResultObserver(private val fragment: MySpaceInviteFragment) : (MySpaceInviteResult?) -> Unit {
    override fun invoke(value: MySpaceInviteResult?) {
        value?:return

        LogUtil.logDebug(MySpaceInviteFragment.TAG, "observe requestInviteResult[" + value + "]")
        when(value.inviteResult){
            MySpaceInviteResult.Result.SUCCESS -> {

                // A later delivery sees null and returns at the check above, so the same success
                // is not handled again.
                fragment.viewModel.inviteResult.value = null

                // Zero means no retry is pending. When randomCount is not 1, the toast gets
                // randomCount - 1 as a second argument; for example, 3 passes 2.
                if(fragment.viewModel.retryCount == 0) {
                    ToastManager.getInstance(fragment.requireContext()).showToastDelayed(
                        if(fragment.randomCount == 1)
                            fragment.getString(R.string.invitation_sent, value.inviteUserNickname)
                        else
                            fragment.getString(R.string.invitation_sent_random, value.inviteUserNickname, fragment.randomCount - 1)
                    )
                    return
                }

                fragment.followAdapter?.apply {
                    val snapshot = snapshot()

                    for (pos in 0 until snapshot.size) {
                        val item = snapshot[pos]
                        // retryCount is compared with userIdx, so here it holds the index of the
                        // user being retried.
                        if (item != null && item.userIdx == fragment.viewModel.retryCount) {
                            ToastManager.getInstance(fragment.requireContext()).showToastDelayed(
                                fragment.getString(
                                    R.string.invitation_sent,
                                    item.userNickname
                                )
                            )

                            item.isInviting = true
                            // Adapter positions are one past snapshot positions because row 0 is
                            // the header.
                            fragment.followAdapter?.notifyItemChanged(pos + 1)

                            break
                        }
                    }
                    // This is reset after the scan whether or not a row matched.
                    fragment.viewModel.retryCount = 0
                }
            }
            MySpaceInviteResult.Result.ERROR -> {
                ToastManager.getInstance(fragment.requireContext()).showToastResource(R.string.message_server_or_network_error)
            }
            else -> {}
        }
    }
}
