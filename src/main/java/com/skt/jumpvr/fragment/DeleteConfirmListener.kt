/*
 * Confirms deletion of one footprint visit: it logs the tap, dismisses the dialog, then runs a
 * delete request for the visit number through the fragment's network call and hands successful
 * results to the delete result handler.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.util.AnalyticsTracker

class DeleteConfirmListener(
    val fragment: MySpaceTraceFragment,
    val visitNo: Long,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        AnalyticsTracker.getInstance(fragment.requireContext())
            .trackEvent("TAP_FOOTPRINT_MORE_DELETE_POPUP_OK", null)
        dialogInterface.dismiss()
        fragment.networkCall(
            VisitDeleteRequest(fragment, visitNo),
            { result -> result.onSuccess { VisitDeleteResultHandler(fragment)(it) } }
        )
    }
}
