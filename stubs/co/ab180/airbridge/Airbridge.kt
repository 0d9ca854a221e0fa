// Stand-in for the Airbridge SDK's public entry point, which is not served: trackEvent hands the event to
// the SDK's tracker (internal/TrackerImpl) when one is registered, and drops it otherwise.
package co.ab180.airbridge

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.network.model.EventSource
import co.ab180.airbridge.internal.network.model.EventType
import org.koin.core.context.GlobalContext

object Airbridge {
    @JvmStatic
    fun trackEvent(event: Event) {
        val tracker = GlobalContext.getOrNull()?.getOrNull<Tracker>() ?: return
        tracker.trackEvent(EventType.CUSTOM_EVENT, EventSource.USER, event)
    }
}
