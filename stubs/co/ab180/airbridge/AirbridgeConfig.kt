// Stand-in for the Airbridge SDK's configuration, which is not served: the switches and listeners the
// SDK code in the tree reads, with the SDK's usual defaults.
package co.ab180.airbridge

import android.net.Uri

class AirbridgeConfig(
    val name: String,
    val token: String,
) {
    var isTrackInSessionLifeCycleEventEnabled: Boolean = false
    var isTransmitEventOnBackgroundEnabled: Boolean = false
    var isErrorLogCollectionEnabled: Boolean = false
    var onDeferredDeeplinkReceiveListener: OnDeferredDeeplinkReceiveListener? = null
    var onDeferredDeeplinkDetermineListener: OnDeferredDeeplinkDetermineListener? = null
    var onAttributionResultReceiveListener: OnAttributionResultReceiveListener? = null

    interface OnDeferredDeeplinkReceiveListener {
        fun shouldLaunchReceivedDeferredDeeplink(uri: Uri): Boolean
    }

    interface OnDeferredDeeplinkDetermineListener {
        fun onLaunchDeterminedDeferredDeeplink()
    }

    interface OnAttributionResultReceiveListener {
        fun onAttributionResultReceived(result: Map<String, String>)
    }
}
