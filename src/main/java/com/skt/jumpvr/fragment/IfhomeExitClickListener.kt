/*
 * Handles the exit button of the guest exit popup on IfhomeFragment. It logs
 * TAP_GUEST_EXIT_POPUP_EXIT with the first-exit flag, dismisses the dialog and asks the fragment
 * to exit. Logging runs only while the fragment is attached, and a JSONException is swallowed so
 * the exit still happens.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.DialogInterface
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.StringUtil
import kotlin.jvm.internal.Ref
import org.json.JSONException

class IfhomeExitClickListener(private val fragment: IfhomeFragment,
                              private val firstExitFlag: Ref.BooleanRef) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (fragment.isAdded) {
            try {
                val tracker = AnalyticsTracker.getInstance(fragment.context)
                val params = AnalyticsParams()
                params.put("FIRST_EXIT_YN", StringUtil.toYesNo(firstExitFlag.element))
                tracker.trackEvent("TAP_GUEST_EXIT_POPUP_EXIT", params)
            } catch (ignore: JSONException) {
                // ignore
            }
        }
        dialog.dismiss()
        fragment.sendExitMySpace()
    }

}
