/*
 * Serves the invite screen both as its pull-to-refresh listener, which reloads the follow list,
 * and as the result callback of the invite message input. On confirmation, a non-blank message
 * replaces the default text and sets hour value 3 with AM/PM enabled. A blank message restores the
 * default string and the view model's request count. Cancelling only records an analytics event.
 */
package com.skt.jumpvr.fragment

import callback.InputResultCallback
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class MySpaceInviteCallback(private val fragment: MySpaceInviteFragment): CustomSwipeRefreshLayout.OnRefreshListener, InputResultCallback<Any, Any> {
    override fun onRefresh() {
        LogUtil.logDebug(MySpaceInviteFragment.TAG, "onRefreshListener")
        fragment.refreshFollowList()
    }

    override fun accept(isok: Any, result: Any) {
        LogUtil.logDebug(MySpaceInviteFragment.TAG, "invite message input : isOK[${isok}] result[${result}]")
        if((isok as Boolean) == true) {
            AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_INVITEMESSAGE_INPUT_YES", null)
            // isok must be a Boolean, and when it is true result must be a String; the text shown
            // is the untrimmed input.
            if((result as String).trim().isNotEmpty()) {
                fragment.binding!!.message4Text.text = result
                fragment.binding!!.hourValue = 3
                fragment.binding!!.amPmEnabled = true

            } else {
                fragment.binding!!.message4Text.text = fragment.getString(R.string.invite_your_space_tab_message_4)
                fragment.binding!!.hourValue = fragment.viewModel.requestCount
                fragment.binding!!.amPmEnabled = false
            }
        } else {
            AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_INVITEMESSAGE_INPUT_CANCEL", null)
        }

    }
}
