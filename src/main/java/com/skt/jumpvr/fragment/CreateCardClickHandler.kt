/*
 * Reacts to a create-card event: once the moment view model's completion event holds true it
 * requests the moment's creation, otherwise it records a tap and first requests the background
 * image list under the new-moment title.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ValueHolder

class CreateCardClickHandler(private val fragment: MySpaceLandFragment) : (ValueHolder<Boolean>) -> Unit {

    override fun invoke(p1: ValueHolder<Boolean>) {
        // A null event or a null inner value falls to the else branch; the p1 argument itself is
        // never read.
        if (fragment.momentViewModel.completeEvent.value?.value == true) {
            fragment.momentViewModel.requestCreateMoment()
        } else {
            AnalyticsTracker.getInstance(fragment.getActivity())
                .trackEvent("TAP_MOMENT_CREATECARD", null)
            fragment.momentViewModel.requestBgImageList(fragment.getString(R.string.moment_new_title))
        }
    }
}
