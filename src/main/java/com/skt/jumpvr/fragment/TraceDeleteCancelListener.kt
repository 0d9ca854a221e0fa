/*
 * Handles the negative choice of a trace deletion dialog: it logs an analytics event with no
 * parameters and dismisses the dialog.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.util.AnalyticsTracker

class TraceDeleteCancelListener(val traceFragment: MySpaceTraceFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        AnalyticsTracker.getInstance(traceFragment.requireContext()).trackEvent("TAP_FOOTPRINT_MORE_DELETE_POPUP_NO", null)
        dialog.dismiss()
    }

}
