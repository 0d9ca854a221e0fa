/*
 * Manages one SDK instance's lifecycle on top of a Koin container. init starts Koin with the
 * Application, Context and config. If the config enables the SDK, it then loads a module of SDK
 * singletons and may start tracking. enableSDK and disableSDK flip an atomic flag, notify the
 * lifecycle handler, and load or unload that module. Disabling first closes every singleton bound
 * as Closeable. init must run before any other member, because koin is lateinit and every other
 * member reads it.
 */
package co.ab180.airbridge

import android.app.Application
import android.content.Context
import co.ab180.airbridge.internal.Attribution
import co.ab180.airbridge.internal.AttributionImpl
import co.ab180.airbridge.internal.AttributionService
import co.ab180.airbridge.internal.DeepLinkStore
import co.ab180.airbridge.internal.Deeplinker
import co.ab180.airbridge.internal.DeeplinkerImpl
import co.ab180.airbridge.internal.DeviceInfoProviderImpl
import co.ab180.airbridge.internal.LifecycleHandler
import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.SessionManager
import co.ab180.airbridge.internal.SessionManagerImpl
import co.ab180.airbridge.internal.TrackerImpl
import co.ab180.airbridge.internal.UploadQueue
import co.ab180.airbridge.internal.UploadQueueImpl
import co.ab180.airbridge.internal.network.ApiService
import co.ab180.airbridge.internal.network.ConnectionFactory
import co.ab180.airbridge.internal.network.HttpClientImpl
import co.ab180.airbridge.internal.referrer.AdIdProvider
import co.ab180.airbridge.internal.referrer.CustomDomainsHolder
import co.ab180.airbridge.internal.referrer.DeviceInfo2
import co.ab180.airbridge.internal.referrer.FlusherImpl
import co.ab180.airbridge.internal.referrer.ReferrerClient
import co.ab180.airbridge.internal.referrer.ReferrerInfoImpl
import co.ab180.airbridge.internal.referrer.StorageImpl
import co.ab180.airbridge.internal.signature.SignatureHelper
import co.ab180.airbridge.internal.startup.SdkInitializer
import co.ab180.airbridge.internal.storage.attribution.AttributionStore
import co.ab180.airbridge.internal.storage.attribution.AttributionStoreImpl
import co.ab180.airbridge.internal.storage.database.EventDatabaseHelper
import co.ab180.airbridge.internal.storage.database.EventStore
import co.ab180.airbridge.internal.storage.database.EventStoreImpl
import org.koin.core.Koin
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class AirbridgeInstance : AirbridgeInterface {
    private val lifecycleHandler = LifecycleHandler()
    /**
     * Toggled with getAndSet so that a repeated enableSDK or disableSDK call sees the old value
     * and returns early.
     */
    private val sdkEnabled = AtomicBoolean(false)
    private val initialized = AtomicBoolean(false)
    /**
     * Counts startTracking calls that reach the DeepLinkStore. disableSDK resets it to 0, so the
     * next enable cycle starts attribution and the session again.
     */
    private val trackingStartCount = AtomicInteger(0)

    /**
     * Keeps the exact module that setUpKoin loaded so tearDownKoin can unload it. It is null while
     * the SDK is disabled.
     */
    private var koinModule: Module? = null

    lateinit var koin: Koin
        private set

    val lifecycleIntegration: AirbridgeLifecycleIntegration?
        get() {
            // getOrNull makes this property return null instead of throwing when no config is
            // registered.
            val config = koin.scopeRegistry.rootScope.getOrNull<AirbridgeConfig>()
            return config?.lifecycleIntegration
        }

    fun isSdkEnabled(): Boolean {
        return sdkEnabled.get()
    }

    fun isTrackingStarted(): Boolean {
        // DeepLinkStore is bound only while the SDK module is loaded. While disabled, getOrNull
        // yields null and this reports false.
        val deepLinkStore = koin.scopeRegistry.rootScope.getOrNull<DeepLinkStore>() ?: return false
        return deepLinkStore.isTrackingStarted()
    }

    override fun disableSDK() {
        // For example, if two disable calls run back to back, the second reads false from
        // getAndSet and returns without tearing anything down again.
        if (!sdkEnabled.getAndSet(false)) return

        // The handler is notified before teardown, so this resolution runs while the SDK module is
        // still loaded.
        lifecycleHandler.onSdkStateChanged(koin.scopeRegistry.rootScope.get(), enableSDK = false)
        tearDownKoin()
        trackingStartCount.set(0)
    }

    override fun enableSDK() {
        if (sdkEnabled.getAndSet(true)) return

        // The handler is notified before setUpKoin, so only the base modules from init are loaded
        // at this point.
        lifecycleHandler.onSdkStateChanged(koin.scopeRegistry.rootScope.get(), enableSDK = true)
        setUpKoin()

        // Without auto start, the store is only prepared; tracking waits for an explicit
        // startTracking call.
        if (koin.scopeRegistry.rootScope.get<AirbridgeConfig>().isAutoStartTrackingEnabled) {
            startTracking()
        } else {
            koin.scopeRegistry.rootScope.get<DeepLinkStore>().prepare()
        }
    }

    override fun init(application: Application, config: AirbridgeConfig) {
        koin = startKoin {
            modules(
                module {
                    single<Application> { application }
                    single<Context> { application }
                },
                module {
                    single { config }
                }
            )
        }.koin

        Logger.Companion.setLogLevel(config.logLevel)

        // The flag must be set before setUpKoin and startTracking, because startTracking returns
        // early while it is false.
        sdkEnabled.set(config.isSdkEnabled)

        if (isSdkEnabled()) {
            setUpKoin()
            // register receives the current enabled state in both branches, but only the enabled
            // branch loads the SDK module.
            lifecycleHandler.register(application, isSdkEnabled())

            if (config.isAutoStartTrackingEnabled) {
                startTracking()
            }
        } else {
            lifecycleHandler.register(application, isSdkEnabled())
        }
    }

    private fun setUpKoin() {
        // The config comes from the base module that init registered, so setUpKoin requires init
        // to have run first.
        val config = koin.scopeRegistry.rootScope.get<AirbridgeConfig>()

        koinModule = module {
            single<AttributionStore> {
                AttributionStoreImpl()
            }

            single<EventDatabaseHelper> {
                EventDatabaseHelper(get())
            }

            single<EventStore> {
                EventStoreImpl(get())
            }

            single<ConnectionFactory> {
                HttpClientImpl()
            }

            single<ApiService> {
                ApiService(config.name, config.token, get())
            }

            // Binding to Closeable lets tearDownKoin find this singleton through
            // getAll<Closeable>. Six definitions in this module carry that binding.
            single {
                ReferrerInfoImpl()
            } binds arrayOf(ReferrerClient::class, Closeable::class)

            single<DeviceInfo2> {
                StorageImpl()
            }

            single {
                FlusherImpl()
            } binds arrayOf(AdIdProvider::class, Closeable::class)

            single {
                CustomDomainsHolder(config.customDomains)
            }

            single<AttributionService> {
                DeviceInfoProviderImpl()
            }

            single {
                SessionManagerImpl()
            } binds arrayOf(SessionManager::class, Closeable::class)

            single<Deeplinker> {
                DeeplinkerImpl()
            }

            single {
                AttributionImpl()
            } binds arrayOf(Attribution::class, Closeable::class)

            single {
                UploadQueueImpl()
            } binds arrayOf(UploadQueue::class, Closeable::class)

            single {
                TrackerImpl()
            } binds arrayOf(DeepLinkStore::class, Closeable::class)
        }
        // koinModule was assigned just above, so it is non-null at this point.
        loadKoinModules(koinModule!!)

        // Each setUp adds this listener and each tearDown removes one obtained the same way, which
        // keeps enable and disable cycles paired.
        Logger.Companion.addListener(koin.scopeRegistry.rootScope.get<SessionManager>().logListener())

        setUpSdkComponents()
    }

    // Runs only once per instance, even if the SDK is disabled and enabled again.
    private fun setUpSdkComponents() {
        // getAndSet(true) returns false only on the first call. This keeps the buffer reset, the
        // initializer and the secret setup from repeating on re-enable.
        if (initialized.getAndSet(true)) return

        val config = koin.scopeRegistry.rootScope.get<AirbridgeConfig>()

        if (config.isResetEventBufferEnabled) {
            // The event table is emptied and the database closed before SdkInitializer runs.
            val db = koin.scopeRegistry.rootScope.get<EventDatabaseHelper>().writableDatabase
            db.delete("event", null, null)
            db.close()
        }

        SdkInitializer.Companion.initialize(
            context = koin.scopeRegistry.rootScope.get<Context>(),
            attributionStore = koin.scopeRegistry.rootScope.get()
        )

        // The signature secret is set only when the config enables it. Otherwise SignatureHelper
        // is left untouched.
        if (config.isSDKSignatureSecretEnabled) {
            SignatureHelper.Companion.setSecret(
                secretId = config.secretId,
                secretKey = config.secretKey
            )
        }
    }

    private fun tearDownKoin() {
        for (con in koin.scopeRegistry.rootScope.getAll<Closeable>()) {
            con.close()
        }

        // The listener is removed before the module is unloaded, while SessionManager can still be
        // resolved.
        Logger.Companion.removeListener(koin.scopeRegistry.rootScope.get<SessionManager>().logListener())

        koinModule?.let {
            unloadKoinModules(it)
        }

        // Clearing the reference makes a second teardown skip the unload step.
        koinModule = null
    }

    override fun startTracking() {
        // Returns silently while the SDK is disabled, so auto start and manual calls do nothing in
        // that state.
        if (!sdkEnabled.get()) return

        // Asks the DeepLinkStore; a second start only logs a message.
        if (isTrackingStarted()) {
            Logger.Companion.log("Airbridge SDK already started tracking")
        } else {
            koin.scopeRegistry.rootScope.get<DeepLinkStore>().startTracking()

            // Only the first start of tracking kicks off attribution and the session.
            if (trackingStartCount.getAndIncrement() == 0) {
                koin.scopeRegistry.rootScope.get<Attribution>().start()
                koin.scopeRegistry.rootScope.get<SessionManager>().startSession()
            }
        }
    }
}
