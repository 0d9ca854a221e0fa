/*
 * Queues error lists in a local database and uploads them in the background. sendErrorList
 * serializes a list and inserts it on an IO coroutine. If the insert returns a positive value, it
 * calls sendLogSilently. That method starts a lazy job only while the shared senderJob is null,
 * and the check is done under a lock. The job reads the stored logs and passes their JSON to a
 * transfer task, along with a LogSender. LogSender then asks the database to delete, and
 * LogDeleteCallback clears senderJob and may start the next round.
 */
package com.skt.tid.common

import android.content.Context
import com.skt.tid.common.data.ErrorList
import com.skt.tid.common.logging.Logger
import com.skt.tid.common.network.LoggerTransferTask
import com.skt.tid.common.repository.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.o_2

class TidAppEvents(private val context: Context, host: String) {

    enum class Environment(val url: String) {
        DEV("https://statlog-dev.service.example"),
        STG("https://statlog-stg.service.example"),
        PROD("https://statlog.service.example")
    }

    companion object {
        val EMPTY: TidAppEvents? = null
        /**
         * This lives in the companion, so each new instance overwrites it for all instances.
         */
        var environment: Environment = Environment.PROD

        /**
         * Non-null means a send round is in progress. The job clears it itself when there is
         * nothing to send, and LogDeleteCallback clears it after deletion.
         */
        var senderJob: Job? = null
    }

    val database = DatabaseManager(context)

    private var loggerTask: LoggerTransferTask? = null

    init {
        // The checks run in order: "api.stg.example" gives STG, and "dev.qa.host" gives DEV
        // because "dev." is checked first.
        environment = when {
            host.contains("dev.") -> Environment.DEV
            host.contains("stg.") || host.contains("qa.") -> Environment.STG
            else -> Environment.PROD
        }
        Logger.log(Logger.LogLevel.ERROR, "_SSOCommon_", "statDomain:${environment.url}")
    }

    class EventBuilder(val context: Context, val errorCode: String, val errorType: String) {
        val maxStackTraceLines: Int = 5
        var sdkId: String? = null
        var sdkName: String? = null
        var throwable: Throwable? = null
        var loginId: String? = null
        var requestURI: String? = null
        var requestData: String? = null
        var accessTokenInfo: String? = null
        var fidoDeviceId: String? = null
        var browserPkgName: String = ""
        var inAppBrowserVer: String = ""
        var sdkEnabled: Boolean? = false
        var sdkSecure: Boolean? = false
        var sdkVersion: String = ""
        var deviceId: String = ""

        /**
         * Returns false for null, "NULL" or "   ", and true for "abc".
         */
        fun hasValue(str: String?): Boolean = !(str == null || str.equals("null", ignoreCase = true) || str.trim().isEmpty())

    }

    fun sendErrorList(errorList: ErrorList?) {
        errorList ?: return
        try {
            // A null result ends the call without storing anything.
            val data = o_2.toJsonOrNull(errorList) ?: return
            CoroutineScope(Dispatchers.IO).launch {
                val ret = database.insertErrorLog(data)
                if (ret > 0) {
                    sendLogSilently()
                }
            }
        } catch (e: Exception) {
            Logger.info("_SSOCommon_", e.message)
            return
        }
    }

    fun sendLogSilently() {
        try {
            // Locking on the companion makes the null check and the assignment atomic across
            // threads and instances.
            synchronized(TidAppEvents) {
            if (senderJob != null) { // 로그 전송 중복 제거
                Logger.log(Logger.LogLevel.ERROR, "_SSOCommon_", "senderLogJob is Running")
                return
            }
            // LAZY start means senderJob is assigned before the body runs, and the body reads and
            // clears that field.
            senderJob = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
                val data = database.selectErrorLog()
                val ids = data?.id
                // Clearing here lets a later call start a fresh round.
                if (data == null || ids.isNullOrEmpty()) {
                    Logger.log(Logger.LogLevel.ERROR, "_SSOCommon_", "No logs to send.")
                    senderJob?.cancel()
                    senderJob = null
                    return@launch
                }
                Logger.log(Logger.LogLevel.ERROR, "_SSOCommon_", "Total number of logs : ${data.id.size}")
                // If conversion yields null, senderJob is cleared before the launch returns, so
                // a later call can start a new send loop.
                val json = o_2.toJsonOrNull(data) ?: run {
                    senderJob = null
                    return@launch
                }
                val callback = LogDeleteCallback(this@TidAppEvents)
                val sender = LogSender(this@TidAppEvents, data, callback)
                // The task is created once per instance and reused in later rounds.
                if (loggerTask == null) {
                    loggerTask =
                        LoggerTransferTask(context)
                }
                // senderJob stays set until LogSender's callback chain clears it.
                loggerTask?.sendErrorLog(json, sender)
            }
            senderJob?.start()
            }
        } catch (e: Exception) {
            Logger.info("_SSOCommon_", e.message)
            return
        }
    }

    /**
     * Invoking an instance suspends while it inserts the captured line into the database.
     */
    private inner class TempInsertContinuation(private val logLine: String) {

        suspend operator fun invoke() {
            database.insertErrorLog(logLine)
        }

    }

}
