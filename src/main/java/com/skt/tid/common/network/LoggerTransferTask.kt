/*
 * Posts an error log string as a gzip-compressed body to the SDK error-log path under the
 * environment URL, and reports the outcome to a TransferListener. sendErrorLog checks for an
 * active network on the caller's thread, then does the HTTP work in a coroutine on the shared IO
 * scope. Gson maps the reply onto ResponseData, and its success flag picks onSuccess or onFailure.
 */
package com.skt.tid.common.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.Keep
import listener.TransferListener
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.skt.tid.common.TidAppEvents
import com.skt.tid.common.logging.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class LoggerTransferTask(@JvmField val context: Context) {
    /**
     * Shared by every send; the coroutines run on IO threads, so callbacks after the network check
     * arrive off the caller's thread.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        // 15 seconds as 15000 milliseconds, used for both the connect and read timeouts.
        @JvmField
        val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15).toInt()

        @JvmStatic
        @Throws(IOException::class)
        fun compressGzip(data: ByteArray): ByteArray {
            ByteArrayOutputStream().use { bos ->
                GZIPOutputStream(bos).use { gzip ->
                    gzip.write(data)
                    gzip.flush()
                }
                // Read only after the inner use block has closed the GZIP stream, which writes the
                // gzip trailer; reading earlier would give a truncated archive.
                return bos.toByteArray()
            }
        }
    }

    /**
     * Kept from shrinking so Gson can match the success field by name, as in a reply like
     * {"success":true}.
     */
    @Keep
    data class ResponseData(val success: Boolean)

    fun sendErrorLog(errorLog: String, listener: TransferListener) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        /**
         * Only the presence of an active network with capabilities is checked; without one, the
         * listener fails at once on the calling thread and nothing is launched.
         */
        if (network == null || connectivityManager.getNetworkCapabilities(network) == null) {
            listener.onFailure()
            return
        }

        scope.launch {
            // A blank log launches a coroutine that returns without calling the listener.
            if (errorLog.isNotBlank()) {
                // The JSON media type string serves as both Accept and Content-Type.
                val (requestURL, header) = TidAppEvents.environment.run { "$url/sdk/api/v10/sdk-error-log" } to "application/json; charset=utf-8"

                val jsonData = errorLog
                var connection: HttpURLConnection? = null
                var inputStream: InputStream? = null

                Logger.error("_SSOCommon_", "requestURL:$requestURL")
                try {
                    connection = FirebasePerfUrlConnection.instrument(URL(requestURL).openConnection()) as HttpURLConnection
                    connection?.run {
                        connectTimeout = LoggerTransferTask.TIMEOUT_MILLIS
                        readTimeout = LoggerTransferTask.TIMEOUT_MILLIS
                        requestMethod = "POST"
                        // A 3xx reply is not followed; it falls outside 200..299 and is read from
                        // the error stream.
                        instanceFollowRedirects = false
                        setRequestProperty("Accept", header)
                        setRequestProperty("Content-Type", header)
                        setRequestProperty("content-encoding", "gzip")
                        useCaches = false
                        doOutput = true
                        Logger.error("_SSOCommon_", "requestData:$jsonData")

                        // Kotlin encodes as UTF-8 here, matching the charset in the header.
                        jsonData.toByteArray().let { body ->
                            compressGzip(body).let {
                                // The fixed length is the compressed size, not the raw log length.
                                setFixedLengthStreamingMode(it.size)
                                var outStream: OutputStream? = null
                                try {
                                    outStream = outputStream
                                    outStream.write(it)
                                    outStream.flush()
                                } finally {
                                    // Errors while closing the request body are ignored
                                    try {
                                        outStream?.close()
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }

                        // Reading responseCode completes the request; errorStream may be null,
                        // which orEmpty turns into an empty reply.
                        inputStream = if (responseCode in 200..299) this.inputStream else errorStream
                        val response = inputStream?.use { ins ->
                            ins.bufferedReader().readText()
                        }.orEmpty().also {
                            Logger.error("_SSOCommon_", "response:$it")
                        }

                        // Any parsing or callback failure is reported as an I/O error
                        try {
                            // An empty reply parses to null and a missing success field stays
                            // false, so both lead to onFailure.
                            Gson().fromJson(response, ResponseData::class.java).let {
                                if (it?.success == true) {
                                    listener.onSuccess()
                                } else {
                                    listener.onFailure()
                                }
                            }
                        } catch (e: Exception) {
                            // Caught below and turned into onFailure, so an exception thrown from
                            // onSuccess also ends in onFailure.
                            throw IOException(e)
                        }
                    }
                } catch (e: IOException) {
                    listener.onFailure()
                } catch (e: JSONException) {
                    listener.onFailure()
                }
                finally {
                    // Close errors are swallowed so they cannot change the outcome already
                    // reported.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }
    }
}
