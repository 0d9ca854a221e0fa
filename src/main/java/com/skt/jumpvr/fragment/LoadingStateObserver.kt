package com.skt.jumpvr.fragment

import com.google.android.play.core.appupdate.d_2
import com.skt.jumpvr.dialog.ActivityDialogs

class LoadingStateObserver(private val fragment: MySpaceTraceFragment) : Function1<Boolean, Unit> {
    override fun invoke(isShowLoading: Boolean) {
        d_2.K("Observe : isShowLoading : $isShowLoading", "MySpaceTraceFragment")
        // Showing and hiding use the same key, so the hide call only closes the progress dialog
        // this observer opened.
        if (isShowLoading) {
            ActivityDialogs.showLoadingProgressWithKey(
                fragment.requireContext(), true, "MySpaceTraceFragment"
            )
        } else {
            ActivityDialogs.hideLoadingProgressByKey("MySpaceTraceFragment")
        }
    }
}
