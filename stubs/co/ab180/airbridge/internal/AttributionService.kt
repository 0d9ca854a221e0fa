// Stand-in for the Airbridge SDK's session and attribution service interface, which is not served: the
// calls TrackerImpl, DeeplinkerImpl and AttributionImpl make.
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.network.model.EventType

internal interface AttributionService {
    val isFirstInstall: Boolean
    suspend fun sendEvents(timestamp: Long)
    suspend fun awaitSession(timeout: Long)
    fun checkSessionExpired(timestamp: Long): Boolean
    suspend fun resolveEventType(defaultEventType: EventType, data: String?): EventType
    suspend fun fetchDeferredDeeplink(): String?
    fun getSessionId(): String?
    fun updateForeground()
    fun startSession()
    fun setPushTokenCallbacks(isDisabled: () -> Boolean, onToken: (String) -> Unit)
    fun onDeeplinkOpened(deeplinkUrl: String, onOpened: () -> Unit)
    fun trackCustomEvent(category: String, action: String, label: String, attributes: Map<String, String>?, customAttributes: Map<String, Any>?)
    fun sendPendingEvents()
    suspend fun resolveDeeplink(dataString: String?): String?
    suspend fun fetch(retry: Int): Map<String, String>?
}
