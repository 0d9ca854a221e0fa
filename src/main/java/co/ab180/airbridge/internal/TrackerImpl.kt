/*
 * Turns app lifecycle signals into tracking events. Once startTracking registers a
 * LifecycleObserver and collects RightPaddingListener.chunkFlow, each STARTED, RESUMED, STOPPED or
 * RESET chunk goes to a handler. That handler reads session state from the AttributionService,
 * picks an EventType and enqueues a Seed on the UploadQueue through the tracker-runner executor.
 * On an organic install, launch handling also fetches a deferred deeplink and opens it on the main
 * thread. The sessionPending flag links the chunk handlers to onForeground, which resumes the
 * queue only when no session is pending and tracking was never closed.
 */
package co.ab180.airbridge.internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.Seed
import co.ab180.airbridge.internal.RightPaddingListener.ChunkType
import co.ab180.airbridge.internal.executor.NamedThreadExecutor
import co.ab180.airbridge.internal.network.EventMapper
import co.ab180.airbridge.internal.network.model.EventSource
import co.ab180.airbridge.internal.network.model.EventType
import co.ab180.airbridge.internal.util.DeeplinkIntentUtils
import org.koin.java.KoinJavaComponent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class TrackerImpl : Tracker, LifecycleObserver.Listener {
    private val context by KoinJavaComponent.inject<Context>(Context::class.java)
    private val config by KoinJavaComponent.inject<AirbridgeConfig>(AirbridgeConfig::class.java)
    private val sessionManager by KoinJavaComponent.inject<AttributionService>(AttributionService::class.java)
    private val eventTracker by KoinJavaComponent.inject<UploadQueue>(UploadQueue::class.java)
    private val trackerExecutor = NamedThreadExecutor("tracker-runner")
    /**
     * Read once from config at construction; afterwards only
     * setTrackInSessionLifeCycleEventEnabled changes it, and it only affects the REOPEN and
     * FOREGROUND branches decided after the change.
     */
    private var trackInSessionLifeCycleEventEnabled = config.isTrackInSessionLifeCycleEventEnabled
    private val lifecycleObserver = LifecycleObserver()
    private val closed = AtomicBoolean(false)
    private val tracking = AtomicBoolean(false)
    /**
     * Starts true, so onForeground resumes nothing until a STARTED, RESUMED or background-enabled
     * STOPPED chunk clears it.
     */
    private val sessionPending = AtomicBoolean(true)

    /**
     * On background with background transmission off, the queue is flushed and sessionPending is
     * set, so onForeground will not resume the queue until the next launch or foreground chunk
     * clears the flag.
     */
    private suspend fun transmitEvents(timestamp: Long) {
        if (config.isTransmitEventOnBackgroundEnabled) {
            sessionPending.set(false)
        }
        else {
            eventTracker.flush()
            sessionPending.set(true)
        }
        sessionManager.sendEvents(timestamp)
    }

    private suspend fun onAppLaunched(launchReferrer: String?, data: String?, ei: String?, timestamp: Long) {
        sessionPending.set(false)

        // The session is awaited before reading isFirstInstall and expiry, so the event type is
        // based on a loaded session.
        sessionManager.awaitSession(0L)

        val sessionExpired = sessionManager.checkSessionExpired(timestamp)
        // First install wins over expiry, for example a first launch with an expired session still
        // gives ORGANIC_INSTALL; a deeplink launch may then swap the type through
        // resolveEventType.
        val defaultEventType = when {
            sessionManager.isFirstInstall -> EventType.ORGANIC_INSTALL
            sessionExpired -> EventType.ORGANIC_OPEN
            else -> EventType.ORGANIC_REOPEN
        }
        val eventType = if (!DeeplinkIntentUtils.shouldProcessDeeplink(launchReferrer, data)) {
            defaultEventType
        }
        else {
            sessionManager.resolveEventType(defaultEventType, data)
        }
        // ORGANIC_REOPEN is recorded only when in-session lifecycle tracking is on; otherwise
        // nothing is queued and the upload queue is just resumed.
        when (eventType) {
            EventType.ORGANIC_INSTALL, EventType.DEEPLINK_INSTALL -> processAppInstalledEvent(eventType, timestamp, data, ei)
            EventType.ORGANIC_REOPEN ->
                if (trackInSessionLifeCycleEventEnabled) trackAppEvent(eventType, timestamp, data, ei)
                else eventTracker.resume()
            else -> trackAppEvent(eventType, timestamp, data, ei)
        }
        // These run after the launch event is handed to the executor, so startSession is called
        // only after the event type is fixed.
        registerPushTokenListener()
        onDeterminedDeferredDeeplink()
        sessionManager.startSession()
    }

    private fun processDeferredDeeplinkData(data: String) = GlobalScope.launch(Dispatchers.Main) {
        // With no receive listener the `?: true` makes the deeplink open by default; a listener
        // returning false cancels it.
        val shouldLaunchDeferredDeeplink = config.onDeferredDeeplinkReceiveListener?.shouldLaunchReceivedDeferredDeeplink(
            Uri.parse(data)
        ) ?: true
        if (!shouldLaunchDeferredDeeplink) return@launch

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data)).apply {
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the injected
                // Context, which may not be an Activity; the catch only logs when no activity
                // handles the URI.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }.also(DeeplinkIntentUtils::prepareIntent)

            context.startActivity(intent)
        }
        catch (e: ActivityNotFoundException) {
            Logger.w("Deferred deeplink data has been received but could not find any available activity that handle `$data` link")
        }
    }

    private fun onDeterminedDeferredDeeplink() = GlobalScope.launch(Dispatchers.Main) {
        config.onDeferredDeeplinkDetermineListener?.onLaunchDeterminedDeferredDeeplink()
    }

    private suspend fun processAppInstalledEvent(defaultEventType: EventType, timestamp: Long, deeplinkUrl: String?, ei: String?) {
        var eventType = defaultEventType
        var deeplinkData = deeplinkUrl

        // 디퍼드 딥링크 이벤트 추가.
        if (eventType == EventType.ORGANIC_INSTALL) {
            // The passed deeplinkUrl is replaced by the fetched value, so an ORGANIC_INSTALL whose
            // fetch returns null or empty is sent with that value and keeps its organic type.
            deeplinkData = sessionManager.fetchDeferredDeeplink()
            if (!deeplinkData.isNullOrEmpty()) {
                eventType = EventType.DEEPLINK_INSTALL
                processDeferredDeeplinkData(deeplinkData)
            }
        }

        // Only install seeds carry the session id and isFirstInstall = true; the other seeds built
        // in this class leave them at their defaults.
        trackEvent(
            Seed(
                eventType,
                sessionManager.getSessionId(),
                timestamp,
                source = EventSource.SDK,
                deeplinkUrl = deeplinkData,
                ei = ei,
                isFirstInstall = true
            )
        )
    }

    private suspend fun onAppInForegrounded(launchReferrer: String?, data: String?, ei: String?, timestamp: Long) {
        sessionPending.set(false)
        // Expiry is decided before updateForeground is called, and a resolved deeplink type then
        // replaces FOREGROUND or FOREGROUND_WITH_SESSION_EXPIRED.
        val defaultEventType = if (sessionManager.checkSessionExpired(timestamp)) EventType.FOREGROUND_WITH_SESSION_EXPIRED
        else EventType.FOREGROUND
        sessionManager.updateForeground()
        val eventType = if (!DeeplinkIntentUtils.shouldProcessDeeplink(launchReferrer, data)) {
            defaultEventType
        }
        else {
            sessionManager.resolveEventType(defaultEventType, data)
        }
        // Only plain FOREGROUND depends on the lifecycle setting; an expired-session or deeplink
        // foreground is always queued.
        if (eventType == EventType.FOREGROUND) {
            if (trackInSessionLifeCycleEventEnabled) {
                trackEvent(
                    Seed(
                        eventType,
                        timestamp = timestamp,
                        source = EventSource.SDK,
                        deeplinkUrl = data,
                        ei = ei
                    )
                )
            }
            else {
                eventTracker.resume()
            }
        }
        else {
            trackEvent(
                Seed(
                    eventType,
                    timestamp = timestamp,
                    source = EventSource.SDK,
                    deeplinkUrl = data,
                    ei = ei
                )
            )
        }
    }

    /**
     * Enqueueing runs on the tracker-runner executor, so callers return before the seed is in the
     * queue.
     */
    private fun trackEvent(seed: Seed) = trackerExecutor.launch { eventTracker.enqueue(seed) }

    private fun trackAppEvent(defaultEventType: EventType, timestamp: Long, data: String?, ei: String?) =
        trackEvent(
            Seed(
                defaultEventType,
                timestamp = timestamp,
                source = EventSource.SDK,
                deeplinkUrl = data,
                ei = ei
            )
        )

    private fun registerPushTokenListener() {
        // The first lambda reports true while tracking is off; each token delivered to the second
        // lambda becomes a REGISTER_PUSH_TOKEN seed stamped with the current time.
        sessionManager.setPushTokenCallbacks({ !tracking.get() }) { token ->
            trackEvent(
                Seed(
                    type = EventType.REGISTER_PUSH_TOKEN,
                    timestamp = System.currentTimeMillis(),
                    source = EventSource.SDK,
                    pushToken = token,
                )
            )
        }
    }

    private fun resetSession() {
        eventTracker.flush()
        sessionPending.set(true)
    }

    private fun registerLifecycleListener() {
        lifecycleObserver.register(context, this)
        // Each chunk is routed by type, and the lifecycle observer is registered before collection
        // starts.
        RightPaddingListener.chunkFlow.collect { chunk, launchReferrer, data, ei, timestamp ->
            when (chunk) {
                ChunkType.STARTED -> onAppLaunched(launchReferrer, data, ei, timestamp)
                ChunkType.STOPPED -> transmitEvents(timestamp)
                ChunkType.RESUMED -> onAppInForegrounded(launchReferrer, data, ei, timestamp)
                ChunkType.RESET -> resetSession()
            }
            // Runs after every chunk: sessionPending is cleared again after STARTED and RESUMED,
            // while RESET and STOPPED keep what their handler set.
            if (chunk == ChunkType.STARTED || chunk == ChunkType.RESUMED) sessionPending.set(false)
        }
    }

    private fun unregisterLifecycleListener() {
        // The chunk flow is cancelled before the observer is unregistered.
        RightPaddingListener.chunkFlow.cancel()
        lifecycleObserver.unregister(context)
    }

    override fun trackEvent(eventType: EventType, source: EventSource, event: Event?) {
        // Events arriving while tracking is off are dropped, not queued for later; a null event
        // leaves customEvent null instead of mapping it.
        if (!tracking.get()) return
        trackEvent(Seed(eventType, timestamp = System.currentTimeMillis(), source = source, customEvent = event?.let(EventMapper::map)))
    }

    override fun trackDeeplinkOpened(deeplinkUrl: String) {
        // Once the session manager has handled the deeplink, the callback re-registers the push
        // token listener.
        sessionManager.onDeeplinkOpened(deeplinkUrl) {
            registerPushTokenListener()
        }
    }

    override fun trackCustomEvent(category: String, action: String, label: String, attributes: Map<String, String>?, customAttributes: Map<String, Any>?) {
        sessionManager.trackCustomEvent(category, action, label, attributes, customAttributes)
    }

    override fun setTrackInSessionLifeCycleEventEnabled(value: Boolean) {
        trackInSessionLifeCycleEventEnabled = value
    }

    override fun trackPlacementDeeplinkMove(uri: String) {
        if (!tracking.get()) return
        trackEvent(
            Seed(
                EventType.INTERNAL_PLACEMENT_DEEPLINK_MOVE,
                timestamp = System.currentTimeMillis(),
                source = EventSource.SDK,
                deeplinkUrl = uri,
            )
        )
    }

    override fun sendPendingEvents() {
        sessionManager.sendPendingEvents()
    }

    override fun close() {
        stopTracking()
    }

    override fun flushEvents() {
        eventTracker.flush()
    }

    override fun isTracking(): Boolean {
        return tracking.get()
    }

    override fun resumeLifecycle() {
        registerLifecycleListener()
    }

    override fun startTracking() {
        // getAndSet makes repeated calls harmless: only the call that flips false to true
        // registers the listener.
        if (tracking.getAndSet(true)) {
            return
        }

        registerLifecycleListener()
    }

    override fun stopTracking() {
        unregisterLifecycleListener()
        // Nothing in this class sets closed back to false, so after the first stop onForeground
        // never resumes the queue.
        closed.set(true)
        tracking.set(false)
        sessionPending.set(true)
    }

    override fun onForeground() {
        // Foreground callbacks resume uploading only after a handler has cleared sessionPending;
        // before the first launch chunk, or after a stop or reset, they do nothing.
        if (!closed.get() && !sessionPending.get()) {
            eventTracker.resume()
        }
    }
}
