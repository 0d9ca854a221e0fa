/*
 * Collects install referrer data from the Google Play, Galaxy Store, Huawei, Facebook and ONE
 * store sources behind one ReferrerClient, with every fetch running on the IO dispatcher. Each
 * public fetch calls a private helper that queries one source, maps that source's entity into a
 * details object, and returns null when a required field is missing or the query throws. The
 * public fetch then logs the referrer value if a result came back. The three store clients are
 * wrapped in LazyClientProvider, while the ONE store DAO is built with the object, and close
 * releases all four.
 */
package co.ab180.airbridge.internal.referrer

import android.content.Context
import android.net.Uri
import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.source.facebook.client.FacebookReferrerClient
import co.ab180.airbridge.internal.source.galaxystore.client.GalaxyStoreReferrerClient
import co.ab180.airbridge.internal.source.galaxystore.client.GalaxyStoreReferrerEntity
import co.ab180.airbridge.internal.source.google.client.GoogleReferrerClient
import co.ab180.airbridge.internal.source.google.client.GoogleReferrerEntity
import co.ab180.airbridge.internal.source.huawei.client.HuaweiReferrerClient
import co.ab180.airbridge.internal.source.huawei.client.HuaweiReferrerEntity
import co.ab180.airbridge.internal.source.onestore.client.OneStoreDao
import co.ab180.airbridge.internal.util.LazyClientProvider
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReferrerInfoImpl : ReferrerClient {
    private val context: Context
            by KoinJavaComponent.inject(Context::class.java)

    private val googleClient =
        LazyClientProvider<GoogleReferrerEntity> {
            GoogleReferrerClient(context)
        }

    /**
     * Built during construction, so the injected context is resolved right away; Koin must already
     * provide a Context when this class is instantiated.
     */
    private val oneStoreDao =
        OneStoreDao(context)

    private val huaweiClient =
        LazyClientProvider<HuaweiReferrerEntity> {
            HuaweiReferrerClient(context)
        }

    private val galaxyStoreClient =
        LazyClientProvider<GalaxyStoreReferrerEntity> {
            GalaxyStoreReferrerClient(context)
        }

    /**
     * A null appId returns null without creating a client. Any exception instead returns details
     * holding only the exception message, so callers get a non-null result that carries the
     * failure.
     */
    private suspend fun fetchFacebookReferrer2(appId: String?): FacebookReferrerDetails? {

        return withContext(Dispatchers.IO) {
            if (appId == null) return@withContext null
            return@withContext try {
                val facebookReferrerEntity = FacebookReferrerClient(context, appId).getReferrerDetails()

                FacebookReferrerDetails(
                    facebookReferrerEntity.installReferrer,
                    facebookReferrerEntity.actualTimestamp,
                    facebookReferrerEntity.isCt
                )
            } catch (e: Exception) {
                // The failure reason is reported instead of the referrer
                FacebookReferrerDetails(null, null, null, e.message)
            }
        }
    }

    private suspend fun fetchOneStoreReferrer(oneStoreDao: OneStoreDao): OneStoreReferrerDetails? {

        return withContext(Dispatchers.IO) {
            try {
                // use closes the DAO when the block ends, including on the early
                // return@withContext exits below. A missing pid or installReferrer makes the whole
                // fetch null, and a null entity also ends as null.
                oneStoreDao.use { oneStoreDao ->
                    oneStoreDao.getReferrerDetails()?.let { oneStoreReferrerEntity ->
                        return@use OneStoreReferrerDetails(
                            oneStoreReferrerEntity.onestorePid ?: return@withContext null,
                            oneStoreReferrerEntity.installReferrer ?: return@withContext null,
                            oneStoreReferrerEntity.referrerClickTimestamp,
                            oneStoreReferrerEntity.installBeginTimestamp
                        )
                    }
                }
            } catch (e: Exception) {
                // Errors from the DAO, including errors from closing it, turn into null rather
                // than reaching the caller.
                null
            }
        }
    }

    private suspend fun fetchHuaweiReferrerByAidl(): HuaweiReferrerDetails? {
        return withContext(Dispatchers.IO) {
            // A missing installReferrer makes the result null, which lets fetchHuaweiReferrer2 try
            // the content provider instead.
            try {
                // Timestamps are delivered in milliseconds and converted to seconds
                val referrer = huaweiClient.getReferrerDetails()?.let { huaweiReferrerEntity ->
                    HuaweiReferrerDetails(
                        huaweiReferrerEntity.installReferrer ?: return@withContext null,
                        huaweiReferrerEntity.referrerClickTimestamp?.let { it / 1000 } ?: 0,
                        huaweiReferrerEntity.installBeginTimestamp?.let { it / 1000 } ?: 0
                    )
                }
                referrer
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun fetchHuaweiReferrerByContentResolver(): HuaweiReferrerDetails? {
        return withContext(Dispatchers.IO) {
            // Queries the Huawei market provider with this app's package name as the selection
            // argument and reads the first row by column index: 0 is the referrer, 1 the click
            // time and 2 the install-begin time.
            val uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
            val args = arrayOf(context.packageName)

            try {
                // The moveToFirst result is not checked, so on an empty cursor getString throws
                // and the catch returns null. A non-numeric timestamp makes toLong throw, which
                // also ends as null. A null cursor returns null as well. Unlike the AIDL path,
                // these timestamps are used as read, without division.
                context.contentResolver.query(uri, null, null, args, null)?.use { cursor ->
                    cursor.moveToFirst()

                    HuaweiReferrerDetails(
                        cursor.getString(0),
                        cursor.getString(1)?.toLong() ?: 0,
                        cursor.getString(2)?.toLong() ?: 0
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun fetchHuaweiReferrer2(): HuaweiReferrerDetails? {
        return withContext(Dispatchers.IO) {
            // Falls back to the content provider when the AIDL service gives nothing
            val referrerByAidl = fetchHuaweiReferrerByAidl()
            // The AIDL result takes precedence. The content provider is only queried when the AIDL
            // result is null, which happens on failure or when the referrer is missing.
            if (referrerByAidl != null) {
                return@withContext referrerByAidl
            }

            fetchHuaweiReferrerByContentResolver()
        }
    }

    private suspend fun fetchGoogleReferrer2(): GoogleReferrerDetails? {
        return withContext(Dispatchers.IO) {
            try {
                // Only installReferrer is required. The timestamps, the instant flag and the
                // version are passed through as the entity gives them, even when they are null.
                googleClient.getReferrerDetails()?.let {
                    GoogleReferrerDetails(
                        it.installReferrer ?: return@withContext null,
                        it.referrerClickTimestampSeconds,
                        it.referrerClickTimestampServerSeconds,
                        it.installBeginTimestampSeconds,
                        it.installBeginTimestampServerSeconds,
                        it.googlePlayInstantParam,
                        it.installVersion
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun fetchGalaxyStoreReferrer(): GalaxyStoreReferrerDetails? {
        return withContext(Dispatchers.IO) {
            try {
                // As with Google, a null installReferrer discards the whole entity, and an
                // exception from the lazily provided client gives null.
                val referrer = galaxyStoreClient.getReferrerDetails()?.let {
                    GalaxyStoreReferrerDetails(
                        it.installReferrer ?: return@withContext null,
                        it.referrerClickTimestampSeconds,
                        it.installBeginTimestampSeconds
                    )
                }
                referrer
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Each public fetch follows the same pattern: delegate, log the referrer value only when
     * non-null, and return the result unchanged.
     */
    override suspend fun fetchGoogleReferrer(): GoogleReferrerDetails? {
        return withContext(Dispatchers.IO) {
            val referrer = fetchGoogleReferrer2()
            if (referrer != null) {
                Logger.d("Google install referrer received : ${referrer.referrerValue}")
            }
            referrer
        }
    }

    override suspend fun fetchGalaxyReferrer(): GalaxyStoreReferrerDetails? {
        return withContext(Dispatchers.IO) {
            val referrer = fetchGalaxyStoreReferrer()
            if (referrer != null) {
                Logger.d("Galaxy store install referrer received : ${referrer.referrerValue}")
            }
            referrer
        }
    }

    override suspend fun fetchHuaweiReferrer(): HuaweiReferrerDetails? {
        return withContext(Dispatchers.IO) {
            val referrer = fetchHuaweiReferrer2()
            if (referrer != null) {
                Logger.d("Huawei install referrer received : ${referrer.referrerValue}")
            }
            referrer
        }
    }

    override suspend fun fetchFacebookReferrer(appId: String?): FacebookReferrerDetails? {
        return withContext(Dispatchers.IO) {
            val referrer = fetchFacebookReferrer2(appId)
            if (referrer != null) {
                // A failed Facebook fetch still returns non-null details, so this line also logs
                // for failures, with whatever referrerValue those error-only details hold.
                Logger.d("Facebook install referrer received : ${referrer.referrerValue}")
            }
            referrer
        }
    }

    override suspend fun fetchOneStoreReferrer(): OneStoreReferrerDetails? {
        return withContext(Dispatchers.IO) {
            val referrer = fetchOneStoreReferrer(oneStoreDao)
            if (referrer != null) {
                Logger.d("One store install referrer received : ${referrer.referrerValue}")
            }
            referrer
        }
    }

    /**
     * All four sources are closed in this order. The ONE store DAO may already have been closed by
     * use in fetchOneStoreReferrer.
     */
    override fun close() {
        googleClient.close()
        oneStoreDao.close()
        huaweiClient.close()
        galaxyStoreClient.close()
    }
}
