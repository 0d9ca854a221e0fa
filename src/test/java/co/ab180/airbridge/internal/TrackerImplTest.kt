package co.ab180.airbridge.internal

import android.content.Context
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.Seed
import co.ab180.airbridge.internal.network.model.EventSource
import co.ab180.airbridge.internal.network.model.EventType
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackerImplTest {

    private class RecordingQueue : UploadQueue {
        val seeds = CopyOnWriteArrayList<Seed>()
        val resumes = AtomicInteger()
        override suspend fun enqueue(seed: Seed) { seeds.add(seed) }
        override fun flush() {}
        override fun resume() { resumes.incrementAndGet() }
    }

    private class FakeSession : AttributionService {
        @Volatile var expired = false
        override val isFirstInstall = true
        override suspend fun sendEvents(timestamp: Long) {}
        override suspend fun awaitSession(timeout: Long) {}
        override fun checkSessionExpired(timestamp: Long) = expired
        override suspend fun resolveEventType(defaultEventType: EventType, data: String?) = defaultEventType
        override suspend fun fetchDeferredDeeplink(): String? = null
        override fun getSessionId() = "session-1"
        override fun updateForeground() {}
        override fun startSession() {}
        override fun setPushTokenCallbacks(isDisabled: () -> Boolean, onToken: (String) -> Unit) {}
        override fun onDeeplinkOpened(deeplinkUrl: String, onOpened: () -> Unit) {}
        override fun trackCustomEvent(category: String, action: String, label: String, attributes: Map<String, String>?, customAttributes: Map<String, Any>?) {}
        override fun sendPendingEvents() {}
        override suspend fun resolveDeeplink(dataString: String?): String? = null
        override suspend fun fetch(retry: Int): Map<String, String>? = null
    }

    private val queue = RecordingQueue()
    private val session = FakeSession()
    private lateinit var tracker: TrackerImpl

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val config = AirbridgeConfig("app", "token")
        startKoin {
            modules(module {
                single<Context> { app }
                single { config }
                single<AttributionService> { session }
                single<UploadQueue> { queue }
            })
        }
        tracker = TrackerImpl()
        loadKoinModules(module { single<Tracker> { tracker } })
    }

    @After
    fun tearDown() {
        tracker.stopTracking()
        stopKoin()
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun customEventsAreQueuedOnlyWhileTracking() {
        Airbridge.trackEvent(Event("DEVICE_INFO", "Pixel", "false"))
        tracker.startTracking()
        tracker.startTracking()
        Airbridge.trackEvent(Event("APPOPEN_GROUP_B"))
        waitUntil { queue.seeds.size == 1 }
        val seed = queue.seeds[0]
        assertEquals(EventType.CUSTOM_EVENT, seed.type)
        assertEquals(EventSource.USER, seed.source)
        assertEquals(mapOf("eventCategory" to "APPOPEN_GROUP_B"), seed.customEvent)

        tracker.stopTracking()
        Airbridge.trackEvent(Event("AFTER_STOP"))
        Thread.sleep(100)
        assertEquals(1, queue.seeds.size)
    }

    @Test
    fun launchQueuesTheInstallAndForegroundResumesOnlyInSession() {
        tracker.startTracking()
        tracker.onForeground()
        assertEquals(0, queue.resumes.get())

        RightPaddingListener.chunkFlow.emit(Chunk(RightPaddingListener.ChunkType.STARTED, timeInMillis = 42L))
        waitUntil { queue.seeds.size == 1 }
        val install = queue.seeds[0]
        assertEquals(EventType.ORGANIC_INSTALL, install.type)
        assertEquals("session-1", install.sessionId)
        assertEquals(42L, install.timestamp)
        assertTrue(install.isFirstInstall)

        // A plain return to the foreground sends nothing while in-session events are off; an
        // expired session is always sent.
        RightPaddingListener.chunkFlow.emit(Chunk(RightPaddingListener.ChunkType.RESUMED, timeInMillis = 50L))
        waitUntil { queue.resumes.get() == 1 }
        session.expired = true
        RightPaddingListener.chunkFlow.emit(Chunk(RightPaddingListener.ChunkType.RESUMED, timeInMillis = 60L))
        waitUntil { queue.seeds.size == 2 }
        assertEquals(EventType.FOREGROUND_WITH_SESSION_EXPIRED, queue.seeds[1].type)

        tracker.onForeground()
        assertEquals(2, queue.resumes.get())
        tracker.stopTracking()
        tracker.onForeground()
        assertEquals(2, queue.resumes.get())
    }
}
