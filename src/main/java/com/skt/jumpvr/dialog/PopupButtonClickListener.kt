/*
 * Handles the two buttons of the artist lounge event popup by view id. OK logs a tap event with
 * the popup's group number, group name and popup number, then closes. Hide logs a dismiss event,
 * records the popup number as skipped in AppPreferences, then closes. Clicks from any other id do
 * nothing.
 */
package com.skt.jumpvr.dialog

import analytics.AnalyticsParams
import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences

class PopupButtonClickListener(private val fragment: PopupDialogFragment) : PopupDialogFragment.PopupButtonListener {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_button_ok -> {
                AnalyticsTracker.getInstance(fragment.context).trackEventWithProperties(
                    "TAP_ARTISTLOUNGE_EVENT_POPUP_OK",
                    AnalyticsParams().apply {
                        put("ARTIST_GRP_NO", fragment.popupInfo.artistGrpNo)
                        put("ARTIST_GRP_NAME", fragment.popupInfo.artistGrpName)
                        put("EVENT_NO", fragment.popupInfo.popupNo)
                    }
                )
                fragment.dismiss()
            }

            R.id.dialog_button_hide -> {
                AnalyticsTracker.getInstance(fragment.context).trackEventWithProperties(
                    "TAP_ARTISTLOUNGE_EVENT_POPUP_DISMISS",
                    AnalyticsParams().apply {
                        put("ARTIST_GRP_NO", fragment.popupInfo.artistGrpNo)
                        put("ARTIST_GRP_NAME", fragment.popupInfo.artistGrpName)
                        put("EVENT_NO", fragment.popupInfo.popupNo)
                    }
                )
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, and then the skip is not stored.
                AppPreferences.setEventPopupSkip(fragment.requireContext(), fragment.popupInfo.popupNo)
                fragment.dismiss()
            }
        }
    }
}
