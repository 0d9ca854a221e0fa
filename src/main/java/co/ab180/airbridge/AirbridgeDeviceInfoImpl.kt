/*
 * Exposes device identifiers, install referrer details, attribution results and device aliases by
 * delegating to four injected collaborators. Each value has a suspend getter that fetches from a
 * collaborator and maps its result into a public type. Each value also has a callback overload
 * that runs that suspend getter in a coroutine on the main dispatcher, then calls onSuccess with
 * the result and onComplete. Alias changes go straight to the alias store without any coroutine.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.Attribution
import co.ab180.airbridge.internal.storage.alias.AttributionStore
import co.ab180.airbridge.internal.referrer.AdIdProvider
import co.ab180.airbridge.internal.referrer.ReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The four constructor collaborators are the only sources of data; the class keeps no state of its
 * own.
 */
internal class AirbridgeDeviceInfoImpl(
    private val advertisingIdProvider: AdIdProvider,
    private val installReferrerProvider: ReferrerClient,
    private val attributionProvider: Attribution,
    private val deviceAliasManager: AttributionStore
) : AirbridgeDeviceInfo {

    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
        // GlobalScope ties this coroutine to no caller scope, so cancelling the caller does not
        // cancel it. onSuccess always runs before onComplete, and both run on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }

    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        // A null fetch result gives null rather than empty details. Otherwise the referrer, click
        // timestamp and install-begin timestamp are copied in that order.
        return installReferrerProvider.fetchGalaxyReferrer()?.let { networkResult ->
            ReferrerDetails(
                networkResult.referrerValue,
                networkResult.referrerClickTimestampSecondsValue,
                networkResult.installBeginTimestampSecondsValue
            )
        }
    }

    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        // A null fetch result still yields an AdvertisingIdInfo, with an empty id and
        // limitAdTracking false. Callers therefore never get null, and cannot tell a missing
        // result from one with those values.
        val networkResult = advertisingIdProvider.fetchGoogleAdvertisingId()
        return AdvertisingIdInfo(
            networkResult?.advertisingId ?: "",
            networkResult?.limitAdTracking ?: false
        )
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        // Same mapping as the Galaxy Store getter: null stays null, and the three fields are
        // copied in order.
        return installReferrerProvider.fetchGoogleReferrer()?.let { networkResult ->
            ReferrerDetails(
                networkResult.referrerValue,
                networkResult.referrerClickTimestampSecondsValue,
                networkResult.installBeginTimestampSecondsValue
            )
        }
    }

    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        // Same fallback as the Google getter: a null result becomes an empty id with
        // limitAdTracking false.
        val networkResult = advertisingIdProvider.fetchHuaweiAdvertisingId()
        return AdvertisingIdInfo(
            networkResult?.advertisingId ?: "",
            networkResult?.limitAdTracking ?: false
        )
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        // Same null-preserving, three-field mapping as the other referrer getters.
        return installReferrerProvider.fetchHuaweiReferrer()?.let { networkResult ->
            ReferrerDetails(
                networkResult.referrerValue,
                networkResult.referrerClickTimestampSecondsValue,
                networkResult.installBeginTimestampSecondsValue
            )
        }
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        // Same null-preserving, three-field mapping as the other referrer getters.
        return installReferrerProvider.fetchOneStoreReferrer()?.let { networkResult ->
            ReferrerDetails(
                networkResult.referrerValue,
                networkResult.referrerClickTimestampSecondsValue,
                networkResult.installBeginTimestampSecondsValue
            )
        }
    }

    override suspend fun getAttributionResult(): Map<String, String> {
        // Returns the provider's map unchanged, with no conversion.
        return attributionProvider.fetchAttributionResult()
    }

    override suspend fun getUUID(): String {
        // The UUID comes from the advertising id provider, not from a separate source.
        return advertisingIdProvider.fetchUuid()
    }

    override fun clearDeviceAlias() {
        // Runs synchronously on the caller's thread, unlike the getters' callback overloads.
        deviceAliasManager.clearDeviceAlias()
    }

    override fun removeDeviceAlias(key: String) {
        // The key is passed to the store unchanged, with no checks here.
        deviceAliasManager.removeDeviceAlias(key)
    }

    override fun setDeviceAlias(key: String, value: String) {
        // Key and value go to the store as given, with no checks here.
        deviceAliasManager.setDeviceAlias(key, value)
    }
}
