/*
 * Declares a coroutine-based source of install referrer data, with one suspend fetch per store,
 * each returning its own details record. Because it extends Closeable, callers should call close()
 * once they have finished fetching.
 */
package co.ab180.airbridge.internal.referrer

import java.io.Closeable

/**
 * Fetches install referrer details from the supported app stores.
 */
internal interface ReferrerClient : Closeable {

    /**
     * Every field is nullable and defaults to null, so an implementation can build a partial
     * result or one that carries only error.
     */
    data class FacebookReferrerDetails(
        val referrer: String? = null,
        val actualTimestampSeconds: Long? = null,
        val isCT: Int? = null,
        val error: String? = null,
    )

    /**
     * Unlike the Facebook record, the timestamp fields here are non-null Long, so an
     * implementation must supply a value even when none is known.
     */
    data class GoogleReferrerDetails(
        val referrer: String?,
        val referrerClickTimestampSeconds: Long,
        val referrerClickTimestampServerSeconds: Long,
        val installBeginTimestampSeconds: Long,
        val installBeginTimestampServerSeconds: Long,
        val googlePlayInstantParam: Boolean,
        val installVersion: String?,
    )

    data class OneStoreReferrerDetails(
        val pid: String?,
        val referrer: String?,
        val referrerClickTimestampSeconds: Long,
        val installBeginTimestampSeconds: Long,
    )

    data class HuaweiReferrerDetails(
        val referrer: String?,
        val referrerClickTimestampSeconds: Long,
        val installBeginTimestampSeconds: Long,
    )

    data class GalaxyStoreReferrerDetails(
        val referrer: String?,
        val referrerClickTimestampSeconds: Long,
        val installBeginTimestampSeconds: Long,
    )

    /**
     * This is the only fetch that takes an argument; the other four take no package name from the
     * caller.
     */
    suspend fun fetchFacebookReferrer(packageName: String): FacebookReferrerDetails

    suspend fun fetchOneStoreReferrer(): OneStoreReferrerDetails

    suspend fun fetchGoogleReferrer(): GoogleReferrerDetails

    suspend fun fetchGalaxyReferrer(): GalaxyStoreReferrerDetails

    suspend fun fetchHuaweiReferrer(): HuaweiReferrerDetails
}
