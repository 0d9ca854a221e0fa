// Stand-in for the Airbridge SDK's session service (the DeviceInfoProviderImpl that AirbridgeInstance's module binds as
// AttributionService), which is not served: one session for the process, which is a first install and never expires;
// a launch or return that carries a link is a deeplink install or open (its link goes on with the event); no deferred
// deeplinks, and no Airbridge server to send to or ask.
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.network.model.EventType
import java.util.UUID

internal class DeviceInfoProviderImpl : AttributionService {
    private val sessionId = UUID.randomUUID().toString()

    override val isFirstInstall = true
    override suspend fun sendEvents(timestamp: Long) {}
    override suspend fun awaitSession(timeout: Long) {}
    override fun checkSessionExpired(timestamp: Long) = false
    override suspend fun resolveEventType(defaultEventType: EventType, data: String?) = when {
        data.isNullOrEmpty() -> defaultEventType
        defaultEventType == EventType.ORGANIC_INSTALL -> EventType.DEEPLINK_INSTALL
        else -> EventType.DEEPLINK_OPEN
    }
    override suspend fun fetchDeferredDeeplink(): String? = null
    override fun getSessionId() = sessionId
    override fun updateForeground() {}
    override fun startSession() {}
    override fun setPushTokenCallbacks(isDisabled: () -> Boolean, onToken: (String) -> Unit) {}
    override fun onDeeplinkOpened(deeplinkUrl: String, onOpened: () -> Unit) {}
    override fun trackCustomEvent(category: String, action: String, label: String, attributes: Map<String, String>?, customAttributes: Map<String, Any>?) {}
    override fun sendPendingEvents() {}
    override suspend fun resolveDeeplink(dataString: String?): String? = null
    override suspend fun fetch(retry: Int): Map<String, String>? = null
}
