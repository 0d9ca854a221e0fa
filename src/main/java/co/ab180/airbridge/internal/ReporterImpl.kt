/*
 * Sends ERROR and ASSERT log entries to the report uploader on a named background executor when
 * error log collection is enabled, and lets callers start a full upload that returns a Job. After
 * close(), the interceptor drops new entries and the executor is shut down.
 */
package co.ab180.airbridge.internal

import android.util.Log
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.internal.executor.NamedThreadExecutor
import org.koin.java.KoinJavaComponent.inject
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

internal class ReporterImpl : Reporter {
    private val airbridgeConfig by inject<AirbridgeConfig>(AirbridgeConfig::class.java)
    private val reportUploader by inject<ReportUploader>(ReportUploader::class.java)
    /**
     * Set by close() and checked before each log submission, so entries logged after shutdown are
     * dropped.
     */
    private val closed = AtomicBoolean(false)
    private val executor = NamedThreadExecutor("report-runner")

    override val interceptor = object : Logger.Interceptor {
        override fun log(logLevel: Int, tag: String, message: String, throwable: Throwable?) {
            if (!airbridgeConfig.isErrorLogCollectionEnabled) {
                return
            }
            // report only ERROR and ASSERT
            if (logLevel < Log.ERROR) {
                return
            }
            if (closed.get()) {
                return
            }
            executor.submit {
                reportUploader.uploadLog(logLevel, tag, message, throwable)
            }
        }
    }

    override fun close() {
        closed.set(true)
        executor.shutdown()
    }

    override fun report(): Job {
        // Runs the full upload on the same executor as the log uploads and returns the executor's
        // Job.
        return executor.submit {
            reportUploader.upload()
        }
    }
}
