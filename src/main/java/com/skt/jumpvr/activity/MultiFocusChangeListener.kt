/*
 * Focus listener that branches on type: 0 logs a tap on the direct message input when it gains
 * focus, and any other value selects the reportOthers radio button in MemberExitActivity when the
 * view gains focus. Losing focus does nothing in either branch.
 */
package com.skt.jumpvr.activity

import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker

class MultiFocusChangeListener(private val target: BaseActivity, private val type: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            0 -> {

                val activity = target as DirectMessageChatActivity

                if (hasFocus) {

                    AnalyticsTracker.getInstance(activity).trackEvent("TAP_DM_INPUT", null)
                }

            }
            else -> {

                val activity = target as MemberExitActivity

                if (hasFocus) {
                    activity.binding.radioGroup.check(R.id.reportOthers)
                }

            }
        }
    }
}
