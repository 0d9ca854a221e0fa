/*
 * Implements a fingerprint-backed UAF authenticator on Android. It parses TLV command bytes into
 * command objects, enforces each command's mandatory tags, and encodes register and sign
 * responses, signed data and key registration data as TLV. Keys are P-256 EC pairs in
 * AndroidKeyStore: initSignature prepares one for signing, and authenticate runs the fingerprint
 * scan and reports to the callback given at construction. The constructor stores the parser,
 * response builder, counter store and callback in the companion object, so all instances share
 * them and the latest construction wins. Every builder method appends to the one writer of that
 * shared response builder.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import auth.Reporter
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.AuthenticationAlgorithm
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.CommandTag
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.PubKeyRepresentationFormat
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.errors.CodedException
import app.tid.RpLogger
import model.AuthenticationCommand
import model.Counters
import model.DeregisterCommand
import model.GetInfoCommand
import model.OpenSettingsCommand
import model.RegisterCommand
import model.SignCommand
import protocol.ResponseBuilder
import protocol.TlvParser
import tlv.TlvReader.Entry
import tlv.TlvWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Signature
import java.security.cert.CertificateException
import java.security.spec.ECGenParameterSpec
import java.util.ArrayList
import java.util.Calendar
import java.util.Enumeration

/**
 * Construct an instance before calling parseCommand or any build method, since those dereference
 * the companion fields with !! and throw NullPointerException while the fields are still null.
 */
class FingerprintAuthenticator(var context: Context, callback: FingerprintManager.AuthenticationCallback) : AuthenticatorListener {

    /**
     * Fetched once at construction; the !! makes construction throw on a device that offers no
     * FingerprintManager service.
     */
    val fingerprintManager: FingerprintManager = context.getSystemService(FingerprintManager::class.java)!!
    /**
     * Replaced by a fresh signal each time authenticate gets past its availability check, and null
     * until then; cancelling it stops the scan started with it.
     */
    var cancellationSignal: CancellationSignal? = null

    /**
     * Writes shared companion state rather than instance fields, so a second instance replaces the
     * parser, builder, store and callback that the first one uses.
     */
    init {
        FingerprintAuthenticator.commandParser = TlvParser()
        FingerprintAuthenticator.responseBuilder = ResponseBuilder()
        FingerprintAuthenticator.counterStorage = SharedAuthenticatorData(context)
        FingerprintAuthenticator.fingerAuthCallback = callback
    }

    /**
     * Generates an EC key pair on the secp256r1 curve inside AndroidKeyStore under alias, usable
     * only for signing with SHA-256 digests. With requireFingerPrintAuth true, the keystore
     * refuses to sign with the private key until the user has authenticated, which ties the key to
     * authenticate.
     */
    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    fun createKeyPair(alias: String, requireFingerPrintAuth: Boolean): KeyPair {
        /*
         * 현재 시간 얻기
         */
        Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 9999)

        val kpg: KeyPairGenerator
        kpg = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")

        kpg.initialize(KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_SIGN)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setUserAuthenticationRequired(requireFingerPrintAuth)
            .build())

        return kpg.generateKeyPair()
    }

    /**
     * Reads the first TLV entry as the command type, then walks the remaining entries in order.
     * Each recognised entry sets a field on the command and a bit in required, and the result is
     * checked against that command's mask. A repeated tag overwrites the earlier value while its
     * bit stays set, but key handles in a sign command accumulate instead. A missing mandatory tag
     * or an unknown command tag throws CodedException with code 0.
     */
    @Throws(Exception::class)
    override fun parseCommand(commandTLV: ByteArray): AuthenticationCommand {
        val tlvEntries = commandParser!!.reader.parse(4096, commandTLV)
        val iterator = tlvEntries.listIterator()
        var commandEntry: Entry? = null
        // An empty entry list leaves commandEntry null, so the !! in the next statement throws
        // NullPointerException instead of a CodedException.
        if (iterator.hasNext()) {
            commandEntry = iterator.next()

            CommonConstants.CommandTag.isCommandTag(commandEntry.tag)
        }

        val enumCommandTag: CommandTag? =
            CommandTag.toEnumType(commandEntry!!.tag)

        var authenticationCommand: AuthenticationCommand
        when (enumCommandTag) {
            // GetInfo reads nothing beyond the command tag; any entries after it are left unparsed
            // and cannot cause an error.
            CommandTag.TAG_UAFV1_GETINFO_CMD -> {
                authenticationCommand = GetInfoCommand()
            }
            CommandTag.TAG_UAFV1_REGISTER_CMD -> {
                val registrationCommand = RegisterCommand()
                authenticationCommand = registrationCommand

                // Check mandatory tags
                var required = 0
                // Each remaining entry is matched first as an authenticator command tag and,
                // failing that, as a UAF protocol tag.
                while (iterator.hasNext()) {
                    commandEntry = iterator.next()

                    val tag = commandEntry.tag

                    when (CommonConstants.AuthCmdTag.toEnumType(tag)) {
                        CommonConstants.AuthCmdTag.TAG_AUTHENTICATOR_INDEX -> {
                            kotlin.jvm.internal.o_2.readUnsignedByte(commandEntry.data)
                            required = required or REGISTER_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX
                        }
                        CommonConstants.AuthCmdTag.TAG_APPID -> {
                            // The app ID is stored, but its bit is not in
                            // REGISTER_CMD_TAG_REQUIRED_MASK, so a register command without it
                            // still passes.
                            registrationCommand.appId = String(commandEntry.data, Charsets.UTF_8)
                            required = required or REGISTER_CMD_TAG_REQUIRED_APPID
                        }
                        CommonConstants.AuthCmdTag.TAG_USERNAME -> {
                            registrationCommand.username = String(commandEntry.data, Charsets.UTF_8)
                            required = required or REGISTER_CMD_TAG_REQUIRED_USERNAME
                        }
                        CommonConstants.AuthCmdTag.TAG_ATTESTATION_TYPE -> {
                            kotlin.jvm.internal.o_2.readLittleEndian(commandEntry.data)
                            required = required or REGISTER_CMD_TAG_REQUIRED_ATTESTATION_TYPE
                        }
                        CommonConstants.AuthCmdTag.TAG_KEYHANDLE_ACCESS_TOKEN -> {
                            registrationCommand.keyHandleAccessToken = commandEntry.data
                            required = required or REGISTER_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN
                        }
                        // Only the presence of the user verification token is recorded, and its
                        // bit is outside the register mask, so the token is optional.
                        CommonConstants.AuthCmdTag.TAG_USERVERIFY_TOKEN -> {
                            required = required or REGISTER_CMD_TAG_REQUIRED_USERVERIFY_TOKEN
                        }
                        else -> {
                            when (CommonConstants.UAFProtocolTag.toEnumType(tag)) {
                                CommonConstants.UAFProtocolTag.TAG_FINAL_CHALLENGE -> {
                                    registrationCommand.challenge = commandEntry.data
                                    required = required or REGISTER_CMD_TAG_REQUIRED_CHALLENGE
                                }
                                else -> {
                                    // Register is the only command here that rejects tags it does
                                    // not recognise; the sign, deregister and open-settings
                                    // branches skip them.
                                    throw CodedException(
                                        "[Undefined] tag, invalid tag composition in " +
                                            "TAG_UAFV1_REGISTER_CMD",
                                        0
                                    )
                                }
                            }
                        }
                    }
                }

                // Example: index, username, attestation type, access token and challenge give
                // 0x7404, which equals the mask. Without the username, required is 0x6404, or
                // 0x6C04 with an app ID; masked, that is 0x6404, so the command is rejected.
                if ((required and REGISTER_CMD_TAG_REQUIRED_MASK) != REGISTER_CMD_TAG_REQUIRED_MASK) {
                    throw CodedException(
                        "[Command] missing tag, invalid tag composition in " +
                            "TAG_UAFV1_REGISTER_CMD",
                        0
                    )
                }
            }
            CommandTag.TAG_UAFV1_SIGN_CMD -> {
                val operationCommand: SignCommand = SignCommand()
                authenticationCommand = operationCommand

                // Check mandatory tags
                var required = 0
                // Collects every TAG_KEYHANDLE entry in arrival order. The list is assigned to the
                // command only when it is non-empty; otherwise keyHandles keeps whatever
                // SignCommand starts with.
                val keyHandles = ArrayList<ByteArray>()
                while (iterator.hasNext()) {
                    commandEntry = iterator.next()
                    val tag = commandEntry.tag

                    when (CommonConstants.AuthCmdTag.toEnumType(tag)) {
                        CommonConstants.AuthCmdTag.TAG_AUTHENTICATOR_INDEX -> {
                            kotlin.jvm.internal.o_2.readUnsignedByte(commandEntry.data)
                            required = required or SIGN_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX
                        }
                        CommonConstants.AuthCmdTag.TAG_APPID -> {
                            operationCommand.appId = String(commandEntry.data, Charsets.UTF_8)
                            required = required or SIGN_CMD_TAG_REQUIRED_APPID
                        }
                        CommonConstants.AuthCmdTag.TAG_KEYHANDLE_ACCESS_TOKEN -> {
                            operationCommand.keyHandleAccessToken = commandEntry.data
                            required = required or SIGN_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN
                        }
                        // Like transaction content and key handle, this bit lies outside
                        // SIGN_CMD_TAG_REQUIRED_MASK, so all three tags are optional.
                        CommonConstants.AuthCmdTag.TAG_USERVERIFY_TOKEN -> required =
                            required or SIGN_CMD_TAG_REQUIRED_USERVERIFY_TOKEN
                        CommonConstants.AuthCmdTag.TAG_TRANSACTION_CONTENT -> {
                            operationCommand.transactionContent = commandEntry.data
                            required = required or SIGN_CMD_TAG_REQUIRED_TRANSACTION_CONTENT
                        }
                        CommonConstants.AuthCmdTag.TAG_KEYHANDLE -> {
                            keyHandles.add(commandEntry.data)
                            required = required or SIGN_CMD_TAG_REQUIRED_KEYHANDLE
                        }
                        else -> {
                            when (CommonConstants.UAFProtocolTag.toEnumType(tag)) {
                                CommonConstants.UAFProtocolTag.TAG_FINAL_CHALLENGE -> {
                                    operationCommand.challenge = commandEntry.data
                                    required = required or SIGN_CMD_TAG_REQUIRED_CHALLENGE
                                }
                                else -> {}
                            }
                        }
                    }
                }
                if (keyHandles.size > 0) {
                    operationCommand.keyHandles = keyHandles
                }
                // Example: index, app ID, access token, challenge and one key handle give 0x14C04;
                // masking with 0x4C04 drops the key-handle bit and leaves 0x4C04, so the command
                // passes.
                if ((required and SIGN_CMD_TAG_REQUIRED_MASK) != SIGN_CMD_TAG_REQUIRED_MASK) {
                    throw CodedException(
                        "[Command] missing tag, invalid tag composition in " +
                            "TAG_UAFV1_SIGN_CMD",
                        0
                    )
                }
            }
            CommandTag.TAG_UAFV1_DEREGISTER_CMD -> {
                val deregistrationCommand = DeregisterCommand()
                authenticationCommand = deregistrationCommand

                // Check mandatory tags
                var required = 0
                while (iterator.hasNext()) {
                    commandEntry = iterator.next()

                    val tag = commandEntry.tag

                    // The access token is kept as raw bytes, while the key ID below is decoded as
                    // UTF-8 text rather than kept as bytes like sign's key handles.
                    when (CommonConstants.AuthCmdTag.toEnumType(tag)) {
                        CommonConstants.AuthCmdTag.TAG_AUTHENTICATOR_INDEX -> {
                            kotlin.jvm.internal.o_2.readUnsignedByte(commandEntry.data)
                            required = required or DEREGISTER_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX
                        }
                        CommonConstants.AuthCmdTag.TAG_APPID -> {
                            deregistrationCommand.appId = String(commandEntry.data, Charsets.UTF_8)
                            required = required or DEREGISTER_CMD_TAG_REQUIRED_APPID
                        }
                        CommonConstants.AuthCmdTag.TAG_KEYHANDLE_ACCESS_TOKEN -> {
                            deregistrationCommand.keyHandleAccessToken = commandEntry.data
                            required = required or DEREGISTER_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN
                        }
                        else -> {
                            when (CommonConstants.UAFProtocolTag.toEnumType(tag)) {
                                CommonConstants.UAFProtocolTag.TAG_KEYID -> {
                                    deregistrationCommand.keyId = String(commandEntry.data, Charsets.UTF_8)
                                    required = required or DEREGISTER_CMD_TAG_REQUIRED_KEYID
                                }
                                else -> {}
                            }
                        }
                    }
                }

                // Needs index, access token and key ID (0x4408); the app ID may be absent.
                if ((required and DEREGISTER_CMD_TAG_REQUIRED_MASK) != DEREGISTER_CMD_TAG_REQUIRED_MASK) {
                    throw CodedException(
                        "[Command] missing tag, invalid tag composition in " +
                            "TAG_UAFV1_DEREGISTER_CMD",
                        0
                    )
                }
            }
            CommandTag.TAG_UAFV1_OPEN_SETTINGS_CMD -> {
                val openSettingsCommand: AuthenticationCommand = OpenSettingsCommand()
                authenticationCommand = openSettingsCommand

                // Check mandatory tags
                var required = 0
                // Only the authenticator index is looked for and every other entry is ignored; its
                // presence alone satisfies OPEN_SETTINGS_REQUIRED_MASK.
                while (iterator.hasNext()) {
                    commandEntry = iterator.next()
                    when (CommonConstants.AuthCmdTag.toEnumType(commandEntry.tag)) {
                        CommonConstants.AuthCmdTag.TAG_AUTHENTICATOR_INDEX -> {
                            kotlin.jvm.internal.o_2.readUnsignedByte(commandEntry.data)
                            required = required or OPEN_SETTINGS_REQUIRED_AUTHENTICATOR_INDEX
                        }
                        else -> {}
                    }
                }
                if ((required and OPEN_SETTINGS_REQUIRED_MASK) != OPEN_SETTINGS_REQUIRED_MASK) {
                    throw CodedException(
                        "[Command] missing tag, invalid tag composition in " +
                            "TAG_UAFV1_OPEN_SETTINGS_CMD",
                        0
                    )
                }
            }
            else -> {
                // Any command tag outside the five handled above ends here, including a null from
                // toEnumType, because a when on a null subject falls to else.
                throw CodedException("[Undefined] tag, invalid tag composition in AUTH CMD", 0)
            }
        }

        // Return parsed command
        return authenticationCommand
    }

    /**
     * Starts a fingerprint scan that reports through the shared fingerAuthCallback. It returns
     * silently, with no callback and no new cancellationSignal, when the permission is missing, no
     * sensor is detected or no finger is enrolled. A non-null cryptoObject ties the scan to that
     * object, such as a Signature from initSignature.
     */
    fun authenticate(cryptoObject: FingerprintManager.CryptoObject?) {
        val isFingerPrintAuthAvailable = (ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.USE_FINGERPRINT
        )
                == PermissionChecker.PERMISSION_GRANTED
                && fingerprintManager.isHardwareDetected
                && fingerprintManager.hasEnrolledFingerprints())
        if (!isFingerPrintAuthAvailable) {
            return
        }

        cancellationSignal = CancellationSignal()
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.USE_FINGERPRINT
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            return
        }

        // Flags are 0 and the handler is null; the signal created above is passed so that
        // cancelling cancellationSignal stops this scan.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal,  /* flags */
            0,  /* callback */
            fingerAuthCallback!!,  /* handler */
            null
        )
    }

    /**
     * Deletes every AndroidKeyStore entry whose alias starts with aliasPrefix, except the one
     * equal to leavedAlias; a null leavedAlias spares nothing. Example: prefix "fp_", leavedAlias
     * "fp_1" and aliases fp_1, fp_2 and x delete only fp_2. Returns true after a full pass and
     * false on the caught keystore, I/O, algorithm or certificate exceptions, and entries deleted
     * before a failure stay deleted.
     */
    fun deleteOtherAliases(aliasPrefix: String, leavedAlias: String?): Boolean {
        var result = false
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val aliases: Enumeration<String> = keyStore.aliases()
            var alias: String
            while (aliases.hasMoreElements()) {
                alias = aliases.nextElement() as String
                RpLogger.logDebug("removeAlias : $alias // $leavedAlias")
                if (TextUtils.equals(
                        alias,
                        leavedAlias
                    )
                ) {
                    continue
                }
                if (alias.startsWith(aliasPrefix)) {
                    keyStore.deleteEntry(alias)
                }
            }
            result = true
        } catch (e: KeyStoreException) {
            result = false
        } catch (e: IOException) {
            result = false
        } catch (e: NoSuchAlgorithmException) {
            result = false
        } catch (e: CertificateException) {
            result = false
        }
        return result
    }

    /**
     * Encodes a sign response: a status entry followed either by username and key-handle pairs,
     * when authenticateResultList is non-empty, or by an assertion holding the signed data and the
     * signature. In the first case challenge and signature are not written. Each writeTag opens a
     * group that a later close ends, so the closes must stay paired with the tags in reverse
     * order.
     */
    @Throws(Exception::class)
    override fun buildSignResponse(
        status: Int,
        authenticateResultList: List<Reporter>?,
        challenge: ByteArray,
        signature: ByteArray
    ): ByteArray {
        val builder: ResponseBuilder = responseBuilder!!

        // Building response for signing
        builder.writer.writeTag(CommonConstants.CommandTag.TAG_UAFV1_SIGN_CMD_RESPONSE.value)
        builder.writer.writeValue(CommonConstants.AuthCmdTag.TAG_STATUS_CODE.value, kotlin.jvm.internal.o_2.twoBytesLittleEndian(status))
        if (authenticateResultList != null && authenticateResultList.size > 0) {
            builder.writer.writeTag(CommonConstants.AuthCmdTag.TAG_USERNAME_AND_KEYHANDLE.value)

            // Each result adds one username entry and one key-handle entry, in list order, inside
            // the group closed right after the loop.
            for (result in authenticateResultList) {
                builder.writer.writeValue(
                    CommonConstants.AuthCmdTag.TAG_USERNAME.value,
                    result.userName
                )
                builder.writer.writeValue(
                    CommonConstants.AuthCmdTag.TAG_KEYHANDLE.value,
                    result.keyHandle
                )
            }
            builder.writer.close()
        } else {
            // Drops the first four bytes of challenge, so challenge must hold at least four bytes
            // or the negative array size throws; a 70-byte challenge yields 66 bytes of signed
            // data.
            val signedData = ByteArray(challenge.size - 4)
            System.arraycopy(challenge, 4, signedData, 0, challenge.size - 4)

            builder.writer.writeTag(CommonConstants.AuthCmdTag.TAG_AUTHENTICATOR_ASSERTION.value)
            builder.writer.writeTag(CommonConstants.UAFProtocolTag.TAG_UAFV1_AUTH_ASSERTION.value)
            // signed data
            builder.writer.writeValue(
                CommonConstants.UAFProtocolTag.TAG_UAFV1_SIGNED_DATA.value,
                signedData
            )
            // signature
            builder.writer.writeValue(
                CommonConstants.UAFProtocolTag.TAG_SIGNATURE.value,
                signature
            )
            // TAG_UAFV1_AUTH_ASSERTION
            builder.writer.close()
            // TAG_AUTHENTICATOR_ASSERTION
            builder.writer.close()
        }
        // On both branches this closes the TAG_UAFV1_SIGN_CMD_RESPONSE group opened first, before
        // build returns the bytes.
        builder.writer.close()
        return builder.writer.build()
    }

    /**
     * Concatenates the version, the major version and the user authentication algorithm value,
     * then the public key format value unless the format is NONE, in which case the output is
     * shorter by that field. No tags or lengths are written, so a reader must know this fixed
     * order.
     */
    fun encodeAuthenticatorInfo(
        versionInors: Int,
        majorVersion: Short,
        userAuthAlgorithm: AuthenticationAlgorithm,
        format: PubKeyRepresentationFormat
    ): ByteArray {
        val result = ByteArrayOutputStream()

        /* version */
        result.write(kotlin.jvm.internal.o_2.twoBytesLittleEndian(versionInors))
        /* major version */
        result.write(kotlin.jvm.internal.o_2.oneByte(majorVersion))
        /* user authentication algorithm */
        result.write(kotlin.jvm.internal.o_2.twoBytesLittleEndian(userAuthAlgorithm.value))
        /* public key representation format */
        if (format != PubKeyRepresentationFormat.NONE) {
            result.write(kotlin.jvm.internal.o_2.twoBytesLittleEndian(format.value))
        }
        return result.toByteArray()
    }

    /**
     * Encodes a register response: a status entry, then an authenticator assertion wrapping a
     * registration assertion that holds the trimmed challenge as KRD and either full or surrogate
     * attestation, then the optional aaid entry. Four groups are opened and four closes end them,
     * so a new tag needs its close at the matching depth.
     */
    @Throws(Exception::class)
    fun buildRegisterResponse(
        status: Int,
        challenge: ByteArray,
        signature: ByteArray,
        certificate: List<ByteArray>,
        keyHandle: ByteArray,
        aaid: ByteArray?
    ): ByteArray {
        val builder: ResponseBuilder = responseBuilder!!
        // Trims the first four bytes of challenge as buildSignResponse does, so a challenge
        // shorter than four bytes throws.
        val fcHash = ByteArray(challenge.size - 4)
        System.arraycopy(challenge, 4, fcHash, 0, challenge.size - 4)

        builder.writer.writeTag(CommonConstants.CommandTag.TAG_UAFV1_REGISTER_CMD_RESPONSE.value)
        builder.writer.writeValue(CommonConstants.AuthCmdTag.TAG_STATUS_CODE.value, kotlin.jvm.internal.o_2.twoBytesLittleEndian(status))

        // TAG_AUTHENTICATOR_ASSERTION
        builder.writer.writeTag(CommonConstants.AuthCmdTag.TAG_AUTHENTICATOR_ASSERTION.value)
        builder.writer.writeTag(CommonConstants.UAFProtocolTag.TAG_UAFV1_REG_ASSERTION.value)
        // KRD
        builder.writer.writeValue(CommonConstants.UAFProtocolTag.TAG_UAFV1_KRD.value, fcHash)
        // With certificates, full attestation is written: a TAG_SIGNATURE entry given a null
        // value, then one TAG_ATTESTATION_CERT per certificate in list order. The signature
        // argument is used only in the surrogate branch.
        if (certificate.size > 0) {
            builder.writer.writeTag(CommonConstants.UAFProtocolTag.TAG_ATTESTATION_BASIC_FULL.value)
            builder.writer.writeValue(CommonConstants.UAFProtocolTag.TAG_SIGNATURE.value, null)
            for (cert in certificate) {
                // attestation-cert-n
                builder.writer.writeValue(
                    CommonConstants.UAFProtocolTag.TAG_ATTESTATION_CERT.value,
                    cert
                )
            }
            builder.writer.close()
        } else {
            // An empty certificate list selects surrogate attestation, which carries the signature
            // argument instead of certificates.
            builder.writer.writeTag(CommonConstants.UAFProtocolTag.TAG_ATTESTATION_BASIC_SURROGATE.value)
            builder.writer.writeValue(CommonConstants.UAFProtocolTag.TAG_SIGNATURE.value, signature)
            builder.writer.close()
        }

        // TAG_UAFV1_REG_ASSERTION
        builder.writer.close()
        // Closes TAG_AUTHENTICATOR_ASSERTION, so the aaid entry below sits directly inside the
        // response group.
        builder.writer.close()

        // keyHandle
        if (aaid != null && aaid.isNotEmpty()) {
            // When aaid is non-null and non-empty, its bytes are written as a TAG_KEYHANDLE value.
            builder.writer.writeValue(CommonConstants.AuthCmdTag.TAG_KEYHANDLE.value, aaid)
        }
        // Closes the TAG_UAFV1_REGISTER_CMD_RESPONSE group before build.
        builder.writer.close()

        return builder.writer.build()
    }

    /**
     * Hashes challenge followed by the UTF-8 bytes of suffix with
     * AuthenticatorConstants.HASH_ALGORITHM. A null or empty suffix returns challenge itself
     * unhashed, possibly null. With a non-empty suffix, a null challenge makes the stream write
     * throw NullPointerException.
     */
    @Throws(NoSuchAlgorithmException::class, IOException::class)
    fun digestWithSuffix(challenge: ByteArray?, suffix: String?): ByteArray? {
        var result = challenge
        if (suffix != null && suffix.isNotEmpty()) {
            val outputStream = ByteArrayOutputStream()
            outputStream.write(challenge)
            outputStream.write(suffix.toByteArray(Charsets.UTF_8))

            val inputBuff = outputStream.toByteArray()
            outputStream.close()

            val md = MessageDigest.getInstance(AuthenticatorConstants.HASH_ALGORITHM)
            md.update(inputBuff)
            result = md.digest()
        }
        return result
    }

    /**
     * Writes one TAG_UAFV1_KRD group holding aaid, assertion info, final challenge hash, the key
     * handle under TAG_KEYID, counters and public key, in that order, then closes it and returns
     * the writer's bytes. It shares the response writer with the other build methods, so it must
     * not run while they have groups open.
     */
    fun buildKrd(
        aaid: ByteArray,
        header: ByteArray,
        fcHash: ByteArray,
        keyHandle: ByteArray,
        counters: ByteArray,
        publicKey: ByteArray
    ): ByteArray {
        val krdWriter: TlvWriter = responseBuilder!!.writer

        // KRD
        krdWriter.writeTag(CommonConstants.UAFProtocolTag.TAG_UAFV1_KRD.value)
        // aaid
        krdWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_AAID.value, aaid)
        // assertion info
        krdWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_ASSERTION_INFO.value, header)
        // final challenge
        krdWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_FINAL_CHALLENGE.value, fcHash)
        // key id
        krdWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_KEYID.value, keyHandle)
        // counters
        krdWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_COUNTERS.value, counters)
        // inUAFShortPubKey
        krdWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_PUB_KEY.value, publicKey)

        krdWriter.close()
        return krdWriter.build()
    }

    /**
     * Writes a TAG_UAFV1_SIGNED_DATA group of aaid, assertion info, authenticator nonce, final
     * challenge hash, transaction content hash, the key handle as TAG_KEYID and counters, then
     * closes and builds it. The transaction hash entry is always present: with its bytes when they
     * are non-empty, otherwise as the tag with a zero length.
     */
    @Throws(IOException::class)
    fun buildSignedData(
        aaid: ByteArray,
        header: ByteArray,
        nonce: ByteArray,
        fcHash: ByteArray,
        transactionHash: ByteArray?,
        keyHandle: ByteArray,
        counters: ByteArray
    ): ByteArray {
        val responseBuilder = responseBuilder!!
        val signedDataWriter: TlvWriter = responseBuilder.writer
        signedDataWriter.writeTag(CommonConstants.UAFProtocolTag.TAG_UAFV1_SIGNED_DATA.value)

        // aaid
        signedDataWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_AAID.value, aaid)
        // assertion info
        signedDataWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_ASSERTION_INFO.value, header)
        // authenticatorNonce
        signedDataWriter.writeValue(
            CommonConstants.UAFProtocolTag.TAG_AUTHENTICATOR_NONCE.value,
            nonce
        )
        // final challenge
        signedDataWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_FINAL_CHALLENGE.value, fcHash)

        if (transactionHash != null && transactionHash.isNotEmpty()) {
            responseBuilder.writer.writeValue(
                CommonConstants.UAFProtocolTag.TAG_TRANSACTION_CONTENT_HASH.value,
                transactionHash
            )
        } else {
            // The entry is written by hand so that the tag appears even with no content: two bytes
            // of tag plus two bytes of zero length, four bytes in all. The 65535 check keeps the
            // tag within the two bytes of encodeUInt16's output that are written.
            val tagValue = CommonConstants.UAFProtocolTag.TAG_TRANSACTION_CONTENT_HASH.value
            if (65535 < tagValue) {
                throw IllegalArgumentException("invalid paramters")
            }
            // tag followed by a zero length
            signedDataWriter.outputStream.write(signedDataWriter.encodeUInt16(tagValue), 0, 2)
            signedDataWriter.outputStream.write(signedDataWriter.encodeUInt16(0), 0, 2)
        }
        // key id
        signedDataWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_KEYID.value, keyHandle)
        // counters
        signedDataWriter.writeValue(CommonConstants.UAFProtocolTag.TAG_COUNTERS.value, counters)

        signedDataWriter.close()
        return signedDataWriter.build()
    }

    /**
     * Returns a SHA256withECDSA Signature initialised for signing with the private key stored
     * under alias in AndroidKeyStore. A missing alias makes getEntry return null, which fails the
     * non-null declaration of entry; an entry that is not a private key hands initSign a null key.
     * For a key created with requireFingerPrintAuth, signing works only after a successful scan,
     * such as one started by authenticate with a CryptoObject wrapping this Signature.
     */
    @SuppressLint("NewApi")
    @Throws(Exception::class)
    fun initSignature(alias: String): Signature {
        val signature: Signature = Signature.getInstance("SHA256withECDSA")
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        val kp = KeyStore.getInstance("AndroidKeyStore")
        kp.load(null)
        val entry: KeyStore.Entry = kp.getEntry(alias, null)
        signature.initSign(if (entry is KeyStore.PrivateKeyEntry) entry.privateKey else null)
        return signature
    }

    /**
     * True only when USE_FINGERPRINT is granted and at least one fingerprint is enrolled. Unlike
     * authenticate, it does not check isHardwareDetected, so true here does not by itself mean
     * authenticate will start a scan.
     */
    @SuppressLint("NewApi")
    fun isFingerprintAvailable(): Boolean {
        val isFingerPrintAuthAvailable = (ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.USE_FINGERPRINT
        ) == PermissionChecker.PERMISSION_GRANTED)
        return if (isFingerPrintAuthAvailable) {
            fingerprintManager.hasEnrolledFingerprints()
        } else {
            false
        }
    }

    /**
     * Works like deleteOtherAliases but spares no alias: every entry starting with aliasPrefix is
     * deleted. It returns false on the caught exceptions, and earlier deletions stay in place.
     */
    @SuppressLint("NewApi")
    fun deleteAliasesWithPrefix(aliasPrefix: String): Boolean {
        var result = false
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val aliases: Enumeration<String> = keyStore.aliases()
            while (aliases.hasMoreElements()) {
                val alias = aliases.nextElement()
                RpLogger.logDebug("removeAlias : $alias")
                if (alias.startsWith(aliasPrefix)) {
                    keyStore.deleteEntry(alias)
                }
            }
            result = true
        } catch (e: KeyStoreException) {
            result = false
        } catch (e: IOException) {
            result = false
        } catch (e: NoSuchAlgorithmException) {
            result = false
        } catch (e: CertificateException) {
            result = false
        }
        return result
    }

    /**
     * Reads one registration counter shared by all keys and a sign counter stored per handle under
     * "SignCounter" plus the handle, e.g. "SignCounterabc" for handle "abc"; either is 0 when
     * absent. It only reads and increments nothing, and SharedAuthenticatorData.prefs must already
     * be set or the !! throws.
     */
    fun getCounters(keyHandle: String): Counters {
        val regCounter =
            SharedAuthenticatorData.prefs!!.getLong("RegCounter", 0)
        val signCounter = SharedAuthenticatorData.prefs!!
            .getLong("SignCounter$keyHandle", 0)
        return Counters(regCounter, signCounter)
    }

    /**
     * Shared by every instance and overwritten by each constructor. The bit constants mark which
     * tags parseCommand has seen, and a tag keeps the same bit in every command: 0x0400 for the
     * index, 0x0800 for the app ID, 0x4000 for the access token and 0x0004 for the challenge.
     */
    companion object {
        var commandParser: TlvParser? = null
        var responseBuilder: ResponseBuilder? = null
        var counterStorage: AuthenticatorDataStore? = null
        var fingerAuthCallback: FingerprintManager.AuthenticationCallback? = null
        private const val REGISTER_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX = 0x0400
        private const val REGISTER_CMD_TAG_REQUIRED_APPID = 0x0800
        private const val REGISTER_CMD_TAG_REQUIRED_USERNAME = 0x1000
        private const val REGISTER_CMD_TAG_REQUIRED_ATTESTATION_TYPE = 0x2000
        private const val REGISTER_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN = 0x4000
        private const val REGISTER_CMD_TAG_REQUIRED_USERVERIFY_TOKEN = 0x20000
        private const val REGISTER_CMD_TAG_REQUIRED_CHALLENGE = 0x0004
        /**
         * Register mask 0x7404 covers index, username, attestation type, access token and
         * challenge, leaving out the app ID (0x0800) and the user verify token (0x20000).
         */
        private const val REGISTER_CMD_TAG_REQUIRED_MASK = (REGISTER_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX
                or REGISTER_CMD_TAG_REQUIRED_USERNAME
                or REGISTER_CMD_TAG_REQUIRED_ATTESTATION_TYPE
                or REGISTER_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN
                or REGISTER_CMD_TAG_REQUIRED_CHALLENGE)
        private const val SIGN_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX = 0x0400
        private const val SIGN_CMD_TAG_REQUIRED_APPID = 0x0800
        private const val SIGN_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN = 0x4000
        private const val SIGN_CMD_TAG_REQUIRED_USERVERIFY_TOKEN = 0x20000
        private const val SIGN_CMD_TAG_REQUIRED_TRANSACTION_CONTENT = 0x8000
        private const val SIGN_CMD_TAG_REQUIRED_KEYHANDLE = 0x10000
        private const val SIGN_CMD_TAG_REQUIRED_CHALLENGE = 0x0004
        /**
         * Sign mask 0x4C04 covers index, app ID, access token and challenge; transaction content
         * 0x8000, key handle 0x10000 and user verify token 0x20000 are optional.
         */
        private const val SIGN_CMD_TAG_REQUIRED_MASK = (SIGN_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX
                or SIGN_CMD_TAG_REQUIRED_APPID or SIGN_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN
                or SIGN_CMD_TAG_REQUIRED_CHALLENGE)
        private const val DEREGISTER_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX = 0x0400
        private const val DEREGISTER_CMD_TAG_REQUIRED_APPID = 0x0800
        private const val DEREGISTER_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN = 0x4000
        private const val DEREGISTER_CMD_TAG_REQUIRED_KEYID = 0x0008
        /**
         * Deregister mask 0x4408 covers index, access token and key ID (0x0008).
         */
        private const val DEREGISTER_CMD_TAG_REQUIRED_MASK = (DEREGISTER_CMD_TAG_REQUIRED_AUTHENTICATOR_INDEX
                or DEREGISTER_CMD_TAG_REQUIRED_KEYHANDLE_ACCESS_TOKEN or DEREGISTER_CMD_TAG_REQUIRED_KEYID)
        private const val OPEN_SETTINGS_REQUIRED_AUTHENTICATOR_INDEX = 0x0400
        private const val OPEN_SETTINGS_REQUIRED_MASK = OPEN_SETTINGS_REQUIRED_AUTHENTICATOR_INDEX
    }
}
