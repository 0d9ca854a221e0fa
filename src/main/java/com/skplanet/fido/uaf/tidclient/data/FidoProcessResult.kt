/*
 * Carries the outcome of one processing step: a numeric code plus optional result text, error
 * description, cookies, request code and server response. JvmField exposes all of these as plain
 * public fields. They can be set after construction, since each constructor fills only some of
 * them. toString passes the object to o_2.toJson.
 */
package com.skplanet.fido.uaf.tidclient.data

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.ServerUAFRegResponse

import kotlin.jvm.internal.o_2

class FidoProcessResult {
    @JvmField var code: Int = 0
    @JvmField var result: String? = null
    @JvmField var errorDescription: String? = null
    @JvmField var cookies: String? = null
    @JvmField var requestCode : Int = 0
    @JvmField var serverResponse : ServerUAFRegResponse? = null

    constructor(code:Int){
        this.code = code
    }

    constructor(code: Int, result: String?) {
        this.code = code
        this.result = result
    }

    constructor(code: Int, result: String?, requestCode : Int) : this(code, result){
        this.requestCode = requestCode
    }

    constructor(code: Int, result: String?, requestCode: Int, extracode: Int) : this(code, result, requestCode) {}

    /**
     * Takes the code and message from the status; result and requestCode keep their defaults of
     * null and 0.
     */
    constructor(authenticatorStatus: AuthenticatorStatus) {
        this.code = authenticatorStatus.getCode()
        this.errorDescription = authenticatorStatus.getMessage()
    }

    override fun toString(): String {
        return o_2.toJson(this)
    }
}
