/*
 * Describes one authenticator's capabilities and display data as mutable, mostly nullable
 * properties. Each property carries a FieldKey whose name matches the property, or its is-prefixed
 * form for three of the flags. The boolean flags default to false. Title and description fall back
 * to fixed text when unset, so reading either never returns null. toString passes the whole object
 * to o_2.toDataJson.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm

import serialization.FieldKey

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version

import kotlin.jvm.internal.o_2

import display.PngCharacteristics

class AuthenticatorInfo {
    @FieldKey("authenticatorIndex") var authenticatorIndex: Short? = null
    @FieldKey("asmVersions") var asmVersions: List<Version>? = null

    /**
     * JvmName gives Java callers isUserEnrolled and setIsUserEnrolled instead of the Kotlin
     * defaults getUserEnrolled and setUserEnrolled.
     */
    @FieldKey("isUserEnrolled") @get:JvmName("isUserEnrolled") @set:JvmName("setIsUserEnrolled") var userEnrolled: Boolean = false
    /**
     * Only the getter is renamed, to isHasSettings; the setter keeps the default name
     * setHasSettings.
     */
    @FieldKey("hasSettings") @get:JvmName("isHasSettings") var hasSettings: Boolean = false

    @FieldKey("aaid") var aaid: String? = null
    @FieldKey("assertionScheme") var assertionScheme: String? = null
    @FieldKey("authenticationAlgorithm") var authenticationAlgorithm: Short? = null
    @FieldKey("attestationTypes") var attestationTypes: List<Short>? = null
    /**
     * This is an Int here, whereas MatchCriteria holds userVerification and attachmentHint as
     * Long.
     */
    @FieldKey("userVerification") var userVerification: Int? = null
    @FieldKey("keyProtection") var keyProtection: Short? = null
    @FieldKey("matcherProtection") var matcherProtection: Short? = null
    @FieldKey("attachmentHint") var attachmentHint: Int? = null
    @FieldKey("isSecondFactorOnly") @get:JvmName("isSecondFactorOnly") @set:JvmName("setIsSecondFactorOnly") var secondFactorOnly: Boolean = false
    @FieldKey("isRoamingAuthenticator") @get:JvmName("isRoamingAuthenticator") @set:JvmName("setIsRoamingAuthenticator") var roamingAuthenticator: Boolean = false
    @FieldKey("supportedExtensionIDs") var supportedExtensionIDs: List<String>? = null
    @FieldKey("tcDisplay") var tcDisplay: Short? = null
    @FieldKey("tcDisplayContentType") var tcDisplayContentType: String? = null
    @FieldKey("tcDisplayPNGCharacteristics") var tcDisplayPNGCharacteristics: List<PngCharacteristics>? = null
    /**
     * The getter substitutes "Authenticator" while the backing field is null, so assigning null
     * brings the default back.
     */
    @FieldKey("title") var title: String? = null
        get() {
            if (field == null)
                return "Authenticator"
            else
                return field
        }

    /**
     * Works the same way as title: a null backing field reads as the fixed description text.
     */
    @FieldKey("description") var description: String? = null
        get() {
            if (field == null)
                return "FIDO Alliance UAF Authenticator"
            else
                return field
        }
    @FieldKey("icon") var icon: String? = null
    @FieldKey("keyIDs") var keyIDs : List<String>? = null

    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
