/*
 * Shows a loading progress dialog when the observed flag is true and hides it when false, using
 * one fixed key for both calls so that hiding removes the same dialog that showing created.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.dialog.ActivityDialogs

class LoadingStateObserver(private val fragment: MySpaceTraceFragment) : Function1<Boolean, Unit> {
    override fun invoke(isShowLoading: Boolean) {
        LogUtil.logDebug("MySpaceTraceFragment", "Observe : isShowLoading : $isShowLoading")
        if (isShowLoading) {
            // Needs the fragment to be attached, because requireContext throws otherwise.
            ActivityDialogs.showLoadingProgressWithKey(
                fragment.requireContext(), true, "MySpaceTraceFragment"
            )
        } else {
            ActivityDialogs.hideLoadingProgressByKey("MySpaceTraceFragment")
        }
    }
}
