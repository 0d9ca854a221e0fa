/*
 * Handles the confirm button of the trace-delete dialog. It logs the OK event, dismisses the
 * dialog, and then sends a ReplyDeleteRequest for traceId.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.util.AnalyticsTracker

class TraceDeleteClickListener(val fragment: MySpaceTraceFragment, val traceId: Long):
    DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface, which: Int) {

            AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_FOOTPRINT_MORE_DELETE_POPUP_OK", null)

            dialog.dismiss()
            // Only a successful result reaches ReplyDeleteResultHandler, because a failure passes
            // through onSuccess without being handled.
            fragment.networkCall(ReplyDeleteRequest(fragment, traceId), { result -> result.onSuccess { ReplyDeleteResultHandler(fragment)(it) } })
        }
    }
