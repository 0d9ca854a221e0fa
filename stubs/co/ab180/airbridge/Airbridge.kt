// Stand-in for the Airbridge SDK's public entry point, which is not served: init starts the SDK as
// AirbridgeInstance.init does, with the tree's TrackerImpl over this stand-in's session service and upload queue
// (internal/DeviceInfoProviderImpl, internal/UploadQueueImpl, which keeps the events); trackEvent hands the event to
// the registered tracker, and drops it while none is.
package co.ab180.airbridge

import android.app.Application
import android.content.Context
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.AttributionService
import co.ab180.airbridge.internal.DeviceInfoProviderImpl
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.TrackerImpl
import co.ab180.airbridge.internal.UploadQueue
import co.ab180.airbridge.internal.UploadQueueImpl
import co.ab180.airbridge.internal.network.model.EventSource
import co.ab180.airbridge.internal.network.model.EventType
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

object Airbridge {
    /**
     * The application, its config and the tracker with its session and queue in koin, then tracking started (the
     * SDK starts it by default). Each start of an application here stands for a new process: an earlier start's
     * tracker is stopped first.
     */
    @JvmStatic
    fun init(application: Application, config: AirbridgeConfig) {
        GlobalContext.getOrNull()?.getOrNull<Tracker>()?.stopTracking()
        stopKoin()
        startKoin {
            modules(module {
                single<Application> { application }
                single<Context> { application }
                single { config }
                single<AttributionService> { DeviceInfoProviderImpl() }
                single<UploadQueue> { UploadQueueImpl() }
                single<Tracker> { TrackerImpl() }
            })
        }
        GlobalContext.get().get<Tracker>().startTracking()
    }

    @JvmStatic
    fun trackEvent(event: Event) {
        val tracker = GlobalContext.getOrNull()?.getOrNull<Tracker>() ?: return
        tracker.trackEvent(EventType.CUSTOM_EVENT, EventSource.USER, event)
    }
}
