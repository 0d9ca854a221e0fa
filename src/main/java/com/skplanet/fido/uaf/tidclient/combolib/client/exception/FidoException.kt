/*
 * Carries a numeric status code and sends a report through ErrorReporter each time one is
 * constructed. message prefers the AuthenticatorStatus text for the code and falls back to the
 * superclass message, which is null after the no-argument super call.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.exception

import android.text.TextUtils

import app.tid.ErrorReporter

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode

import kotlin.jvm.internal.o_2

class FidoException : RuntimeException {

    val errorCode: Int
    override val message: String?
        get() = if (TextUtils.isEmpty(AuthenticatorStatus.getMessage(errorCode))) super.message else AuthenticatorStatus.getMessage(errorCode)

    constructor(errorCode: Int) : this(errorCode, false)

    constructor(errorCode: Int, hideInternalError: Boolean) : super() {
        var errorCode = errorCode
        // With hideInternalError, the codes UAF_ASM_STATUS_ERROR and UAF_ASM_STATUS_ACCESS_DENIDED
        // are replaced by ERR_UNKNOWN before being stored.
        if (hideInternalError) {
            if (errorCode == StatusCode.UAF_ASM_STATUS_ERROR.shortValue().toInt() || errorCode == StatusCode.UAF_ASM_STATUS_ACCESS_DENIDED.shortValue().toInt()) {
                errorCode = AuthenticatorStatus.ERR_UNKNOWN.getCode()
            }
        }
        this.errorCode = errorCode

        val errorReporter = ErrorReporter.getInstance()
        errorReporter.setCode("" + errorCode)
        // message is read after errorCode is assigned, so the report uses the text for the
        // replaced code when one was substituted.
        errorReporter.setMessage(message)
        errorReporter.setSegment(o_2.segment("FIDOException"))
        errorReporter.send(false)
    }

}
