/*
 * Logs a notice-setting tap and navigates from the land screen to the moment notice-setting
 * destination, ignoring the Boolean in the holder.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.NavigationHelper
import com.skt.jumpvr.util.ValueHolder
import navigation.ViewFinder

class MySpaceLandFragmentSubscribeUI24(private val outer: MySpaceLandFragment) : Function1<ValueHolder<Boolean>, Unit> {
    override fun invoke(input: ValueHolder<Boolean>) {
        AnalyticsTracker.getInstance(outer.context).trackEvent("TAP_MOMENT_NOTICESETTING", null)

        // Any exception from finding the controller or navigating is caught and dropped, so only
        // the logged event remains.
        try {
            NavigationHelper.navigateTo(R.id.action_nav_land_to_nav_moment_notice_setting, null, ViewFinder.findNavController(outer), false, false)
        } catch (e: java.lang.Exception) {
        }

    }
}
