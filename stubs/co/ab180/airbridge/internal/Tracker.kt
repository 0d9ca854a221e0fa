// Stand-in for the Airbridge SDK's tracker interface, which is not served: the members TrackerImpl implements.
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.network.model.EventSource
import co.ab180.airbridge.internal.network.model.EventType
import java.io.Closeable

internal interface Tracker : Closeable {
    fun trackEvent(eventType: EventType, source: EventSource, event: Event?)
    fun trackDeeplinkOpened(deeplinkUrl: String)
    fun trackCustomEvent(category: String, action: String, label: String, attributes: Map<String, String>?, customAttributes: Map<String, Any>?)
    fun setTrackInSessionLifeCycleEventEnabled(value: Boolean)
    fun trackPlacementDeeplinkMove(uri: String)
    fun sendPendingEvents()
    fun flushEvents()
    fun isTracking(): Boolean
    fun resumeLifecycle()
    fun startTracking()
    fun stopTracking()
}
