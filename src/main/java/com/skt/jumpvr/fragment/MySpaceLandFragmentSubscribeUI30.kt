/*
 * Logs a create-room tap by section. Value 1 records the upcoming event, value 2 the past event,
 * and any other value records nothing.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUI30(private val outer: MySpaceLandFragment) : Function1<ValueHolder<Int>, Unit> {
    override fun invoke(input: ValueHolder<Int>) {
        when {
            // Value 1 is tested first, so 2 is checked only inside the non-1 branch.
            input.value != 1 -> {
                if (input.value == 2) {
                    AnalyticsTracker.getInstance(outer.requireContext()).trackEvent("TAP_MOMENT_PAST_CREATEROOM", null)
                }

            } else -> {
                AnalyticsTracker.getInstance(outer.requireContext()).trackEvent("TAP_MOMENT_UPCOMING_CREATEROOM", null)
            }
        }
    }
}
