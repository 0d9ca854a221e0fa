package model

/** A parsed authenticator command (UAF authenticator command TLV). */
open class AuthenticationCommand

/** TAG_UAFV1_GETINFO_CMD: carries no fields. */
class GetInfoCommand : AuthenticationCommand()

/** TAG_UAFV1_OPEN_SETTINGS_CMD: carries no fields the authenticator keeps. */
class OpenSettingsCommand : AuthenticationCommand()

/** TAG_UAFV1_REGISTER_CMD. */
class RegisterCommand : AuthenticationCommand() {
    var appId: String? = null
    var username: String? = null
    var keyHandleAccessToken: ByteArray? = null
    var challenge: ByteArray? = null
}

/** TAG_UAFV1_SIGN_CMD. */
class SignCommand : AuthenticationCommand() {
    var appId: String? = null
    var keyHandleAccessToken: ByteArray? = null
    var transactionContent: ByteArray? = null
    var keyHandles: List<ByteArray>? = null
    var challenge: ByteArray? = null
}

/** TAG_UAFV1_DEREGISTER_CMD. */
class DeregisterCommand : AuthenticationCommand() {
    var appId: String? = null
    var keyHandleAccessToken: ByteArray? = null
    var keyId: String? = null
}

/** The registration counter and a key's sign counter. */
class Counters(val regCounter: Long, val signCounter: Long)
