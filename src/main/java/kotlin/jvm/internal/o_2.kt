package kotlin.jvm.internal

import app.tid.RpLogger
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.TrustedFacetsList

/**
 * Helpers shared by the SSO library, the FIDO client and the error-log uploader: JSON text of an
 * object, the FIDO client's facet checks and TLV numbers.
 */
object o_2 {
    /** JSON text of the object, or null when it can't be written. */
    @JvmStatic
    fun toJsonOrNull(obj: Any?): String? = try {
        Gson().toJson(obj)
    } catch (e: Exception) {
        null
    }

    /** JSON text of the object's own data, for toString(): Android framework objects it holds (an Intent) are left out. */
    @JvmStatic
    fun toDataJson(obj: Any?): String = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(field: FieldAttributes): Boolean = field.declaredClass.name.startsWith("android.")
        override fun shouldSkipClass(type: Class<*>): Boolean = false
    }).create().toJson(obj)

    @JvmStatic
    fun toJson(obj: Any?): String = Gson().toJson(obj)

    /** The error-log segment name, as given. */
    @JvmStatic
    fun segment(segment: String): String = segment

    /** Redirects followed so far by the FIDO client's trusted-facets fetches (RedirectCallback). */
    @JvmField
    var redirectCount: Int = 0

    /** Whether the trusted-facets list fetched from [appId] names [facetId] under UAF version 1.0. */
    @JvmStatic
    fun isTrustedFacet(appId: String?, facetId: String?, list: TrustedFacetsList?): Boolean {
        if (facetId == null || list?.trustedFacets == null) return false
        for (facets in list.trustedFacets) {
            val version = facets.version
            if (version != null && (version.major?.toInt() != 1 || version.minor?.toInt() != 0)) continue
            if (facets.ids != null && facets.ids.contains(facetId)) return true
        }
        RpLogger.logErrorWithTag("SKPFIDOClient", "$facetId is not in the trusted facets of $appId")
        return false
    }

    /** A 1-byte TLV value (e.g. the authenticator index) as an unsigned number. */
    @JvmStatic
    fun readUnsignedByte(data: ByteArray): Int = data[0].toInt() and 0xFF

    /** A little-endian TLV value of up to 4 bytes (e.g. a 2-byte status code) as a number. */
    @JvmStatic
    fun readLittleEndian(data: ByteArray): Int {
        var value = 0
        for (i in minOf(data.size, 4) - 1 downTo 0) value = (value shl 8) or (data[i].toInt() and 0xFF)
        return value
    }

    /** The 2-byte little-endian TLV form of a number (status codes, versions, algorithm values). */
    @JvmStatic
    fun twoBytesLittleEndian(value: Int): ByteArray = byteArrayOf((value and 0xFF).toByte(), ((value shr 8) and 0xFF).toByte())

    /** The 1-byte TLV form of a small number (e.g. the authenticator index). */
    @JvmStatic
    fun oneByte(value: Short): ByteArray = byteArrayOf((value.toInt() and 0xFF).toByte())
}
