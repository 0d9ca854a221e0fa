/*
 * Holds a registration reply from the server: a statusCode that defaults to 0, a follow-up
 * FidoChallengeData in newUAFRequest, and optional user-verification arrays. Every field except
 * statusCode is nullable. toString delegates to o_2.toDataJson.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol

import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UserVerificationInfo
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UserVerificationResult
import kotlin.jvm.internal.o_2

class ServerUAFRegResponse {
    var statusCode = 0
    var location: String? = null
    var newUAFRequest: FidoChallengeData? = null
    var transactionId: String? = null
    var userVerificationInfos: Array<UserVerificationInfo>? = null
    var userVerificationResults: Array<UserVerificationResult>? = null
    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
