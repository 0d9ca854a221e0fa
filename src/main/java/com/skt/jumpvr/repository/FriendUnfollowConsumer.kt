/*
 * Handles an unfollow response. Only when status is 200 does it log the user id and call unfollow
 * on each non-null delegator held in FriendFollowDelegatorRegistry; any other status does nothing.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.functions.Consumer

class FriendUnfollowConsumer(val userId: Int) : Consumer<RetrofitResponse<*>> {
    override fun accept(response: RetrofitResponse<*>) {
        val followUserId = userId
        if (response.status == 200) {
            LogUtil.logFormat("z", "unfollow:%d", followUserId)
            // Notify every registered delegator about the unfollow
            for (delegator in FriendFollowDelegatorRegistry.delegators.values) {
                if (delegator != null) {
                    // %08X prints the delegator's hash code as eight hex digits, so log lines can
                    // tell delegator instances apart.
                    LogUtil.logVerboseFormat("z", "unfollow:%d:%s:%08X", followUserId, delegator.tag, delegator.hashCode())
                    delegator.unfollow(followUserId)
                }
            }
        }
    }
}
