/*
 * Reads the advertising id and limit-ad-tracking flag from a Huawei system service by binding to
 * it and suspending until the binding callback answers. request binds through the inherited
 * bindService, reads the id and flag through OpenDeviceIdsProxy, and resumes with an Info, or with
 * null when binding fails. createServiceIntent and getTargetPackage give the base class the intent
 * and package to bind to.
 */
package co.ab180.airbridge.internal.thirdparty.huawei.identifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.ab180.airbridge.internal.identifier.service.AdvertisingIdClient
import co.ab180.airbridge.internal.util.resumeIfActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal class HuaweiAdvertisingIdClient(context: Context) :
    AdvertisingIdClient<HuaweiAdvertisingIdClient.Info>(context) {

    override suspend fun request(): Info? {
        var info: Info? = null

        // withTimeout throws a TimeoutCancellationException after 10000 ms if nothing has resumed,
        // so a slow service yields an exception, not null.
        withTimeout(timeoutMillis) {
            info = suspendCancellableCoroutine { cont ->
                val isBound = bindService {
                    OpenDeviceIdsProxy(it).let { proxy ->
                        cont.resumeIfActive(
                            Info(
                                proxy.id,
                                proxy.isLimitAdTrackingEnabled
                            )
                        )
                    }
                }
                // Binding failed: finish right away without an id
                if (!isBound) {
                    cont.resumeIfActive(null)
                }
            }
        }
        // Null here means binding failed.
        return info
    }

    override fun createServiceIntent(): Intent {
        return Intent(serviceAction).setPackage(huaweiPackage)
    }

    override fun getTargetPackage(): String {
        return huaweiPackage
    }

    override fun getClientName(): String {
        return "Huawei/AdvertisingIdClient"
    }

    /**
     * getPackageInfo throws NameNotFoundException when the Huawei package is not installed, which
     * maps to false.
     */
    override fun isAvailable(): Boolean {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(huaweiPackage, PackageManager.GET_META_DATA)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }

    data class Info(
        val id: String?,
        val limitAdTrackingEnabled: Boolean
    )

    companion object {
        private const val huaweiPackage = "com.huawei.hwid"
        private const val serviceAction = "com.uodis.opendevice.OPENIDS_SERVICE"
        private const val timeoutMillis = 10000L
    }
}
