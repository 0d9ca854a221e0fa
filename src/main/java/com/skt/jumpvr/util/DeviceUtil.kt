/*
 * Gathers device and system checks used across the app, such as root and VPN detection, free
 * storage, call state, install source, connectivity and notification status. Most of them ask an
 * Android system service once and return a plain value without keeping anything. The only shared
 * state is lastClickTime: isDoubleClick reads and writes it and resetLastClickTime clears it, so
 * every caller of the double-click check shares one window. isRootDevice runs its probes in a
 * fixed order and stops at the first that finds root. checkNotifications also sends the
 * notification state to Amplitude as user properties.
 */
package com.skt.jumpvr.util

import analytics.AnalyticsParams
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.amplitude.api.Amplitude
import com.skt.treal.jumpvrm.R
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.Charset

object DeviceUtil {

    private const val TAG = "DeviceUtil"
    private const val NO_VALUE = 0
    /**
     * Uptime in milliseconds of the last tap accepted by isDoubleClick; 0 after start or reset.
     */
    private var lastClickTime: Long = 0

    /**
     * Hides the soft keyboard of the window the view is attached to; any exception, such as a
     * failed cast of the service, is only printed.
     */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        try {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Treats taps within 500 ms of the last accepted tap as a double click.
     */
    @JvmStatic
    fun isDoubleClickDefault(): Boolean {
        return isDoubleClick(500)
    }

    /**
     * Example: last accepted tap at 10000, now 10300, limit 500 gives an elapsed time of 300,
     * which is in range, so it returns true and leaves lastClickTime at 10000. A quick run of taps
     * is therefore measured from the first accepted one, not from the previous tap.
     */
    @JvmStatic
    fun isDoubleClick(millsec: Int) : Boolean
    {
        val time = SystemClock.uptimeMillis()
        val elapsedTime: Long = time - lastClickTime
        // The range is inclusive at both ends, so a gap of exactly millsec still counts as a
        // double click.
        if (elapsedTime in 0..millsec) {
            LogUtil.logDebug(TAG, "isDoubleClick true : $elapsedTime/$millsec")
            return true
        }
        // Only accepted taps move the start of the window.
        lastClickTime = time
        LogUtil.logDebug(TAG, "isDoubleClick false")
        return false
    }

    /**
     * Sets the stored time back to uptime zero, so the next check measures the gap from there.
     */
    @JvmStatic
    fun resetLastClickTime()
    {
        LogUtil.logDebug(TAG, "resetLastClickTime")
        lastClickTime = 0
    }



    /**
     * Reports root when any of three probes succeeds, tried in order: a known su file or folder
     * exists, running which su prints a line, or a known root or root-hiding package is installed.
     * Each probe runs only when the earlier ones found nothing, and a probe that throws counts as
     * not found.
     */
    @JvmStatic
    fun isRootDevice(context: Context): Boolean {
        val su_find = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/system/usr/we-need-root/",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
            "/su/bin",
            "/system/xbin/daemonsu"
        )

        val root_package = arrayOf(
            "com.devadvance.rootcloak",
            "com.devadvance.rootcloakplus",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "de.robv.android.xposed.installer",
            "com.saurik.substrate",
            "com.zachspong.temprootremovejb",
            "com.amphoras.hidemyroot",
            "com.amphoras.hidemyrootadfree",
            "com.formyhm.hiderootPremium",
            "com.formyhm.hideroot",
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
        )

        // Lazy, so the runtime is fetched only when the which probe actually runs.
        val runtime: Runtime by lazy { Runtime.getRuntime() }

        // suspicious directory or file
        var isSuperuserFilesExists = false
        for (fs in su_find) {
            try {
                // File.exists can throw a SecurityException, a RuntimeException; that path is then
                // skipped.
                if (File(fs).exists()) {
                    isSuperuserFilesExists = true
                    break
                }
            } catch (ignore: RuntimeException) {
            }
        }

        var isSuperUserFileCanExecute = false
        // Any line of output from which su means an su binary is on the path.
        val val_exec = arrayOf<String?>("/system/xbin/which", "su")
        if (!isSuperuserFilesExists) {
            var exec: Process? = null
            try {
                exec = runtime.exec(val_exec)

                // Only the first line is read; no output or an exception leaves the flag false.
                BufferedReader(InputStreamReader(exec.inputStream, Charset.forName("UTF-8"))).use { bufferedReader ->
                    isSuperUserFileCanExecute = bufferedReader.readLine() != null
                }
            } catch (ignored: Exception) {
            } finally {
                // The process is destroyed even when starting it or reading from it fails.
                exec?.destroy()
            }
        }

        var isRootPackageInstalled = false
        if (!isSuperuserFilesExists && !isSuperUserFileCanExecute) {
            val pm: PackageManager? = context.packageManager
            if (pm != null) {
                for (root_packages in root_package) {
                    try {
                        // getPackageInfo throws NameNotFoundException for an absent package, so
                        // reaching the next line means the package is installed.
                        pm.getPackageInfo(root_packages, 0)
                        isRootPackageInstalled = true
                        break
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }
                }
            }
        }
        LogUtil.d(TAG, "isRootDevice : " + (isSuperuserFilesExists || isSuperUserFileCanExecute || isRootPackageInstalled))
        return isSuperuserFilesExists || isSuperUserFileCanExecute || isRootPackageInstalled
    }


    /**
     * Looks only at the active network; when there is no active network or no capabilities, the
     * result is false. The context must not be null, or the !! throws.
     */
    @JvmStatic
    fun isVpnNetwork(context: Context?): Boolean {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)

        val isVpn = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        LogUtil.d(TAG, "isVpnNetwork : " + (isVpn))
        return isVpn
    }

    /**
     * Free bytes in the data partition, found as block size times available blocks; for example,
     * 4096 × 1000000 gives 4096000000.
     */
    @JvmStatic
    fun getAvailableStorage(): Long {
        val path = Environment.getDataDirectory()

        val stat = StatFs(path.getPath())

        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong()
    }

    /**
     * On Android 12 (S) and later it returns 0, the idle state, when READ_PHONE_STATE is not
     * granted; otherwise it returns the call state of this TelephonyManager's subscription.
     * Earlier versions call getCallState with no permission check.
     */
    @JvmStatic
    fun getCallState(context: Context): Int {
        val telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return 0
            }
            return telephonyManager.getCallStateForSubscription()
        } else {
            return telephonyManager.getCallState()
        }
    }

    /**
     * From Android 11 (R) the installer comes from getInstallSourceInfo, and a
     * NameNotFoundException leaves it empty. Earlier versions use getInstallerPackageName.
     */
    @JvmStatic
    fun getInstallerPackageName2(context: Context): String {
        var installer : String? = ""
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android.os.Build.VERSION_CODES.R = 30
            try {
                installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } else {
            installer = context.packageManager.getInstallerPackageName(context.packageName)
        }
        LogUtil.log(TAG, "Installer : " + installer)
        // A null installer becomes an empty string, so callers never see null.
        return installer.orEmpty()

    }

    /**
     * Frees what these helpers keep for a screen; they keep nothing but the click time, so nothing
     * is freed (DonationAlertQueue.dismissAlert calls it when its alerts end).
     */
    @JvmStatic
    fun release(context: Context) {
        LogUtil.d(TAG, "release")
    }

    /**
     * Returns false when there is no active network or when it is not connected.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Returns whether the app may post notifications at all. As a side effect it stores that flag,
     * and whether the push channel is open, as Amplitude user properties.
     */
    @JvmStatic
    fun checkNotifications(context: Context): Boolean {
        val enable = NotificationManagerCompat.from(context).areNotificationsEnabled()
        LogUtil.d(TAG, "checkNotifications: " + (enable))

        // channel 체크
        try {
            val b = AnalyticsParams()
            b.put("NOTIFICATION_PERMISSION", enable)

            val id: String = context.getString(R.string.notification_channel_id_cs4_push)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // When the channel does not exist this is null; the exception that follows, like any
            // other here, skips the Amplitude update but not the return value.
            val notificationChannel = notificationManager.getNotificationChannel(id)
            // Importance 0 is IMPORTANCE_NONE, which means the channel is blocked.
            var importance = notificationChannel.importance != 0
            LogUtil.logDebug(TAG, "channel: $importance : ${notificationChannel.importance}")
            b.put("NOTIFICATION_CHANNEL", importance)
            Amplitude.getInstance().setUserProperties(b)
        } catch (e: java.lang.Exception) {
        }
        return enable
    }

    /**
     * Connection kinds; value holds the text form, e.g. CELL_4G is "4G".
     */
    enum class Network(val value: String) {
        NONE("NONE"),
        CELL_3G("3G"),
        CELL_4G("4G"),
        CELL_5G("5G"),
        WIFI("WIFI"),
        WIRE("WIRE"),
        ETC("ETC")
    }


    enum class SupportNetwork(val value: String) {
        CELL_5G("5G"),
        ETC("ETC")
    }

    enum class FoldState(val value: Int) {
        FOLD(1),
        UNFOLD(2),
    }



}
