// Stand-in for the Airbridge SDK's queued event record, which is not served: what TrackerImpl hands to the
// upload queue.
package co.ab180.airbridge.event

import co.ab180.airbridge.internal.network.model.EventSource
import co.ab180.airbridge.internal.network.model.EventType

data class Seed(
    val type: EventType,
    val sessionId: String? = null,
    val timestamp: Long,
    val source: EventSource,
    val deeplinkUrl: String? = null,
    val ei: String? = null,
    val isFirstInstall: Boolean = false,
    val pushToken: String? = null,
    val customEvent: Map<String, String>? = null,
)
