/*
 * Turns intents received by the client activity into FIDO UAF work: discovery answers, policy
 * checks, and registration, authentication and deregistration requests sent to
 * authenticator-specific modules. processRequest routes by intent type. The operation path parses
 * the UAF message, validates every header, stores vetted requests in a map keyed by their header,
 * checks each app ID against the caller's facet ID, and hands each request to processRegistration,
 * processAuthentication or processDeregistration. When the app ID is an https origin other than
 * the caller's, the operation waits on a background trusted-facet fetch, and FacetCheckCallback
 * either resumes it or finishes the activity with an error. Requests to authenticators are either
 * executed directly or prepared per matched group and offered through
 * AuthenticatorSelectorActivity, with asmInfoManager holding the pending requests, requester lists
 * and matched infos between those steps.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.client

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Base64
import androidx.datastore.preferences.protobuf.m_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.ASMActivity
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AuthenticatorSelectorActivity
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.ASMRequester
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.AuthenticateRequest
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.DeregisterRequest
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.GetInfoRequest
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.RegisterRequest
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticationRequest
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.ChannelBinding
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.DeregistrationRequest
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.FinalChallengeParams
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Operation
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.OperationHeader
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationRequest
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.TrustedFacetsList
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.Authenticator
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.DiscoveryData
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.UAFIntentType
import com.skplanet.fido.uaf.tidclient.uafmessage.client.UAFMessage
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URI
import java.net.URLEncoder
import java.util.Vector
import kotlin.jvm.internal.o_2
import com.skplanet.fido.uaf.tidclient.RpClient
import com.skplanet.fido.uaf.tidclient.util.UserNameCodec
import app.tid.ErrorReporter
import app.tid.RpLogger
import app.http.BackgroundExecutor
import app.http.FacetFetchTask
import app.text.PolicyMatcher
import app.text.PolicyValidator
import navigation.ViewFinder
import tid.sktelecom.ssolib.R
import uaf.intent.AuthRequest
import uaf.intent.IntentInfo

/**
 * Both constructor arguments are nullable, but the init block dereferences mClientActivity with
 * !!, so a null activity throws NullPointerException at construction; asmInfoManager is only
 * dereferenced on the paths that use it.
 */
class ClientRequestDispatcher(private val mClientActivity: ClientActivity?, private val asmInfoManager: AsmRegistry?) {
    /**
     * Flattened component name of the client activity, computed once in init and returned to the
     * caller as the "componentName" extra of a discovery result.
     */
    private val mComponentName: String?
    private val mGson: Gson
    /**
     * Set to true by processUAFOperation just before a trusted-facet fetch is queued; checkPolicy
     * reads it so it does not finish the activity while that fetch is outstanding, leaving the
     * finish to FacetCheckCallback.
     */
    private var mFacetCheckPending = false

    init {
        val builder = GsonBuilder()
        builder.disableHtmlEscaping()
        mGson = builder.create()
        // The !! here is what makes a null activity fail immediately rather than later.
        RpLogger.logLongDebug(TAG, "ClientRequestDispatcher Call Package : " + mClientActivity!!.callingPackage)
        mComponentName = mClientActivity.componentName.flattenToString()
    }

    /**
     * Accepts only protocol version 1.0: upv 1.0 gives true, while 1.1 or 2.0 gives false and the
     * caller skips that request.
     */
    private fun checkMessageAsVersion(version: Version): Boolean {
        val str = Version(1.toShort(), 0.toShort())
        return if (version.major == str.major && version.minor == str.minor) {
            true
        } else {
            false
        }
    }

    /**
     * Runs the full operation path with checkOnly set, so registration and authentication stop
     * once at least one authenticator matches the policy; the JSON parsed here is used only for
     * the debug log.
     */
    private fun checkPolicy(intentInfo: IntentInfo) {
        val message = intentInfo.message
        val channelBindings = intentInfo.channelBindings
        var uafMessage = mGson.fromJson(message, UAFMessage::class.java);
        var cb = mGson.fromJson(channelBindings, ChannelBinding::class.java);
        RpLogger.logLongDebug(TAG, "uafMessage = " + mGson.toJson(uafMessage))
        // Any FidoException from validation or facet checking is not caught here and propagates
        // out through processRequest.
        processUAFOperation(intentInfo, true)
        // If a facet fetch was started, the activity is not finished here; FacetCheckCallback
        // finishes it with OK after its own check-only run.
        if (!mFacetCheckPending) mClientActivity!!.finishActivity(AuthenticatorStatus.OK.code)
    }

    /**
     * Returns the first authentication request that passes every check and the version test, or
     * null if none does. challenge must be 8 to 64 characters and accepted by UserNameCodec.isEncoded. Each
     * transaction needs a contentType of text/plain or image/png, compared case-insensitively,
     * plus non-empty content. image/png also requires tcDisplayPNGCharacteristics, and text/plain
     * content is capped at 200 characters.
     */
    private fun extractAuthenticationRequest(authReqs: List<AuthenticationRequest?>): AuthenticationRequest? {
        // Candidates are tried in list order, and the first one that passes validation, has op
        // Auth and has version 1.0 is returned.
        for (request in authReqs) {
            var isExtracted = false
            // The labeled do-while(false) is a breakable block: each failed check leaves it with
            // isExtracted still false, and break@validation is needed inside the transaction loop
            // because a plain break would only leave that for loop.
            validation@ do {
                // Length is counted in characters: a 7-character challenge fails and a
                // 43-character one passes the length test, but it must still satisfy
                // UserNameCodec.isEncoded.
                if (request!!.challenge == null || request.challenge!!.isEmpty() || request.challenge!!
                        .length < 8 || request.challenge!!
                        .length > 64 || !UserNameCodec.isEncoded(request.challenge)
                ) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "challenge is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                // Transactions are optional, so a null or empty list skips this block and goes
                // straight to the policy check.
                if (request.transaction != null && request.transaction!!.size > 0) {
                    for (transaction in request.transaction!!) {
                        // One bad transaction disqualifies the whole request, not just that
                        // transaction.
                        if (transaction.contentType == null || transaction.contentType!!.isEmpty()) {
                            RpLogger.logErrorWithTag(
                                "ComboFidoClient",
                                "transaction is not present or a field doesn't correspond to its type and value"
                            )
                            break@validation
                        }
                        if (transaction.contentType!!.equals("text/plain", ignoreCase = true) ||
                            transaction.contentType!!.equals("image/png", ignoreCase = true)
                        ) {
                            // Only image/png needs display characteristics; a text/plain
                            // transaction without them still passes this test.
                            if (transaction.contentType!!.equals(
                                    "image/png",
                                    ignoreCase = true
                                ) && transaction.tcDisplayPNGCharacteristics == null
                            ) {
                                RpLogger.logErrorWithTag(
                                    "ComboFidoClient",
                                    "tcDisplayPNGCharacteristics is not present or a field doesn't correspond to its type and value"
                                )
                                break@validation
                            }
                            if (transaction.content == null || transaction.content!!.isEmpty()) {
                                RpLogger.logErrorWithTag(
                                    "ComboFidoClient",
                                    "content is not present or a field doesn't correspond to its type and value"
                                )
                                break@validation
                            }
                            // The 200-character cap applies only to text/plain: a 201-character
                            // text/plain content fails, while image/png content has no length
                            // limit here.
                            if (transaction.contentType!!.equals(
                                    "text/plain",
                                    ignoreCase = true
                                )
                                && transaction.content!!.length > 200
                            ) {
                                RpLogger.logErrorWithTag(
                                    "ComboFidoClient",
                                    "content is not present or a field doesn't correspond to its type and value"
                                )
                                break@validation
                            }
                        } else {
                            RpLogger.logErrorWithTag(
                                "ComboFidoClient",
                                "transaction is not present or a field doesn't correspond to its type and value"
                            )
                            break@validation
                        }
                    }
                }
                // Policy is required for authentication and is checked only after all transactions
                // pass.
                if (request.policy == null || !PolicyValidator.isValidPolicy(request.policy)) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "policy is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                isExtracted = true
            } while (false)
            // The op test is needed because the whole message array is parsed as authentication
            // requests, so Reg or Dereg entries also show up in this list and must be skipped.
            if (isExtracted && request!!.header.op == Operation.Auth && checkMessageAsVersion(request.header.upv)) {
                return request
            }
        }
        return null
    }

    /**
     * Returns the first deregistration request whose authenticators list is non-empty and fully
     * valid, or null. Every entry needs a 9-character aaid and a keyID of 32 to 2048 characters
     * accepted by UserNameCodec.isEncoded. One bad entry disqualifies the whole request.
     */
    private fun extractDeregistrationRequest(deregReqs: List<DeregistrationRequest?>): DeregistrationRequest? {
        // A null element in the list throws NullPointerException at the request!! below rather
        // than being skipped.
        for (request in deregReqs) {
            var isExtracted = false
            // An absent or empty authenticators list only logs an error; that request is skipped
            // and the next one is tried.
            if (request!!.authenticators != null && request.authenticators!!.size != 0) {
                var allValid = true
                for (dereg in request.authenticators!!) {
                    var validate = false
                    // Same breakable-block pattern: a failed aaid or keyID check leaves validate
                    // false for this entry.
                    do {
                        // The aaid must be exactly 9 characters; an 8- or 10-character value
                        // fails.
                        if (dereg.aaid == null || dereg.aaid!!.isEmpty() || dereg.aaid!!.length != 9) {
                            RpLogger.logErrorWithTag(
                                "ComboFidoClient",
                                "aaid is not present or a field doesn't correspond to its type and value"
                            )
                            break
                        }
                        // keyID must be 32 to 2048 characters and pass UserNameCodec.isEncoded; a
                        // 31-character keyID fails.
                        if (dereg.keyID == null || dereg.keyID!!.isEmpty() || dereg.keyID!!
                                .length < 32 || dereg.keyID!!
                                .length > 2048 || !UserNameCodec.isEncoded(dereg.keyID)
                        ) {
                            RpLogger.logErrorWithTag(
                                "ComboFidoClient",
                                "keyID is not present or a field doesn't correspond to its type and value"
                            )
                            break
                        }
                        validate = true
                    } while (false)
                    // The first bad entry stops the scan and marks the whole request invalid.
                    if (!validate) {
                        allValid = false
                        break
                    }
                }
                isExtracted = allValid
            } else {
                RpLogger.logErrorWithTag(
                    "ComboFidoClient",
                    "authenticators is not present or a field doesn't correspond to its type and value"
                )
            }
            // Unlike the authentication path, the op is not tested here; only version 1.0 is
            // required.
            if (isExtracted && checkMessageAsVersion(request.header.upv)) {
                return request
            }
        }
        return null
    }

    /**
     * Returns the first registration request with a valid challenge (8 to 64 characters, accepted
     * by UserNameCodec.isEncoded), a username of 1 to 128 characters, and a policy accepted by PolicyValidator.
     * Returns null if none qualifies. A null list throws NullPointerException.
     */
    private fun extractRegistraionRequest(regReqs: List<RegistrationRequest?>?): RegistrationRequest? {
        // Requests are checked in order, and the !! on each element throws for a null entry.
        for (request in regReqs!!) {
            var isExtracted = false
            do {
                if (request!!.challenge == null || request.challenge!!.isEmpty() || request.challenge!!
                        .length < 8 || request.challenge!!
                        .length > 64 || !UserNameCodec.isEncoded(request.challenge)
                ) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "challenge is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                // Username must be present and at most 128 characters; a 129-character name fails.
                if (request.username == null || request.username!!
                        .isEmpty() || request.username!!.length > 128
                ) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "username is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                if (request.policy == null || !PolicyValidator.isValidPolicy(request.policy)) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "policy is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                isExtracted = true
            } while (false)
            // As with deregistration, only the version is tested here, not the op.
            if (isExtracted && checkMessageAsVersion(request!!.header.upv)) {
                return request
            }
        }
        return null
    }

    /**
     * The intent names ASMActivity explicitly in the given context, so the query returns that
     * activity if the package manager resolves it and an empty list otherwise.
     */
    private fun getASMResolveInfos(context: Context): List<ResolveInfo> {
        val i = Intent(context, ASMActivity::class.java)
        val resolveInfos = context.getPackageManager().queryIntentActivities(i,
                PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfos
    }

    /**
     * Reads the version from a "major.minor" string resource; "1.2" gives major 1 and minor 2. Any
     * failure is logged and the defaults stay, except that major keeps its new value if only minor
     * fails: "2" sets major to 2, then index 1 throws, giving 2.0.
     */
    private fun getClientVersion(): Version {
        val version = Version(1.toShort(), 0.toShort())
        try {
            var tmp = mClientActivity?.getString(R.string.fido_combo_client_version)
            version.major = java.lang.Short.parseShort(tmp!!.split("\\.".toRegex()).toTypedArray()[0])
            version.minor = java.lang.Short.parseShort(tmp.split("\\.".toRegex()).toTypedArray()[1])
        } catch (e: Exception) {
            RpLogger.logVerbose(TAG, e.message)
        }
        return version
    }

    /**
     * Collects the authenticators of every registered ASM into one flat list, in the iteration
     * order of asmInfos, and wraps them with the client's versions for the discovery result.
     */
    private fun getDiscoveryData(): DiscoveryData {
        val versions: ArrayList<Version> = ArrayList<Version>();
        // The client advertises UAF 1.0 only, which matches the version that checkMessageAsVersion
        // accepts.
        versions.add(Version(1.toShort(), 0.toShort()))

        val asmInfos = asmInfoManager!!.asmInfos
        val asmBaseInfos: MutableList<AuthenticatorInfo> = ArrayList<AuthenticatorInfo>()
        for (entry in asmInfos.entries) {
            asmBaseInfos.addAll(entry.value.authenticators)
        }
        val authenticators: Vector<Authenticator> = Vector<Authenticator>()
        for (asmBaseInfo in asmBaseInfos) {
            // Each AuthenticatorInfo is copied field by field into a transport Authenticator;
            // supportedUAFVersions comes from the ASM's asmVersions.
            val authenticator: Authenticator = Authenticator()
            authenticator.aaid = asmBaseInfo.aaid
            authenticator.assertionScheme = asmBaseInfo.assertionScheme
            authenticator.attachmentHint = asmBaseInfo.attachmentHint
            authenticator.attestationTypes = asmBaseInfo.attestationTypes
            authenticator.authenticationAlgorithm = asmBaseInfo.authenticationAlgorithm
            authenticator.description = asmBaseInfo.description
            authenticator.icon = asmBaseInfo.icon
            authenticator.setIsSecondFactorOnly(asmBaseInfo.secondFactorOnly)
            authenticator.keyProtection = asmBaseInfo.keyProtection
            authenticator.matcherProtection = asmBaseInfo.matcherProtection
            authenticator.supportedExtensionIDs = asmBaseInfo.supportedExtensionIDs
            authenticator.supportedUAFVersions = asmBaseInfo.asmVersions
            authenticator.tcDisplay = asmBaseInfo.tcDisplay
            authenticator.tcDisplayContentType = asmBaseInfo.tcDisplayContentType
            authenticator.tcDisplayPNGCharacteristics = asmBaseInfo.tcDisplayPNGCharacteristics
            authenticator.title = asmBaseInfo.title
            authenticator.userVerification = asmBaseInfo.userVerification
            authenticators.add(authenticator)
        }

        val clientVersion = getClientVersion()
        val discoveryData = DiscoveryData()
        discoveryData.supportedUAFVersions = versions
        // The vendor name is a fixed literal, while the client version comes from the string
        // resource through getClientVersion.
        discoveryData.clientVendor = "ExampleVendor"
        discoveryData.clientVersion = clientVersion
        discoveryData.availableAuthenticators = authenticators
        return discoveryData
    }

    /**
     * Serialises the parameters with mGson and Base64url-encodes the UTF-8 bytes without padding
     * or line breaks; for example, 10 bytes of JSON become 14 characters instead of 16 with "==".
     */
    private fun getFinalChallenge(finalChallengeParams: FinalChallengeParams): String? {
        var serviceDataString = ""
        var finalChallenge = ""
        try {
            serviceDataString = mGson.toJson(finalChallengeParams)
            try {
                finalChallenge = Base64.encodeToString(
                        serviceDataString
                                .toByteArray(charset("UTF-8")),
                        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
            } catch (e: UnsupportedEncodingException) {

                e.printStackTrace()
                // The result is null only on an encoding failure; any other exception becomes a
                // FidoException with ERR_UNKNOWN.
                return null
            }
        } catch (e: Exception) {
            RpLogger.logErrorWithTag(TAG, "get error while make finalChallenge$e")
            throw FidoException(AuthenticatorStatus.ERR_UNKNOWN.code)
        }
        return finalChallenge
    }

    /**
     * Parses the message twice: first as a list of AuthRequest to check headers, then, for each
     * 1.0 header, again as the whole list in the specific request type, from which the first valid
     * request is extracted.
     */
    private fun getOperationRequest(message: String?): Map<OperationHeader, Any> {
        val map = HashMap<OperationHeader, Any>()
        val reqListType: Type = object : TypeToken<ArrayList<AuthRequest>>() {}.type
        val reqs = mGson.fromJson<List<AuthRequest>>(message, reqListType)
        // Every header must pass, or the whole message is rejected with PROTOCOL_ERROR, even if
        // other entries are valid.
        for (req in reqs) {
            var isHeaderValid = false
            // Breakable block: each failed check logs and leaves isHeaderValid false;
            // break@validation escapes the extension loop.
            validation@ do {
                if (req.header == null) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "header is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                if (req.header.upv == null || req.header.upv.major == null || req.header.upv.minor == null) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "upv is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                if (req.header.op == null) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "op is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                // appID and serverData are optional, but when present they are capped at 512 and
                // 1536 characters; a 513-character appID is rejected.
                if (req.header.appID != null && req.header.appID!!.length > 512) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "appID is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                if (req.header.serverData != null && req.header.serverData!!.length > 1536) {
                    RpLogger.logErrorWithTag(
                        "ComboFidoClient",
                        "serverData is not present or a field doesn't correspond to its type and value"
                    )
                    break
                }
                // Each extension must pass PolicyValidator.isValidExtension; a single bad
                // extension rejects the header.
                if (req.header.exts != null) {
                    for (extension in req.header.exts) {
                        if (!PolicyValidator.isValidExtension(extension)) {
                            RpLogger.logErrorWithTag(
                                "ComboFidoClient",
                                "exts is not present or a field doesn't correspond to its type and value"
                            )
                            break@validation
                        }
                    }
                }
                isHeaderValid = true
            } while (false)
            if (!isHeaderValid) {
                throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
            }
            // Headers with any version other than 1.0 are valid but silently skipped, so they add
            // nothing to the map.
            if (req.header.upv.major == 1.toShort() && req.header.upv.minor == 0.toShort()) {
                if (req.header.op == Operation.Reg) {
                    // The full message array is deserialised as registration requests, so
                    // extractRegistraionRequest sees every entry, whatever its op.
                    val regSession = object : TypeToken<ArrayList<RegistrationRequest?>?>() {}
                    val regType = regSession.type
                    val regReqs = mGson.fromJson<List<RegistrationRequest?>?>(message, regType)
                    val extractReq = extractRegistraionRequest(regReqs)
                        ?: throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
                    // If two Reg headers both reach this point, the second finds the first already
                    // in the map and throws PROTOCOL_ERROR.
                    if (map.keys.any { it.op == Operation.Reg }) {
                        throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
                    }
                    // The map is keyed by the header object, and the extracted request stored
                    // under it is the first valid one of that type, which need not be the entry
                    // that carried this header.
                    map[req.header] = extractReq
                } else if (req.header.op == Operation.Auth) {
                    val authSession = object : TypeToken<ArrayList<AuthenticationRequest?>?>() {}
                    val authType = authSession.type
                    val authReqs = mGson.fromJson<List<AuthenticationRequest?>>(message, authType)
                    val extractReq = extractAuthenticationRequest(authReqs)
                        ?: throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
                    if ((map as Map<*, *>).containsKey(Operation.Auth)) {
                        throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
                    }
                    map[req.header] = extractReq
                } else if (req.header.op == Operation.Dereg) {
                    val deregSession = object : TypeToken<ArrayList<DeregistrationRequest?>?>() {}
                    val deregType = deregSession.type
                    val deregReqs = mGson.fromJson<List<DeregistrationRequest?>>(message, deregType)
                    val extractReq = extractDeregistrationRequest(deregReqs)
                        ?: throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
                    if ((map as Map<*, *>).containsKey(Operation.Dereg)) {
                        throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
                    }
                    map[req.header] = extractReq
                }
            }
        }
        // A message whose entries are all skipped, for example all with upv 1.1, ends here with
        // PROTOCOL_ERROR.
        if (map.size == 0) {
            throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
        }
        return map
    }

    /**
     * Callers fill an empty header appID with the caller's facet ID before calling this, so
     * fcp.appID holds either the requested app ID or that facet ID, alongside the challenge, facet
     * ID and channel binding.
     */
    private fun makeFinalChallengeParams(
        cb: ChannelBinding?,
        opHeader: OperationHeader,
        challenge: String?,
        facetID: String?
    ): FinalChallengeParams {
        val fcp: FinalChallengeParams = FinalChallengeParams()
        fcp.appID = opHeader.appID
        fcp.challenge = challenge
        fcp.facetID = facetID
        fcp.channelBinding = cb
        return fcp
    }

    /**
     * Builds the final challenge, finds authenticators registered for appID, filters them by
     * policy, and then sends the request directly or through the selector, depending on how many
     * match.
     */
    private fun processAuthentication(intentInfo: IntentInfo, regReq: AuthenticationRequest, cb: ChannelBinding?, checkOnly: Boolean) {
        val opHeader = regReq.header
        val policy = regReq.policy
        val challenge = regReq.challenge
        // appID is the header's app ID, or the caller's facet ID when that is empty; the header is
        // updated the same way below so the final challenge carries the same value.
        val appID = opHeader.appID.takeUnless { it.isNullOrEmpty() } ?: RpClient.getFacetID(mClientActivity!!)
        val callerFacetId: String? = RpClient.getFacetID(mClientActivity!!)
        if (opHeader.appID == null || opHeader.appID!!.isEmpty()) {
            opHeader.appID = callerFacetId
        }
        val fcp: FinalChallengeParams = makeFinalChallengeParams(cb, opHeader, challenge, callerFacetId)
        // serviceData is computed before any authenticator is chosen, so every requester built
        // below shares the same final challenge.
        val serviceData = getFinalChallenge(fcp)
        val infos1 = asmInfoManager!!.collectAuthenticatorInfos(appID)
        // The result is treated as a list of groups, each an ArrayList of AuthenticatorInfo; [[A]]
        // takes the direct path, [[A, B]] shows one choice titled "A, B", and [[A], [B]] shows two
        // choices.
        val infos2 = PolicyMatcher.matchAuthenticators(policy, infos1)

        // 정책에 맞는 Authenticator를 찾지 못했다면...
        if (infos2.size < 1) {
            throw FidoException(AuthenticatorStatus.NO_SUITABLE_AUTHENTICATOR.code)
        }

        // 정책 체크만 한다..
        if (checkOnly == true) {
            return
        }

        // 정책에 맞는 Authenticator가 하나라면...
        if (infos2.size == 1 && (infos2[0] as java.util.ArrayList<*>).size == 1) {
            // 하나밖에 없는 Authenticator에게 요청을 보낸다.
            val request: ASMRequester = AuthenticateRequest(intentInfo, (infos2.get(0) as java.util.ArrayList<*>).get(0) as AuthenticatorInfo?, regReq, serviceData, asmInfoManager)
            // execute returns an id, and the request is kept in pendingRequests under that id.
            val id: Int = request.execute()
            asmInfoManager.pendingRequests.put(id, request)
        }
        // 정책에 맞는 Authenticator가 여러개라면 화면에 표시하고 사용자가 선택하게 한다.
        else {
            // The matched groups are stored on the registry so they are available after the
            // selector activity returns.
            asmInfoManager.authenticatorInfos = infos2
            val authenticatorTitles: ArrayList<String> = ArrayList<String>()
            val requesterList: ArrayList<ArrayList<ASMRequester?>> = ArrayList<ArrayList<ASMRequester?>>()
            var authInfos = infos2 as List<ArrayList<AuthenticatorInfo>>
            for (infos in authInfos) {
                val title = StringBuilder()
                val requesters = ArrayList<ASMRequester?>()
                // Titles within a group are joined with ", " and one AuthenticateRequest is built
                // per authenticator, none of them executed yet.
                for (i in infos.indices) {
                    title.append(infos[i].title)
                    if (i < infos.size - 1) title.append(", ")
                    val request: ASMRequester = AuthenticateRequest(intentInfo, infos[i], regReq, serviceData, asmInfoManager)
                    requesters.add(request)
                }
                // An empty group adds neither a title nor a requester list.
                if (title.length > 0) authenticatorTitles.add(title.toString())
                if (requesters.size > 0) requesterList.add(requesters)
            }
            // requesterLists is replaced only when at least one group produced requesters;
            // otherwise the registry keeps its earlier value.
            if (requesterList.size > 0) asmInfoManager.requesterLists = requesterList
            val intent = Intent(mClientActivity!!.getApplicationContext(), AuthenticatorSelectorActivity::class.java)
            intent.putStringArrayListExtra("authenticatorTitles", authenticatorTitles)
            // The user's choice comes back to the client activity as a result for request code
            // 32768; only the titles go in the intent for authentication.
            mClientActivity.startActivityForResult(intent, 32768)
        }
    }

    /**
     * Deregistration uses no policy: each listed authenticator is located by aaid among the ASMs
     * that hold a registration for appID, and one DeregisterRequest per entry is executed with
     * that entry's keyID.
     */
    private fun processDeregistration(intentInfo: IntentInfo, deregReq: DeregistrationRequest) {
        val opHeader = deregReq.header
        val appID = opHeader.appID.takeUnless { it.isNullOrEmpty() } ?: RpClient.getFacetID(mClientActivity!!)
        val callerFacetId: String? = RpClient.getFacetID(mClientActivity!!)
        if (opHeader.appID == null || opHeader.appID!!.isEmpty()) {
            opHeader.appID = callerFacetId
        }
        val infos1 = asmInfoManager!!.collectAuthenticatorInfos(appID)
        // If no authenticator is registered for appID at all, nothing is sent and
        // NO_SUITABLE_AUTHENTICATOR is thrown.
        if (infos1.size < 1) {
            throw FidoException(AuthenticatorStatus.NO_SUITABLE_AUTHENTICATOR.code)
        }
        for (dereg in deregReq.authenticators) {
            val aaid = dereg.aaid
            val keyID = dereg.keyID
            var info: AuthenticatorInfo? = null
            val authenticatorInfoMap =
                asmInfoManager.asmInfos
            // Picks the authenticator with this AAID that holds a registration for the app ID
            search@ for (entry in authenticatorInfoMap.entries) {
                val asmInfo = entry.value
                val appRegistrations = asmInfo.registrations
                for (candidate in asmInfo.authenticators) {
                    if (candidate.aaid!! == aaid) {
                        // Registrations are looked up by the candidate's authenticatorIndex; a
                        // null or missing entry skips that candidate.
                        val registrations = appRegistrations[candidate.authenticatorIndex!!.toInt()]
                        if (registrations != null) {
                            for (registration in registrations) {
                                if (registration.appID!! == appID) {
                                    // The matching registration's keyIDs are written onto the
                                    // shared AuthenticatorInfo in the registry before it is passed
                                    // to the request.
                                    candidate.keyIDs = registration.keyIDs
                                    info = candidate
                                    break@search
                                }
                            }
                        }
                    }
                }
            }
            // An entry with no match throws ERR_UNKNOWN; requests already executed for earlier
            // entries stay in pendingRequests.
            if (info == null) {
                throw FidoException(AuthenticatorStatus.ERR_UNKNOWN.code)
            }
            val request: ASMRequester = DeregisterRequest(intentInfo, info, deregReq, keyID, asmInfoManager)
            val id: Int = request.execute()
            asmInfoManager.pendingRequests.put(id, request)
        }
    }

    /**
     * Answers a discovery intent at once with RESULT_OK and finishes the activity; the discovery
     * data goes as JSON in the "discoveryData" extra.
     */
    private fun processDiscovery() {
        val discoveryData = getDiscoveryData()
        val intent = Intent()
        intent.putExtra("UAFIntentType", UAFIntentType.DISCOVER_RESULT.name)
        intent.putExtra("componentName", mComponentName)
        intent.putExtra("discoveryData", mGson.toJson(discoveryData))
        intent.putExtra("errorCode", AuthenticatorStatus.OK.code)
        mClientActivity!!.setResult(Activity.RESULT_OK, intent)
        mClientActivity.finish()
    }

    /**
     * Same flow as authentication, except that a failed match is logged with the policy and the
     * selector intent also carries the op name and the matched groups as JSON.
     */
    private fun processRegistration(intentInfo: IntentInfo, regReq: RegistrationRequest, cb: ChannelBinding?, checkOnly: Boolean) {
        RpLogger.logLongDebug(
            TAG,
            "processRegistration : " + intentInfo.toString()
        )
        val opHeader = regReq.header
        val policy = regReq.policy
        val challenge = regReq.challenge
        val appID = opHeader.appID.takeUnless { it.isNullOrEmpty() } ?: RpClient.getFacetID(mClientActivity!!)
        val callerFacetId: String? = RpClient.getFacetID(mClientActivity!!)
        if (opHeader.appID == null || opHeader.appID!!.isEmpty()) {
            opHeader.appID = callerFacetId
        }
        val fcp: FinalChallengeParams = makeFinalChallengeParams(cb, opHeader, challenge, callerFacetId)
        val serviceData = getFinalChallenge(fcp)
        val infos1 = asmInfoManager!!.collectAuthenticatorInfos(appID)
        val infos2 = PolicyMatcher.matchAuthenticators(policy, infos1)

        if (infos2.size < 1) {
            RpLogger.logErrorWithTag(
                TAG,
                "matchedAuthenticatorInfos Empty : " + (infos1 as java.util.ArrayList<*>).toTypedArray().toString() + " \n policy : " + policy.toString()
            )
            throw FidoException(AuthenticatorStatus.NO_SUITABLE_AUTHENTICATOR.code)
        }

        // 정책 체크만 한다..
        if (checkOnly == true) {
            return
        }

        // Only one group holding one authenticator is sent straight to the ASM; [[A]] is sent
        // directly, while [[A, B]] goes to the selector.
        if (infos2.size == 1 && (infos2[0] as java.util.ArrayList<*>).size == 1) {
            val request = RegisterRequest(intentInfo, (infos2[0] as java.util.ArrayList<*>).get(0) as AuthenticatorInfo?, regReq, serviceData, asmInfoManager)
            val id: Int = request.execute()
            asmInfoManager.pendingRequests.put(id, request)
        } else {
            asmInfoManager.authenticatorInfos = infos2
            val authenticatorTitles = ArrayList<String>()
            val requesterList = ArrayList<ArrayList<ASMRequester?>>() // matched authenticator list.
            for (infos in infos2 as List<ArrayList<AuthenticatorInfo>>) {
                val title = StringBuilder()

                val requesters: ArrayList<ASMRequester?> =
                    ArrayList<ASMRequester?>() // matched authenticator list.
                for (i in infos.indices) {
                    title.append(infos[i].title)
                    if (i < infos.size - 1) title.append(", ")

                    val request: ASMRequester = RegisterRequest(intentInfo, infos.get(i), regReq, serviceData, asmInfoManager)
                    requesters.add(request)
                }
                if (title.length > 0) authenticatorTitles.add(title.toString())
                if (requesters.size > 0) requesterList.add(requesters)
            }
            if (requesterList.size > 0) asmInfoManager.requesterLists = requesterList
            val intent = Intent(mClientActivity!!.getApplicationContext(), AuthenticatorSelectorActivity::class.java)
            intent.putExtra("UAFIntentType", opHeader.op.name)
            intent.putStringArrayListExtra("authenticatorTitles", authenticatorTitles)
            // A fresh Gson with default settings is used here, so unlike mGson it HTML-escapes
            // characters such as '<' and '=' in the JSON.
            intent.putExtra("matchedAuthenticatorInfos", Gson().toJson(asmInfoManager.authenticatorInfos))
            // The selection returns to the client activity under request code 32768, as on the
            // authentication path.
            mClientActivity.startActivityForResult(intent, 32768)
        }
    }

    @JvmOverloads
    private fun processUAFOperation(intentInfo: IntentInfo, checkOnly: Boolean = false) {
        // message and channelBindings are parsed with mGson; uafProtocolMessage must be non-empty,
        // or the operation fails with PROTOCOL_ERROR before any header is read.
        val message = intentInfo.message
        val channelBindings = intentInfo.channelBindings
        var uafMessage = mGson.fromJson(message, UAFMessage::class.java);
        var cb = mGson.fromJson(channelBindings, ChannelBinding::class.java);
        var isExtracted = false
        do {
            if (uafMessage.uafProtocolMessage == null
                || uafMessage.uafProtocolMessage!!.isEmpty()
            ) {
                RpLogger.logErrorWithTag(
                    "ComboFidoClient",
                    "uafProtocolMessage is not present or a field doesn't correspond to its type and value"
                )
                break
            }
            isExtracted = true
        } while (false)
        if (!isExtracted) {
            throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
        }

        // The map is a HashMap, so when a message yields several entries their processing order is
        // not defined.
        val map = getOperationRequest(uafMessage.uafProtocolMessage)

        // Each entry passes a facet check before dispatch: an empty appID takes the caller's facet
        // ID, an https appID is compared by origin, and any other appID must equal the caller's
        // facet ID exactly.
        for (entry in map.entries) {
            val opHeader: OperationHeader = entry.key
            val op = opHeader.op
            var appId = opHeader.appID.takeUnless { it.isNullOrEmpty() } ?: RpClient.getFacetID(
                mClientActivity!!
            )
            val callerFacetId = RpClient.getFacetID(
                mClientActivity!!
            )

            // appId가 없으면 callerFacetId로 설정한다.
            if (opHeader.appID == null || opHeader.appID!!.isEmpty()) opHeader.appID =
                callerFacetId else if (appId != null && appId.startsWith("https")) {
                val originUrl = URI(appId!!)
                val callerUrl = URI(callerFacetId!!)
                val originBaseUrl =
                    originUrl.scheme + originUrl.host + originUrl.port
                val callerBaseUrl =
                    callerUrl.scheme + callerUrl.host + callerUrl.port
                if (!originBaseUrl.equals(callerBaseUrl, ignoreCase = true)) {
                    // Origin과 앱에서 전달한 FacetID가 다를 경우 Trust Facet List를 조회해야 함.
                    val callback = FacetCheckCallback(appId, callerFacetId, intentInfo, entry.value, cb, checkOnly)
                    val backgroundExecutor: BackgroundExecutor = BackgroundExecutor()
                    val callbackWrapper = RedirectCallback(callback)
                    // The flag is set before the task is queued so that checkPolicy, running on
                    // this thread, sees it when the call returns.
                    mFacetCheckPending = true
                    backgroundExecutor.executor.execute(FacetFetchTask(backgroundExecutor, appId, callbackWrapper))
                    // Returning here stops processing of any remaining map entries; the callback
                    // continues only this one entry.
                    return
                }
            } else if (appId != callerFacetId) {
                // https가 아닌 appId는 callerFacetId와 같아야 한다.
                throw FidoException(AuthenticatorStatus.UNTRUSTED_FACET_ID.code)
            }
            // Deregistration takes no checkOnly flag, so it runs the same way in check-only mode.
            if (op == Operation.Reg) {
                processRegistration(intentInfo, entry.value as RegistrationRequest, cb, checkOnly)
            } else if (op == Operation.Auth) {
                processAuthentication(intentInfo, entry.value as AuthenticationRequest, cb, checkOnly)
            } else if (op == Operation.Dereg) {
                processDeregistration(intentInfo, entry.value as DeregistrationRequest)
            }
        }
    }

    /**
     * Queues a GetInfo request for each ASM activity that needs no permission, recording each in
     * pendingRequests and setting counter to how many are outstanding.
     */
    fun discoverASM(intentType: UAFIntentType, country: String?, carrier: String?, userName: String?) {
        // A completion-status intent needs no discovery; the activity is only marked as having a
        // request pending.
        if (intentType === UAFIntentType.UAF_OPERATION_COMPLETION_STATUS) {
            mClientActivity!!.requestPending = true;
            return
        }

        RpLogger.logInfo(
            TAG,
            "Discovering available authenticators..."
        )
        val builder = IntentInfo.Builder(mClientActivity, null)
        builder.intentType = UAFIntentType.DISCOVER
        val info = builder.build()

        val asmResolveInfos = getASMResolveInfos(mClientActivity!!)
        // idx advances only for ASMs that reach request construction, so skipped ones leave no gap
        // in the indices.
        var idx = 0
        for (resolveInfo in asmResolveInfos) {
            var activityInfo = resolveInfo.activityInfo

            val permission = activityInfo.permission
            // ASMs guarded by any permission are skipped without logging.
            if (permission != null && permission.isNotEmpty() == true) continue
            try {
                val label =
                    mClientActivity.packageManager.getApplicationLabel(activityInfo.applicationInfo)
                        .toString()
                RpLogger.logInfo(
                    TAG,
                    label.toString() + "(" + activityInfo.name + ") authenticator was discovered."
                )
                val componentName = ComponentName(
                    activityInfo.packageName,
                    activityInfo.name
                )
                val request: ASMRequester = GetInfoRequest(info, componentName, idx++, asmInfoManager)
                (request as GetInfoRequest).setUserName(userName)
                (request as GetInfoRequest).setUserFidoType(country, carrier)
                val id: Int = request.execute()
                asmInfoManager!!.pendingRequests.put(id, request)
            } catch (e: Exception) {
                RpLogger.logErrorWithTag(
                    TAG,
                    "Can't access to " + activityInfo.packageName + " because of permission error of " + activityInfo.permission + e
                )
            }
        }
        // With nothing pending, the activity is finished with NO_SUITABLE_AUTHENTICATOR and
        // counter is left unchanged.
        if (asmInfoManager!!.pendingRequests.size == 0) {
            RpLogger.logInfo(TAG, "It was not able to discover for available authenticators.")
            mClientActivity.finishActivity(AuthenticatorStatus.NO_SUITABLE_AUTHENTICATOR.code)
            return
        }
        // counter takes the full size of pendingRequests, including any entries that were already
        // in it.
        asmInfoManager.counter = asmInfoManager.pendingRequests.size
    }

    /**
     * Routes by intent type; intent types not listed below are ignored, and FidoExceptions from
     * the handlers propagate to the caller.
     */
    fun processRequest(intent: Intent?, intentType: UAFIntentType) {
        RpLogger.logLongDebug(TAG, "Start " + intentType.name + " request processing.")
        if (intentType === UAFIntentType.DISCOVER) {
            processDiscovery()
        } else if (intentType === UAFIntentType.CHECK_POLICY) {
            val message = intent!!.getStringExtra("message")
            intent.getStringExtra("origin")
            // A policy check needs only a non-empty message; channel bindings are optional here
            // but required for UAF_OPERATION.
            if (message == null || message.isEmpty()) {
                throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
            }

            val intentInfo = IntentInfo.Builder(mClientActivity, intent).build()
            checkPolicy(intentInfo)
        } else if (intentType === UAFIntentType.UAF_OPERATION) {
            val intentInfo = IntentInfo.Builder(mClientActivity, intent).build()
            val message = intent!!.getStringExtra("message")
            intent.getStringExtra("origin")
            val channelBindings = intent.getStringExtra("channelBindings")
            // IntentInfo is built before these checks, so a missing message or channelBindings
            // still fails with PROTOCOL_ERROR, but only after the builder has run.
            if ((message == null) || message.isEmpty() || channelBindings == null || channelBindings.isEmpty()) {
                throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
            }
            processUAFOperation(intentInfo)
        } else if (intentType === UAFIntentType.UAF_OPERATION_COMPLETION_STATUS) {
            processUAFOperationCompletion(intent)
        }
    }

    /**
     * Accepts the completion report and finishes with RESULT_OK and no data.
     */
    fun processUAFOperationCompletion(intent: Intent?) {
        val message = intent!!.getStringExtra("message")
        // A missing responseCode defaults to Short.MAX_VALUE (32767), which passes the check; only
        // an explicit Short.MIN_VALUE is rejected.
        val responseCode = intent.getShortExtra("responseCode", Short.MAX_VALUE)
        if (message == null || message.isEmpty() || responseCode == Short.MIN_VALUE) {
            throw FidoException(AuthenticatorStatus.PROTOCOL_ERROR.code)
        }
        mClientActivity!!.setResult(Activity.RESULT_OK, null)
        mClientActivity.finish()
    }

    /**
     * Carries one map entry across the trusted-facet fetch: the app ID, caller facet, intent info,
     * request, channel binding and checkOnly flag are kept so the operation can resume unchanged;
     * as an inner class it reaches the dispatcher's private methods and mGson.
     */
    inner class FacetCheckCallback(
        var appId: String?,
        var facetId: String?,
        var context: IntentInfo,
        var requestObject: Any?,
        var channelBinding: ChannelBinding?,
        var checkOnly: Boolean
    ) :
        m_2() {

        /**
         * Called with the fetched body; every exception inside, including FidoExceptions from the
         * resumed operation, ends in finishWithError with the exception's code, or ERR_UNKNOWN for
         * other types. httpStatus and headers are not read.
         */
        override fun p0(httpStatus: Int, headers: Map<String, List<String?>?>?, body: ByteArray) {
            try {
                val trustedFacetsStr: String = String(body, charset("UTF-8"))

                RpLogger.logLongDebug("ComboFidoClient", "trustedFacets = $trustedFacetsStr")
                // 여기서 wrap을 해준다. 그래서 이렇게 사용해야 함.
                val trustedFacets = mGson.fromJson<Any>(
                    trustedFacetsStr,
                    TrustedFacetsList::class.java as Type
                )
                val obj = ViewFinder.wrap(
                    TrustedFacetsList::class.java
                ).cast(trustedFacets)
                val trustedFacetList = obj as TrustedFacetsList
                // Only when o_2.isTrustedFacet accepts the appId and facet pair against the fetched list does
                // the original operation run. It runs with the same checkOnly flag it was queued
                // with.
                if (o_2.isTrustedFacet(
                        appId,
                        facetId,
                        trustedFacetList
                    )
                ) {
                    if (requestObject is RegistrationRequest) {
                        this@ClientRequestDispatcher.processRegistration(
                            context,
                            (requestObject as RegistrationRequest),
                            channelBinding,
                            checkOnly
                        )
                    } else if (requestObject is AuthenticationRequest) {
                        this@ClientRequestDispatcher.processAuthentication(
                            context,
                            (requestObject as AuthenticationRequest),
                            channelBinding,
                            checkOnly
                        )
                    } else if (requestObject is DeregistrationRequest) {
                        this@ClientRequestDispatcher.processDeregistration(
                            context,
                            (requestObject as DeregistrationRequest)
                        )
                    }
                    // checkPolicy skipped its own finish because a fetch was pending, so the
                    // check-only run is finished here with OK.
                    if (checkOnly) this@ClientRequestDispatcher.mClientActivity!!.finishActivity(AuthenticatorStatus.OK.code)
                } else {
                    // An untrusted facet is reported with the status name, the facet ID and a
                    // URL-encoded segment, then rethrown so the catch below finishes the activity
                    // with UNTRUSTED_FACET_ID.
                    val reporter = ErrorReporter.getInstance()
                    reporter.setCode(AuthenticatorStatus.UNTRUSTED_FACET_ID.name)
                    reporter.setMessage("" + facetId)
                    var encodedSegment = "facetID is untrusted"
                    val params = reporter.params
                    try {
                        // URLEncoder turns spaces into '+', so the segment becomes
                        // "facetID+is+untrusted"; if encoding fails, the plain text is kept.
                        encodedSegment = URLEncoder.encode("facetID is untrusted", "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                    }
                    params.put("segment", encodedSegment)
                    reporter.send(true)
                    throw FidoException(AuthenticatorStatus.UNTRUSTED_FACET_ID.code)
                }
            } catch (e: java.lang.Exception) {
                var errorCode = AuthenticatorStatus.ERR_UNKNOWN.code
                if (e is FidoException) {
                    errorCode = e.errorCode
                }
                // The result intent type is derived from the intent type of the original request,
                // so the error reply matches the operation that was pending.
                val intentType = context.intentType
                val resultIntent =
                    this@ClientRequestDispatcher.mClientActivity!!.resultTypeOf(intentType)
                this@ClientRequestDispatcher.mClientActivity.finishWithError(
                    resultIntent,
                    errorCode
                )
            }
        }

        /**
         * Handles a thrown failure from the fetch path: a FidoException keeps its own code, and
         * anything else becomes ERR_UNKNOWN.
         */
        override fun q0(t: Throwable) {
            var errorCode = AuthenticatorStatus.ERR_UNKNOWN.code
            if (t is FidoException) {
                errorCode = t.errorCode
            }
            val intentType = context.intentType
            val resultIntent =
                this@ClientRequestDispatcher.mClientActivity!!.resultTypeOf(intentType)
            this@ClientRequestDispatcher.mClientActivity.finishWithError(
                resultIntent,
                errorCode
            )
        }

        /**
         * This path always finishes with ERR_UNKNOWN; the status code and body passed in are not
         * examined.
         */
        override fun s0(code: Int, headers: Map<String, List<String?>?>?, body: ByteArray) {
            val errorCode = AuthenticatorStatus.ERR_UNKNOWN.code
            val intentType = context.intentType
            val resultIntent =
                this@ClientRequestDispatcher.mClientActivity!!.resultTypeOf(intentType)
            this@ClientRequestDispatcher.mClientActivity.finishWithError(
                resultIntent,
                errorCode
            )
        }
    }

    companion object {
        /**
         * The tag is a mutable field exposed to Java, but several log calls in this class pass the
         * literal "ComboFidoClient" directly, so changing TAG does not affect those lines.
         */
        @JvmField
        var TAG = "ComboFidoClient"
    }
}
