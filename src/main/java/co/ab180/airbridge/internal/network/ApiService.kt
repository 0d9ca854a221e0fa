/*
 * Sends the SDK's HTTP calls for event tracking, deferred deeplinks, log reports, attribution
 * results and tracking-link clicks, running each on the IO dispatcher. Every call starts in
 * createConnection, which opens a connection through the injected factory and sets the SDK-token
 * authorization, JSON content headers and timeouts. Each public method then adds its own headers
 * or query parameters and either sends a JSON body or only awaits a response. Gson converts
 * request objects to JSON and parses reply bodies into the returned types. Every URL this class
 * builds itself embeds appId in its path.
 */
package co.ab180.airbridge.internal.network

import android.net.Uri
import co.ab180.airbridge.internal.network.request.DeferredDeeplinkRequest
import co.ab180.airbridge.internal.network.request.ReportRequest
import co.ab180.airbridge.internal.network.response.ClickResponse
import co.ab180.airbridge.internal.network.response.DeferredDeeplinkResult
import co.ab180.airbridge.internal.network.response.raw.DeferredDeeplinkPayload
import co.ab180.airbridge.internal.network.type.EventType
import co.ab180.airbridge.internal.network.type.SdkLog
import co.ab180.airbridge.internal.signature.SignatureHelper
import co.ab180.airbridge.internal.util.NetworkResponse
import co.ab180.airbridge.internal.util.appendQueryParameter
import co.ab180.airbridge.internal.util.awaitResponse
import co.ab180.airbridge.internal.util.enableOutput
import co.ab180.airbridge.internal.util.send
import co.ab180.airbridge.internal.util.setHeader
import co.ab180.airbridge.internal.util.setTimeouts
import co.ab180.airbridge.internal.util.toHttpURLConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiService(
    private val appId: String,
    private val sdkToken: String,
    private val connectionFactory: ConnectionFactory
) {

    suspend fun trackEvent(
        eventType: Int,
        signatureTimestamp: Long,
        requestTimestamp: Long,
        jsonBody: String,
        stringifiedSignedData: String? = null
    ): NetworkResponse {
        return withContext(Dispatchers.IO) {
            val url = "https://core.airbridge.io/api/v4/apps/$appId/events/mobile-app/$eventType"
            val connection = createConnection(url)

            // Signature headers are added only when signed data is passed and SignatureHelper
            // holds a secret id; without either, the event carries just the request timestamp
            // header.
            if (stringifiedSignedData != null && SignatureHelper.secretId != null) {
                connection.setHeader("X-Airbridge-Signature-Secret-ID", SignatureHelper.secretId!!)
                connection.setHeader("X-Airbridge-Signature", stringifiedSignedData)
                connection.setHeader("X-Airbridge-Signature-Timestamp", signatureTimestamp.toString())
            }
            connection.setHeader("X-Airbridge-Request-Timestamp", requestTimestamp.toString())
            // Enabling output before send lets the JSON body be written as the request payload.
            connection.enableOutput(true)
                .send(jsonBody)
        }
    }

    suspend fun getDeferredDeeplink(request: DeferredDeeplinkRequest): DeferredDeeplinkResult {
        return withContext(Dispatchers.IO) {
            val url =
                "https://core.airbridge.io/api/v3/apps/$appId/events/mobile-app/deferred-deeplink"
            val connection = createConnection(url)
            val response = connection.enableOutput(true)
                .send(Gson().toJson(request))

            // The reply body is parsed into the raw payload type first, and toResult then turns it
            // into the result returned to the caller.
            val rawPayload = Gson().fromJson<DeferredDeeplinkPayload>(
                response.body,
                object : TypeToken<DeferredDeeplinkPayload>() {}.type
            )
            rawPayload.toResult()
        }
    }

    suspend fun report(sdkLog: SdkLog, reportRequest: ReportRequest): NetworkResponse {
        return withContext(Dispatchers.IO) {
            val url =
                "https://android.sdk-log.airbridge.io/api/v3/apps/$appId/logs/${sdkLog.logId()}"
            val connection = createConnection(url)
            // Among these calls, only the log report sets a gzip Content-Encoding header, on top
            // of the JSON headers from createConnection.
            connection.setHeader("Content-Encoding", "gzip")
                .enableOutput(true)
                .send(Gson().toJson(reportRequest))
        }
    }

    suspend fun getAttributionResult(
        deviceUuid: String,
        installEventUuid: String,
        timeout: Int
    ): Map<String, String> {
        return withContext(Dispatchers.IO) {
            val uri = Uri.parse(
                "https://core.airbridge.io/api/v3/apps/$appId/events/mobile-app/${EventType.DEEPLINK_INSTALL.value}/attribution-result"
            )
                .appendQueryParameter("device_uuid", deviceUuid)
                .appendQueryParameter("install_event_uuid", installEventUuid)

            // A non-zero timeout switches the request to long polling
            val connection = if (timeout == 0) {
                // A zero timeout keeps createConnection's default of 30000 and leaves out the
                // long_polling parameter.
                createConnection(uri.toString())
            } else {
                // The caller's timeout replaces the default for both timeout arguments. For
                // example, 60000 applies 60000 to each and also appends long_polling=true.
                createConnection(uri.appendQueryParameter("long_polling", true.toString()).toString(), timeout)
            }

            // No body is written here. The reply is read as-is and parsed into a flat map of
            // string keys to string values.
            val response = connection.awaitResponse()
            Gson().fromJson<Map<String, String>>(
                response.body,
                object : TypeToken<Map<String, String>>() {}.type
            )
        }
    }

    suspend fun getTrackingLinkResult(
        url: String,
        deviceUuid: String?,
        userAgent: String,
        adType: String,
        isNoEventProcessing: Boolean
    ): ClickResponse {
        return withContext(Dispatchers.IO) {
            // The flag becomes "1" or "0". For example, true adds ad_type and then
            // no_event_processing=1 to the caller's URL.
            var modifiedUrl = Uri.parse(url)
                .appendQueryParameter("ad_type", adType)
                .appendQueryParameter("no_event_processing", if (isNoEventProcessing) "1" else "0")
            // device_uuid is appended only when it is present, so a null or empty value leaves it
            // out of the query.
            if (!deviceUuid.isNullOrEmpty()) {
                modifiedUrl = modifiedUrl.appendQueryParameter("device_uuid", deviceUuid)
            }

            val connection = createConnection(modifiedUrl.toString())
            // The caller's user agent is set on top of the common headers before the response is
            // awaited.
            val response = connection.setHeader("User-Agent", userAgent)
                .awaitResponse()

            Gson().fromJson<ClickResponse>(
                response.body,
                object : TypeToken<ClickResponse>() {}.type
            )
        }
    }

    /**
     * Both timeout arguments get the same value, which defaults to 30000. Every request built here
     * shares the authorization, content-type, accept and accept-encoding headers set below.
     */
    private fun createConnection(urlString: String, timeout: Int = 30000): HttpURLConnection {
        val urlConnection = connectionFactory.openConnection(URL(urlString)).toHttpURLConnection()

        return urlConnection
            .setHeader("Authorization", "AIRBRIDGE-SDK-TOKEN $sdkToken")
            .setHeader("Content-Type", "application/json")
            .setHeader("Accept", "application/json")
            .setHeader("Accept-Encoding", "utf-8")
            .setTimeouts(timeout, timeout)
    }
}
