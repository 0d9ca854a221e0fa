/*
 * Handles taps on the short-form action button. It opens the activity's land link, if one is set,
 * passing the resolved meta tag as shortFormSource, and then records two analytics events. The
 * meta tag is resolved again for BTN_ID, and buttonText is read from its shared ref at click time,
 * so the label current at the tap is reported.
 */
package com.skt.jumpvr.activity

import android.view.View
import analytics.AnalyticsParams
import com.skt.jumpvr.model.dataset.response.EvtThemeInfoData
import com.skt.jumpvr.util.AnalyticsTracker
import kotlin.jvm.internal.Ref

/**
 * Listener for short form card action-button click.
 *
 * The [buttonText] is read at click time through the shared [Ref.ObjectRef].
 */
class TodayShortFormButtonClickListener(
    private val activity: TodayShortFormActivity,
    private val data: EvtThemeInfoData,
    private val buttonText: Ref.ObjectRef<String>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.landLink?.let {
            val landLinkParam = hashMapOf<String, Any?>(
                "shortFormSource" to activity.resolveMetaTag(
                    activity.actionButtonType,
                    data
                )
            )
            // The map is built with nullable values, so this cast is unchecked and does not remove
            // a null meta tag.
            @Suppress("UNCHECKED_CAST")
            it.openIfHomeStore(landLinkParam as HashMap<String, Any>)
        }
        // [Analytics]
        AnalyticsTracker.getInstance(activity)
            .trackEvent(
                "TAP_DETAIL_SFORM_ACTION_BTN",
                AnalyticsParams().apply {
                    put(
                        "BTN_ID",
                        activity.resolveMetaTag(
                            activity.actionButtonType,
                            data
                        )
                    )
                    put("BTN_NAME", buttonText.element)
                }
            )

        // This second event is also sent on every tap and carries only the button label.
        AnalyticsTracker.getInstance(activity)
            .trackEvent(
                "TAP_SFORM_ACTION",
                AnalyticsParams().apply { put("ACTION_NAME", buttonText.element) }
            )
    }
}
