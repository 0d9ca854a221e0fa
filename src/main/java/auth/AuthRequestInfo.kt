/*
 * Holds the fields of an authentication request, each tagged by a FieldKey string that sometimes
 * differs from the property name (appID for appId); every field is optional, defaulting to zero or
 * null.
 */
package auth

import kotlin.jvm.internal.o_2
import serialization.FieldKey

class AuthRequestInfo(

    @field:FieldKey("authenticatorIndex")
    var authenticatorIndex: Int = 0,

    @field:FieldKey("appID")
    var appId: String? = null,

    @field:FieldKey("keyID")
    var keyId: String? = null,

    @field:FieldKey("callerID")
    var callerId: String? = null,

    @field:FieldKey("keyHandle")
    var keyHandle: String? = null,

    @field:FieldKey("timeStamp")
    var timeStamp: String? = null,

    @field:FieldKey("userName")
    var userName: String? = null,
) {
    override fun toString(): String = o_2.toDataJson(this)
}
