/*
 * Wraps another m_2 callback to follow HTTP redirects while fetching a facet. A redirect response
 * whose FIDO-AppID-Redirect-Authorized header is true and whose Location is https starts a new
 * FacetFetchTask with a fresh wrapper around the same delegate. Non-redirect responses and calls
 * to p0 and q0 pass straight to the delegate after resetting o_2.redirectCount, and rejected
 * redirects reach the delegate's q0 as a FidoException.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.client

import android.util.Log

import androidx.datastore.preferences.protobuf.m_2

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException

import kotlin.jvm.internal.o_2

import app.http.BackgroundExecutor
import app.http.FacetFetchTask

class RedirectCallback(val delegate: m_2) : m_2() {

    override fun p0(i: Int, map: Map<String, List<String>>?, bytes: ByteArray?) {
        o_2.redirectCount = 0
        delegate.p0(i, map, bytes)
    }

    override fun q0(throwable: Throwable?) {
        o_2.redirectCount = 0
        delegate.q0(throwable)
    }

    override fun s0(responseCode: Int, responseHeaderMap: Map<String, List<String>>?, responseData: ByteArray?) {

        // Codes 300–303, 305 and 307 count as redirects; 304, 306 and every other code pass
        // through unchanged.
        if (responseCode in 300..307 && responseCode != 304 && responseCode != 306) {
            // The redirect count lives in a shared static field, so every chain in the process
            // adds to it, and it is reset when a chain ends.
            o_2.redirectCount++
            if (o_2.redirectCount > 3) {
                Log.e("SKPFIDOClient", "Too many(" + o_2.redirectCount + " times) redirect url.")
                o_2.redirectCount = 0
                val error = FidoException(AuthenticatorStatus.UNTRUSTED_FACET_ID.getCode())
                delegate.q0(error)
                return
            }

            val authorized = responseHeaderMap!!["FIDO-AppID-Redirect-Authorized"]
            // contains looks for a list element equal to "true", so a value such as "TRUE" fails
            // and yields UNTRUSTED_FACET_ID below.
            if (authorized != null && authorized.contains("true")) { // FIDO_APPID_REDIRECT_AUTHORIZED check
                val locations = responseHeaderMap["Location"]
                // Only the first Location value is checked and followed; one not starting with
                // "https" ends the chain with INSECURE_TRANSPORT.
                if (locations != null && locations.size > 0 && !locations[0].startsWith("https")) {
                    o_2.redirectCount = 0
                    val error = FidoException(AuthenticatorStatus.INSECURE_TRANSPORT.getCode())
                    delegate.q0(error)
                    return
                }
                val location = locations!![0]
                val backgroundExecutor = BackgroundExecutor()
                // The count is not reset on this path, so the next hop continues from it.
                val callback = RedirectCallback(delegate)
                backgroundExecutor.executor.execute(FacetFetchTask(backgroundExecutor, location, callback))
            } else {
                o_2.redirectCount = 0
                val error = FidoException(AuthenticatorStatus.UNTRUSTED_FACET_ID.getCode())
                delegate.q0(error)
            }
        } else {
            o_2.redirectCount = 0
            delegate.s0(responseCode, responseHeaderMap, responseData)
        }
    }
}
