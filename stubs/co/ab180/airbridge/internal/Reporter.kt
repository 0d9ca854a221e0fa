// Stand-in for the Airbridge SDK's error reporter interfaces, which are not served: the members
// ReporterImpl implements and the uploader it calls.
package co.ab180.airbridge.internal

import java.io.Closeable
import kotlinx.coroutines.Job

internal interface Reporter : Closeable {
    val interceptor: Logger.Interceptor
    fun report(): Job
}

internal interface ReportUploader {
    fun uploadLog(logLevel: Int, tag: String, message: String, throwable: Throwable?)
    fun upload()
}
