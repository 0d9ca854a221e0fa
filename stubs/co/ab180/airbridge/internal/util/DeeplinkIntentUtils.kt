// Stand-in for the Airbridge SDK's deeplink intent helper, which is not served: an intent the SDK has
// handled or launched is marked, so it is not taken as a new deeplink again.
package co.ab180.airbridge.internal.util

import android.content.Intent

object DeeplinkIntentUtils {
    private const val EXTRA_HANDLED = "airbridge_deeplink_handled"

    fun shouldProcessDeeplink(launchReferrer: String?, data: String?): Boolean = !data.isNullOrEmpty()

    fun shouldSkip(intent: Intent?): Boolean =
        intent == null || intent.data == null || intent.getBooleanExtra(EXTRA_HANDLED, false)

    fun prepare(intent: Intent) {
        intent.putExtra(EXTRA_HANDLED, true)
    }

    fun prepareIntent(intent: Intent) = prepare(intent)
}
