/*
 * Defines an exception that carries an integer error code and, whenever it is constructed, logs
 * the code and message and sends both to the shared error reporter, even if it is never thrown.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator

import app.tid.ErrorReporter
import app.tid.RpLogger

class AuthenticatorProcessingException(val errorCode: Int, message: String) : Exception(message) {

    init {
        RpLogger.logErrorWithTag("AuthenticatorProcessingException", "Error : $errorCode / $message")
        ErrorReporter.getInstance().apply {
            setCode("$errorCode")
            setMessage("AuthenticatorProcessingException Error : $message")
            setSegment(kotlin.jvm.internal.o_2.segment("AuthenticatorProcessingException"))
            send(false)
        }
    }
}
