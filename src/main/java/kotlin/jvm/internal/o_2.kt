package kotlin.jvm.internal

import android.content.Context
import android.content.Intent
import app.tid.RpLogger
import com.google.gson.Gson
import com.skplanet.fido.uaf.tidclient.RpClient
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.TrustedFacetsList

/**
 * Helpers shared by the SSO library, the FIDO client and the error-log uploader: JSON text of an
 * object, the FIDO client's facet checks and TLV numbers.
 */
object o_2 {
    /** JSON text of the object, or null when it can't be written. */
    @JvmStatic
    fun o(obj: Any?): String? = try {
        Gson().toJson(obj)
    } catch (e: Exception) {
        null
    }

    /** JSON text of the object, for toString(). */
    @JvmStatic
    fun v(obj: Any?): String = Gson().toJson(obj)

    @JvmStatic
    fun j(obj: Any?): String = Gson().toJson(obj)

    /** The error-log segment name, as given. */
    @JvmStatic
    fun w(segment: String): String = segment

    /** Redirects followed so far by the FIDO client's trusted-facets fetches (RedirectCallback). */
    @JvmField
    var f: Int = 0

    /** The request's appID, or the app's own facet ID when the request carries none. */
    @JvmStatic
    fun g(context: Context?, appId: String?): String? =
        if (appId.isNullOrEmpty()) RpClient.getFacetID(context!!) else appId

    /** Whether the trusted-facets list fetched from [appId] names [facetId] under UAF version 1.0. */
    @JvmStatic
    fun m(appId: String?, facetId: String?, list: TrustedFacetsList?): Boolean {
        if (facetId == null || list?.trustedFacets == null) return false
        for (facets in list.trustedFacets) {
            val version = facets.version
            if (version != null && (version.major?.toInt() != 1 || version.minor?.toInt() != 0)) continue
            if (facets.ids != null && facets.ids.contains(facetId)) return true
        }
        RpLogger.logErrorWithTag("SKPFIDOClient", "$facetId is not in the trusted facets of $appId")
        return false
    }

    /** Logs the intent's action, type and extras under the class's name. */
    @JvmStatic
    fun l(cls: Class<*>, intent: Intent?) {
        if (intent == null) return
        val extras = intent.extras
        val text = StringBuilder("action=" + intent.action + ", type=" + intent.type)
        if (extras != null) {
            for (key in extras.keySet()) {
                text.append(", ").append(key).append('=').append(extras.get(key))
            }
        }
        RpLogger.logLongDebug(cls.simpleName, text.toString())
    }

    /** A 1-byte TLV value (e.g. the authenticator index) as an unsigned number. */
    @JvmStatic
    fun k(data: ByteArray): Int = data[0].toInt() and 0xFF

    /** A little-endian TLV value of up to 4 bytes (e.g. a 2-byte status code) as a number. */
    @JvmStatic
    fun t(data: ByteArray): Int {
        var value = 0
        for (i in minOf(data.size, 4) - 1 downTo 0) value = (value shl 8) or (data[i].toInt() and 0xFF)
        return value
    }

    /** The 2-byte little-endian TLV form of a number (status codes, versions, algorithm values). */
    @JvmStatic
    fun y(value: Int): ByteArray = byteArrayOf((value and 0xFF).toByte(), ((value shr 8) and 0xFF).toByte())

    /** The 1-byte TLV form of a small number (e.g. the authenticator index). */
    @JvmStatic
    fun z(value: Short): ByteArray = byteArrayOf((value.toInt() and 0xFF).toByte())
}
