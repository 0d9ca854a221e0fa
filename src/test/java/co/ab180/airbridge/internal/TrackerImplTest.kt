/*
 * Checks how the attribution SDK's tracker turns app activity into queued events. Sign-in produces
 * a custom event, a shared link produces deeplink install and open events, and lifecycle chunks
 * produce install and foreground events. Queued events are read from the UploadQueueImpl held in
 * Koin's global context. Each check polls with waitUntil because the events are queued off the
 * test thread. The last test registers FakeSession as the AttributionService, so session expiry
 * and the foreground count are under the test's control.
 */
package co.ab180.airbridge.internal

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.network.model.EventSource
import co.ab180.airbridge.internal.network.model.EventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Launch

/** H4: the attribution SDK as the application starts it (Airbridge.init): the tree's TrackerImpl over the stand-in's queue. */
@RunWith(RobolectricTestRunner::class)
class TrackerImplTest {

    /**
     * Every call returns a fixed value or does nothing. Only expired and foregrounds change, and
     * both are volatile because the test thread and the tracker both touch them.
     */
    private class FakeSession : AttributionService {
        @Volatile var expired = false
        @Volatile var foregrounds = 0
        /**
         * The install event is expected to carry this true value as its isFirstInstall.
         */
        override val isFirstInstall = true
        override suspend fun sendEvents(timestamp: Long) {}
        override suspend fun awaitSession(timeout: Long) {}
        /**
         * Returns the flag the test flips, which decides whether a resume is queued.
         */
        override fun checkSessionExpired(timestamp: Long) = expired
        /**
         * The default type is passed through, so the queued type is exactly the one the tracker
         * picked.
         */
        override suspend fun resolveEventType(defaultEventType: EventType, data: String?) = defaultEventType
        override suspend fun fetchDeferredDeeplink(): String? = null
        override fun getSessionId() = "session-1"
        /**
         * Counting calls lets the test wait for a resume to be handled even when nothing is
         * queued.
         */
        override fun updateForeground() { foregrounds++ }
        override fun startSession() {}
        override fun setPushTokenCallbacks(isDisabled: () -> Boolean, onToken: (String) -> Unit) {}
        override fun onDeeplinkOpened(deeplinkUrl: String, onOpened: () -> Unit) {}
        override fun trackCustomEvent(category: String, action: String, label: String, attributes: Map<String, String>?, customAttributes: Map<String, Any>?) {}
        override fun sendPendingEvents() {}
        override suspend fun resolveDeeplink(dataString: String?): String? = null
        override suspend fun fetch(retry: Int): Map<String, String>? = null
    }

    /** What the application's tracker has queued. */
    private val queued get() = (GlobalContext.get().get<UploadQueue>() as UploadQueueImpl).seeds

    private fun waitUntil(check: () -> Boolean) {
        // The wait is bounded at five seconds. Each miss sleeps 10 ms, and the assert fails once
        // the deadline passes.
        val end = System.currentTimeMillis() + 5_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun eventsTheAppTracksAreQueuedWhileTracking() {
        // The finally block stops this server even when an assertion fails.
        val server = Launch.server()
        try {
            // The splash tracks the device's info (AnalyticsTracker.trackDeviceInfo -> Airbridge.trackEvent).
            Launch.signIn()
            // DEVICE_INFO is found by its eventCategory, since other events may be queued
            // alongside it.
            waitUntil { queued.any { it.customEvent?.get("eventCategory") == "DEVICE_INFO" } }
            val seed = queued.first { it.customEvent?.get("eventCategory") == "DEVICE_INFO" }
            assertEquals(EventType.CUSTOM_EVENT, seed.type)
            assertEquals(EventSource.USER, seed.source)

            // After stopTracking, trackEvent must queue nothing. The 100 ms sleep gives a late
            // event time to appear before the none check.
            GlobalContext.get().get<Tracker>().stopTracking()
            Airbridge.trackEvent(Event("AFTER_STOP"))
            Thread.sleep(100)
            assertTrue(queued.none { it.customEvent?.get("eventCategory") == "AFTER_STOP" })
        } finally {
            Launch.stop(server)
        }
    }

    @Test
    fun launchByALinkIsADeeplinkInstallAndALaterLinkADeeplinkOpen() {
        val server = Launch.server()
        try {
            // The user opens a shared link: the system starts the screen the app's manifest gives such links.
            val app = RuntimeEnvironment.getApplication()
            // The link carries an encoded jumpvr internal link as its link parameter. The queued
            // events must hold the outer link unchanged.
            val link = "https://share.vrapp.example/?link=" + Uri.encode("jumpvr://internal?page=IF_HOME")
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // resolveActivity finds the activity the manifest maps this link to. setClassName
            // makes the intent explicit, so Launch.start opens that screen.
            view.setClassName(app, app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name)
            // Each launch receives its own copy of view.
            val first = Launch.start(Intent(view))
            waitUntil { queued.any { it.type == EventType.DEEPLINK_INSTALL } }
            assertEquals(link, queued.first { it.type == EventType.DEEPLINK_INSTALL }.deeplinkUrl)
            // A launch by link is queued as a deeplink install, and no organic install is queued
            // beside it.
            assertTrue(queued.none { it.type == EventType.ORGANIC_INSTALL })
            // The user leaves the app and opens the link again: a deeplink open, with the link.
            first.pause().stop()
            Launch.start(Intent(view))
            waitUntil { queued.any { it.type == EventType.DEEPLINK_OPEN } }
            assertEquals(link, queued.first { it.type == EventType.DEEPLINK_OPEN }.deeplinkUrl)
        } finally {
            Launch.stop(server)
        }
    }

    @Test
    fun launchQueuesTheInstallAndOnlyAnExpiredSessionsForegroundIsSent() {
        val session = FakeSession()
        // Registering FakeSession in Koin makes it the AttributionService the tracker gets.
        loadKoinModules(module { single<AttributionService> { session } })

        // A STARTED chunk at time 42 queues exactly one ORGANIC_INSTALL, carrying the fake's
        // session id and that timestamp.
        RightPaddingListener.chunkFlow.emit(Chunk(RightPaddingListener.ChunkType.STARTED, timeInMillis = 42L))
        waitUntil { queued.size == 1 }
        val install = queued[0]
        assertEquals(EventType.ORGANIC_INSTALL, install.type)
        assertEquals("session-1", install.sessionId)
        assertEquals(42L, install.timestamp)
        assertTrue(install.isFirstInstall)

        // A plain return to the foreground sends nothing while in-session events are off; an
        // expired session is always sent.
        RightPaddingListener.chunkFlow.emit(Chunk(RightPaddingListener.ChunkType.RESUMED, timeInMillis = 50L))
        // The test waits on the foreground count rather than the queue, because this resume queues
        // nothing.
        waitUntil { session.foregrounds == 1 }
        session.expired = true
        RightPaddingListener.chunkFlow.emit(Chunk(RightPaddingListener.ChunkType.RESUMED, timeInMillis = 60L))
        // With expired set, the resume at 60 queues FOREGROUND_WITH_SESSION_EXPIRED as the second
        // entry.
        waitUntil { queued.size == 2 }
        assertEquals(EventType.FOREGROUND_WITH_SESSION_EXPIRED, queued[1].type)
        assertEquals(60L, queued[1].timestamp)
    }
}
