/*
 * Turns authenticator command-response bytes into typed response objects, and builds the sign
 * command that goes to an authenticator. `parseCommandResponse` reads the outer command tag and
 * then walks the remaining TLV entries with one iterator. Each field sets a bit in a mask, and the
 * mask is checked against the fields that response type requires. `buildSignCommand` picks key
 * handles and an optional PNG transaction image, then writes the command. It uses
 * `computeAccessToken` and `sha256`. All instances share the encoder, parser and key-handle store
 * in the companion object, and each construction replaces them.
 */
package app.uaf.asm

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.WindowManager
import androidx.core.content.ContextCompat
import auth.AuthRequestInfo
import auth.BindingViewHolder
import auth.DeregisterResponse
import auth.ImageTransformFunction
import auth.RegistrationAssertion
import auth.Reporter
import auth.SharedPrefsCounterStorage
import auth.SignResponse
import auth.UserObserver
import auth.VoteListener
import protocol.ResponseBuilder
import protocol.TlvParser
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.AuthCmdTag
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.AuthenticationAlgorithm
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.CommandTag
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.PubKeyRepresentationFormat
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants.UAFProtocolTag
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.AsmStatusException
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.errors.CodedException
import content.ContentItem
import app.content.ContentPart
import app.content.ContentRecord
import app.content.MessageMeta
import kotlin.jvm.internal.o_2
import tlv.TlvReader
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Collections

/**
 * Keeps only the context passed in. Its `init` block resets the shared companion fields, so the
 * store and context of the most recently built instance serve every instance.
 */
class AsmClient
/**
 * @param context Android context
 */(@JvmField var context: Context?) : AsmService {
    // Decodes a full command response into the matching response type. The first parsed entry
    // picks the branch. Every later entry comes from the same flat iterator, so a nested field
    // arrives as the next entry after its parent tag. An outer tag that is not handled throws
    // `CodedException`. Inside a branch, a field tag that is not expected also throws.
    // Required-tag checks are skipped only when a status tag was read and its code is not OK. A
    // missing status leaves `iField` at OK, so the check then applies.
    override fun parseCommandResponse(response: ByteArray?): VoteListener {
        val parser = tlvParser
        // The list iterator lets the register branch step back with `previous()` when an
        // attestation section ends early.
        val tlvNodes = (parser.reader.parse(4096, response) as ArrayList<*>)
            .listIterator()
        var entry: TlvReader.Entry? = null
        if (tlvNodes.hasNext()) {
            entry = tlvNodes.next() as TlvReader.Entry
            CommandTag.isCommandResponseTag(entry.tag)
        }
        val resp: VoteListener
        // If the parse yields no entries, `entry` stays null and `!!` throws
        // `NullPointerException` before any branch runs.
        when (CommandTag.toEnumType(entry!!.tag)) {
            CommandTag.TAG_UAFV1_GETINFO_CMD_RESPONSE -> {
                // Get status_tags
                var iField = AuthenticatorStatus.OK.code
                val infoResp = UserObserver()
                resp = infoResp
                // add data field
                val al_contents = ArrayList<ContentRecord>()
                // Each accepted tag ORs in its bit. For example, status (0x800000) | API version
                // (0x40000) | authenticator info (0x1082401) gives exactly 0x18c2401, the mask
                // checked after the loop.
                var encFieldList = 0
                while (tlvNodes.hasNext()) {
                    val subEntry = tlvNodes.next() as TlvReader.Entry
                    val fieldTag: Int = subEntry.tag
                    var changeFlags = 0
                    when (AuthCmdTag.toEnumType(fieldTag)) {
                        AuthCmdTag.TAG_STATUS_CODE -> {
                            iField = o_2.readLittleEndian(subEntry.data)
                            infoResp.statusCode = iField
                            changeFlags = 0x800000
                        }

                        AuthCmdTag.TAG_API_VERSION -> {
                            o_2.readUnsignedByte(subEntry.data)
                            changeFlags = 0x40000
                        }

                        // The inner loop takes every entry left in the outer iterator. Any tags
                        // after the authenticator-info tag become fields of this one record, and
                        // the outer loop then ends.
                        AuthCmdTag.TAG_AUTHENTICATOR_INFO -> {
                            val content = ContentRecord()
                            val items: ArrayList<ContentItem> = ArrayList<ContentItem>()
                            val authParts: ArrayList<String> = ArrayList<String>()
                            val ids: ArrayList<Int> = ArrayList<Int>()
                            while (tlvNodes.hasNext()) {
                                val child = tlvNodes.next() as TlvReader.Entry
                                // authenticator info fields are matched by the ordinal of their tag
                                when (AuthCmdTag.toEnumType(child.tag).ordinal) {
                                    13 -> content.type = o_2.readLittleEndian(child.data).toShort()

                                    7 -> ids.add(o_2.readLittleEndian(child.data))

                                    9 -> content.info = MessageMeta(child.data)

                                    12 -> content.subtitle = String(child.data, Charsets.UTF_8)

                                    11 -> items.add(ContentItem(child.data))

                                    10 -> content.url = String(child.data, Charsets.UTF_8)

                                    18 -> authParts.add(String(child.data, Charsets.UTF_8))

                                    else -> {
                                        // A tag that matches none of the listed ordinals is
                                        // accepted only if it equals the AAID value, which becomes
                                        // the record title. Anything else aborts the whole parse.
                                        if (child.tag != UAFProtocolTag.TAG_AAID.value) throw CodedException(
                                            "[Undefined] tag, ("
                                                    + child.tag
                                                    + ")invalid tag composition in TAG_AUTHENTICATOR_INFO",
                                            0
                                        )
                                        content.title = String(child.data, Charsets.UTF_8)
                                    }
                                }
                            }

                            // List fields are assigned only when non-empty, so a record with no
                            // such children keeps whatever defaults `ContentRecord` has.
                            if (items.size > 0) content.items = items
                            if (ids.size > 0) content.ids = ids
                            if (authParts.size > 0) content.tags = authParts
                            al_contents.add(content)
                            changeFlags = 0x1082401
                        }

                        else -> throw CodedException(
                            "[Undefined] tag, (" + fieldTag + ")" +
                                    "invalid tag composition in TAG_UAFV1_GETINFO_CMD_RESPONSE",
                            0
                        )
                    }
                    encFieldList = encFieldList or changeFlags
                }
                // All three required tags must be present unless a non-OK status was read. For
                // example, status 0x800000 plus API version 0x40000 alone gives 0x8c0000, which
                // fails the mask and throws when the status is OK.
                if (0x18c2401 !=
                    (encFieldList and 0x18c2401)
                ) if (AuthenticatorStatus.OK.code == iField) throw CodedException(
                    ("[CommandResponse] missing tag, "
                            + "invalid tag composition in TAG_UAFV1_GETINFO_CMD_RESPONSE"),
                    0
                )
                // save new values here
                if (al_contents.size > 0) infoResp.records = al_contents
            }

            CommandTag.TAG_UAFV1_REGISTER_CMD_RESPONSE -> {
                var encFieldList = 0
                var iField = AuthenticatorStatus.OK.code
                val regResp = ImageTransformFunction()
                // set once a tag outside the basic full attestation is reached
                var stopAttestation = false
                while (tlvNodes.hasNext()) {
                    val subEntry = tlvNodes.next() as TlvReader.Entry
                    val fieldTag: Int = subEntry.tag
                    var changeFlags = 0
                    when (AuthCmdTag.toEnumType(fieldTag)) {
                        // The key handle is stored but is not among the required bits; only status
                        // and assertion make up 0x4800000.
                        AuthCmdTag.TAG_KEYHANDLE -> {
                            regResp.keyHandle = subEntry.data
                            changeFlags = 0x10000
                        }

                        AuthCmdTag.TAG_STATUS_CODE -> {
                            regResp.statusCode = o_2.readLittleEndian(subEntry.data)
                            iField = regResp.statusCode
                            changeFlags = 0x800000
                        }

                        AuthCmdTag.TAG_AUTHENTICATOR_ASSERTION -> {
                            val assertionBytes = subEntry.data
                            // The assertion value is parsed again as its own TLV list. Its
                            // sections and their fields follow one another in this second
                            // iterator.
                            val assertionNodes =
                                (parser.reader.parse(4096, assertionBytes) as ArrayList<*>)
                                    .listIterator()
                            val dregData = RegistrationAssertion()
                            var hasKeyData = false
                            var hasAttestation = false
                            var duplicatedAttestation = false
                            while (assertionNodes.hasNext()) {
                                val section = assertionNodes.next() as TlvReader.Entry
                                when (UAFProtocolTag.toEnumType(section.tag)) {
                                    // A key-registration-data section must carry all six fields.
                                    // Bits 1, 2, 4, 8, 0x10 and 0x20 make 63.
                                    UAFProtocolTag.TAG_UAFV1_KRD -> {
                                        var count: Short = 0
                                        var krdFlags = 0
                                        while (assertionNodes.hasNext()) {
                                            val nextCount = (count + 1).toShort()
                                            // At most six entries after the section tag are
                                            // consumed. An unknown or repeated tag uses up a slot
                                            // without adding a new bit, so the 63 check then
                                            // fails.
                                            if (count >= 6) {
                                                break
                                            }
                                            val field = assertionNodes.next() as TlvReader.Entry
                                            when (UAFProtocolTag.toEnumType(field.tag)) {
                                                UAFProtocolTag.TAG_AAID -> {
                                                    String(field.data)
                                                    krdFlags = krdFlags or 1
                                                }

                                                UAFProtocolTag.TAG_ASSERTION_INFO -> {
                                                    val buffer = ByteBuffer.wrap(field.data)
                                                    buffer.order(TlvParser.byteOrder)
                                                    buffer.short
                                                    buffer.get()
                                                    AuthenticationAlgorithm.toEnumType(buffer.short.toInt() and 0xffff)
                                                    PubKeyRepresentationFormat.toEnumType(buffer.short.toInt() and 0xffff)
                                                    krdFlags = krdFlags or 2
                                                }

                                                UAFProtocolTag.TAG_FINAL_CHALLENGE -> krdFlags = krdFlags or 4

                                                UAFProtocolTag.TAG_KEYID -> {
                                                    dregData.keyId = field.data
                                                    krdFlags = krdFlags or 8
                                                }

                                                UAFProtocolTag.TAG_COUNTERS -> {
                                                    val buffer = ByteBuffer.wrap(field.data)
                                                    buffer.order(TlvParser.byteOrder)
                                                    buffer.int
                                                    buffer.int
                                                    krdFlags = krdFlags or 0x10
                                                }

                                                UAFProtocolTag.TAG_PUB_KEY -> krdFlags = krdFlags or 0x20

                                                else -> {}
                                            }
                                            count = nextCount
                                        }
                                        if (63 != krdFlags) throw CodedException(
                                            "[AssertionTLVParser] missing reg assertion tag, invalid tag composition in TAG_UAFV1_KRD",
                                            0
                                        )
                                        val sectionLength = section.length + 4
                                        val sectionBytes = ByteArray(sectionLength)
                                        System.arraycopy(assertionBytes, section.offset - 4, sectionBytes, 0, sectionLength)
                                        // `continue` skips the duplicate marking below. A key data
                                        // section never counts as a duplicated attestation.
                                        stopAttestation = false
                                        hasKeyData = true
                                        continue
                                    }

                                    // Only the first attestation section is read. A second one,
                                    // full or surrogate, skips this block and reaches the
                                    // duplicate marking after the `when`.
                                    UAFProtocolTag.TAG_ATTESTATION_BASIC_FULL -> {
                                        if (!hasAttestation) {
                                            var attestationFlags = 0
                                            // Signature and certificate entries are consumed until
                                            // some other tag appears. That tag is pushed back with
                                            // `previous()` so the outer section loop still sees
                                            // it.
                                            while (assertionNodes.hasNext() && !stopAttestation) {
                                                val field = assertionNodes.next() as TlvReader.Entry
                                                when (UAFProtocolTag.toEnumType(field.tag)) {
                                                    UAFProtocolTag.TAG_SIGNATURE -> attestationFlags = attestationFlags or 0x100

                                                    UAFProtocolTag.TAG_ATTESTATION_CERT -> {
                                                        if (dregData.attestationCerts == null) {
                                                            dregData.attestationCerts = ArrayList()
                                                        }
                                                        // Certificates pile up in order. Each one sets
                                                        // 0x200, so one or more of them satisfy the check.
                                                        dregData.attestationCerts.add(field.data)
                                                        attestationFlags = attestationFlags or 0x200
                                                    }

                                                    else -> {
                                                        assertionNodes.previous()
                                                        stopAttestation = true
                                                    }
                                                }
                                            }
                                            // 768 is 0x100 | 0x200, so a full attestation needs at
                                            // least one signature and at least one certificate.
                                            if (768 != attestationFlags) throw CodedException(
                                                "[AssertionTLVParser] missing reg assertion tag, invalid tag composition in TAG_ATTESTATION_BASIC_FULL",
                                                0
                                            )
                                            stopAttestation = false
                                            hasAttestation = true
                                            continue
                                        }
                                    }

                                    // A surrogate attestation must be followed at once by a
                                    // signature entry. That entry is consumed here and not read
                                    // further.
                                    UAFProtocolTag.TAG_ATTESTATION_BASIC_SURROGATE -> {
                                        if (!hasAttestation) {
                                            val signatureTag = UAFProtocolTag.TAG_SIGNATURE
                                            if (!assertionNodes.hasNext()) throw CodedException(
                                                "[AssertionTLVParser] missing reg assertion tag, " + signatureTag.name,
                                                0
                                            )
                                            if ((assertionNodes.next() as TlvReader.Entry).tag != signatureTag.value) throw CodedException(
                                                "[AssertionTLVParser] missing reg assertion tag, invalid tag composition in TAG_ATTESTATION_BASIC_SURROGATE",
                                                0
                                            )
                                            stopAttestation = false
                                            hasAttestation = true
                                            continue
                                        }
                                    }

                                    else -> continue
                                }
                                // Reached only by an attestation section that comes after the
                                // first one. This flags the assertion so it is rejected after the
                                // loop.
                                stopAttestation = false
                                duplicatedAttestation = true
                            }
                            // An assertion is accepted only with exactly one attestation section
                            // and at least one key data section. The three checks run in this
                            // order, so a missing part is reported before a duplicate.
                            if (!hasKeyData) throw CodedException(
                                "[AssertionTLVParser] missing reg assertion tag, key data section",
                                0
                            )
                            if (!hasAttestation) throw CodedException(
                                "[AssertionTLVParser] missing reg assertion tag, attestation section",
                                0
                            )
                            if (duplicatedAttestation) throw CodedException(
                                "[AssertionTLVParser] missing reg assertion tag, duplicated attestation section",
                                0
                            )
                            regResp.assertionData = dregData
                            regResp.assertion = subEntry.data
                            // Storing both the parsed `dregData` and the raw assertion bytes lets
                            // callers use either form.
                            changeFlags = 0x4000000
                        }

                        else -> throw CodedException(
                            "[Undefined] tag, (" + fieldTag + ")invalid tag composition in "
                                    + "TAG_UAFV1_REGISTER_CMD_RESPONSE",
                            0
                        )
                    }
                    encFieldList = encFieldList or changeFlags
                    // Cleared after every outer field, so the early-stop state from one assertion
                    // never carries into the next tag.
                    stopAttestation = false
                }
                // Status (0x800000) and assertion (0x4000000) are both required when the status is
                // OK. A key handle on its own is not enough.
                if (0x4800000 !=
                    (encFieldList and 0x4800000)
                ) if (AuthenticatorStatus.OK.code == iField) throw CodedException(
                    "[CommandResponse] missing tag, invalid tag composition in TAG_UAFV1_REGISTER_CMD_RESPONSE",
                    0
                )
                resp = regResp
            }

            CommandTag.TAG_UAFV1_SIGN_CMD_RESPONSE -> {
                // Get status_tags
                var iField = AuthenticatorStatus.OK.code
                val siResp = SignResponse()
                var encFieldList = 0
                // set once an assertion or a user name list has been read
                var hasAlternative = false
                while (tlvNodes.hasNext()) {
                    val subEntry = tlvNodes.next() as TlvReader.Entry
                    var fieldTag: Int = subEntry.tag
                    var changeFlags = 0
                    when (AuthCmdTag.toEnumType(fieldTag)) {
                        // Status uses `continue`, so it neither sets `hasAlternative` nor goes
                        // through the `changeFlags` path. It can come before or after the one
                        // assertion or user list.
                        AuthCmdTag.TAG_STATUS_CODE -> {
                            iField = o_2.readLittleEndian(subEntry.data)
                            siResp.statusCode = iField
                            encFieldList = encFieldList or 0x800000
                            continue
                        }

                        AuthCmdTag.TAG_AUTHENTICATOR_ASSERTION -> {
                            // An assertion and a user-name list exclude each other, and each may
                            // appear only once. Whichever comes second throws, because
                            // `hasAlternative` is set after the first.
                            if (hasAlternative) {
                                throw CodedException(
                                    "[AlternativeSelection] tag, $fieldTag"
                                            + "invalid tag composition in TAG_UAFV1_SIGN_CMD_RESPONSE",
                                    0
                                )
                            }
                            val assertionBytes = subEntry.data
                            val assertionNodes =
                                (parser.reader.parse(4096, assertionBytes) as ArrayList<*>)
                                    .listIterator()
                            var hasSignedData = false
                            while (assertionNodes.hasNext()) {
                                val section = assertionNodes.next() as TlvReader.Entry
                                when (UAFProtocolTag.toEnumType(section.tag)) {
                                    // The signed-data loop takes every entry left in the assertion
                                    // iterator. Sections after it are read as its fields and are
                                    // not seen by the outer section loop.
                                    UAFProtocolTag.TAG_UAFV1_SIGNED_DATA -> {
                                        var signedFlags = 0
                                        while (assertionNodes.hasNext()) {
                                            val field = assertionNodes.next() as TlvReader.Entry
                                            when (UAFProtocolTag.toEnumType(field.tag)) {
                                                UAFProtocolTag.TAG_AAID -> {
                                                    String(field.data)
                                                    signedFlags = signedFlags or 1
                                                }

                                                UAFProtocolTag.TAG_ASSERTION_INFO -> {
                                                    val buffer = ByteBuffer.wrap(field.data)
                                                    buffer.order(TlvParser.byteOrder)
                                                    buffer.short
                                                    buffer.get()
                                                    AuthenticationAlgorithm.toEnumType(buffer.short.toInt() and 0xffff)
                                                    signedFlags = signedFlags or 2
                                                }

                                                UAFProtocolTag.TAG_FINAL_CHALLENGE -> signedFlags = signedFlags or 4

                                                UAFProtocolTag.TAG_KEYID -> signedFlags = signedFlags or 8

                                                UAFProtocolTag.TAG_COUNTERS -> {
                                                    val buffer = ByteBuffer.wrap(field.data)
                                                    buffer.order(TlvParser.byteOrder)
                                                    buffer.int
                                                    signedFlags = signedFlags or 0x10
                                                }

                                                UAFProtocolTag.TAG_SIGNATURE -> signedFlags = signedFlags or 0x100

                                                UAFProtocolTag.TAG_AUTHENTICATOR_NONCE -> signedFlags = signedFlags or 0x40

                                                UAFProtocolTag.TAG_TRANSACTION_CONTENT_HASH -> signedFlags = signedFlags or 0x80

                                                else -> {}
                                            }
                                        }
                                        // 479 is 1 + 2 + 4 + 8 + 0x10 + 0x40 + 0x80 + 0x100. All
                                        // eight signed-data fields must be present; 0x20 plays no
                                        // part here.
                                        if (479 != signedFlags) throw CodedException(
                                            "[AssertionTLVParser] missing auth assertion tag, invalid tag composition in TAG_UAFV1_SIGNED_DATA",
                                            0
                                        )
                                        val sectionLength = section.length + 4
                                        val sectionBytes = ByteArray(sectionLength)
                                        System.arraycopy(assertionBytes, section.offset - 4, sectionBytes, 0, sectionLength)
                                        hasSignedData = true
                                    }

                                    else -> {}
                                }
                            }
                            // Assertion sections other than signed data are ignored. Only a
                            // missing signed-data section is rejected.
                            if (!hasSignedData) throw CodedException(
                                "[AssertionTLVParser] missing auth assertion tag, signed data section",
                                0
                            )
                            siResp.assertion = subEntry.data
                            changeFlags = 0x4000000
                        }

                        // Reads the remaining outer entries as alternating user-name and
                        // key-handle entries. Tags after this list are consumed here, and any tag
                        // other than those two throws.
                        AuthCmdTag.TAG_USERNAME_AND_KEYHANDLE -> {
                            if (hasAlternative) {
                                throw CodedException(
                                    "[AlternativeSelection] tag, $fieldTag"
                                            + "invalid tag composition in TAG_UAFV1_SIGN_CMD_RESPONSE",
                                    0
                                )
                            }
                            val userList: ArrayList<Reporter> = ArrayList<Reporter>()
                            // `fieldTag` is reused as an entry counter. Counts 0, 2, 4 add a new
                            // `Reporter`; counts 1, 3, 5 fill the one just added. For example,
                            // name, handle, name gives two reporters, and the second has only a
                            // name.
                            fieldTag = 0
                            while (tlvNodes.hasNext()) {
                                val sub_sub = tlvNodes.next() as TlvReader.Entry
                                val subsubTag = AuthCmdTag.toEnumType(sub_sub.tag)
                                // every user name / key handle pair starts a new entry
                                if (fieldTag % 2 == 0) {
                                    userList.add(Reporter())
                                }
                                when (subsubTag) {
                                    // A name and a handle in either order fill the same reporter,
                                    // because only the count decides when a new one starts.
                                    AuthCmdTag.TAG_USERNAME -> userList[userList.size - 1].userName =
                                        sub_sub.data

                                    AuthCmdTag.TAG_KEYHANDLE -> userList[userList.size - 1].keyHandle =
                                        sub_sub.data

                                    else -> throw CodedException(
                                        "[Undefined] tag, " +
                                                "(" + sub_sub.tag + ")invalid tag composition in " +
                                                "TAG_USERNAME_AND_KEYHANDLE",
                                        0
                                    )
                                }
                                fieldTag++
                            }
                            siResp.reporters = userList
                            changeFlags = 0x2000000
                        }

                        else -> throw CodedException(
                            "[Undefined] tag, (" + subEntry.tag + ")invalid tag composition in " +
                                    "TAG_UAFV1_SIGN_CMD_RESPONSE",
                            0
                        )
                    }
                    encFieldList = encFieldList or changeFlags
                    // Set after any assertion or user list, so a second one of either kind throws.
                    hasAlternative = true
                }
                // Passes if status is present with either the user list (0x2800000) or the
                // assertion (0x4800000). Otherwise it throws while the status is OK, including
                // when no status tag came and `iField` kept its default.
                if (0x2800000 != (encFieldList and 0x2800000)
                    && 0x4800000 != (encFieldList and 0x4800000)
                ) if (AuthenticatorStatus.OK.code == iField) throw CodedException(
                    "[CommandResponse] missing tag, invalid tag composition in TAG_UAFV1_SIGN_CMD_RESPONSE",
                    0
                )

                resp = siResp
            }

            // Only a status tag may appear. If it is missing, `iField` stays OK and the check
            // below throws.
            CommandTag.TAG_UAFV1_DEREGISTER_CMD_RESPONSE -> {
                // Get status_tags
                var iField = AuthenticatorStatus.OK.code
                val derResp = DeregisterResponse()
                resp = derResp
                var encFieldList = 0
                while (tlvNodes.hasNext()) {
                    val subEntry = tlvNodes.next() as TlvReader.Entry
                    val fieldTag: Int = subEntry.tag
                    when (AuthCmdTag.toEnumType(fieldTag)) {
                        AuthCmdTag.TAG_STATUS_CODE -> {
                            iField = o_2.readLittleEndian(subEntry.data)
                            derResp.statusCode = iField
                            encFieldList = encFieldList or 0x800000
                        }

                        else -> throw CodedException(
                            "[Undefined] tag, (" + fieldTag + ")invalid tag composition in "
                                    + "TAG_UAFV1_DEREGISTER_CMD_RESPONSE",
                            0
                        )
                    }
                }
                // Any status value is accepted here, as long as the tag itself is present.
                if (0x800000 !=
                    (encFieldList and 0x800000)
                ) if (AuthenticatorStatus.OK.code == iField) throw CodedException(
                    ("[CommandResponse] missing tag, "
                            + "invalid tag composition in TAG_UAFV1_DEREGISTER_CMD_RESPONSE"),
                    0
                )
            }

            // Unlike the other branches, this one requires the status tag whatever its value. It
            // uses a boolean in place of a bit mask.
            CommandTag.TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE -> {
                // Get status_tags
                var encFieldList = false
                val osResp = BindingViewHolder()
                resp = osResp
                while (tlvNodes.hasNext()) {
                    val subEntry = tlvNodes.next() as TlvReader.Entry
                    val fieldTag: Int = subEntry.tag
                    when (AuthCmdTag.toEnumType(fieldTag)) {
                        AuthCmdTag.TAG_STATUS_CODE -> {
                            osResp.statusCode = o_2.readLittleEndian(subEntry.data)
                            encFieldList = true
                        }

                        else -> throw CodedException(
                            "[Undefined] tag, (" + fieldTag + ")invalid tag composition in "
                                    + "TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE",
                            0
                        )
                    }
                }
                // A settings response with no entries after the command tag throws here.
                if (!encFieldList) throw CodedException(
                    ("[CommandResponse] missing tag, "
                            + "invalid tag composition in TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE"),
                    0
                )
            }

            else -> throw CodedException("[Undefined] tag, " + "invalid tag composition" + " in AUTH CMD RESP", 0)
        }
        return resp
    }

    // Orders `ContentPart` items by PNG width, widest first. For widths 720 and 1080, comparing
    // the 720 item with the 1080 item returns 1080 − 720 = 360, so the 1080 item sorts ahead.
    inner class ImageSizeComparator : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            val first = o1 as ContentPart
            val second = o2 as ContentPart
            return (second.pngCharacteristics.width - first.pngCharacteristics.width).toInt()
        }
    }

    /**
     * Builds the sign command for the authenticator.
     *
     * @param keyHandleArray - A key handle for specific authenticator selection, if this is null, the stored key
     * handles matching the request are targeted in sign procedure.
     */
    override fun buildSignCommand(
        attestedHashCode: Int,
        cbt: SharedPrefsCounterStorage,
        aaid: String,
        keyHandleArray: ByteArray?,
        userName: String?
    ): ByteArray {
        // Builds the sign command: key handles, then an optional PNG transaction image, then the
        // TLV bytes. Key handles come from `keyHandleArray` if given. Otherwise they come from
        // stored records for this authenticator that match the app ID, AAID and user name. If key
        // IDs were supplied, the record's key ID must also match. With no matching handle it
        // throws access denied. Every step reads the shared companion `keyHandleStore` and
        // `tlvEncoder`.
        val kHAccessToken = computeAccessToken(cbt.getAppId(), aaid)
        // The challenge string is hashed as UTF-8, so the final challenge is always 32 bytes of
        // SHA-256.
        val finalChallenge: ByteArray = sha256(cbt.getChallenge())
        val arrayKHs: ArrayList<ByteArray> = ArrayList<ByteArray>()
        if (keyHandleArray == null) {
            // With key IDs given, each stored record is compared against every ID. A record goes
            // in once for each ID equal to its own.
            if (cbt.getKeyIds() != null && cbt.getKeyIds().size > 0) {
                val authnrs: ArrayList<AuthRequestInfo> =
                    ((keyHandleStore as KeyHandleStore)
                            .findByAuthenticator(attestedHashCode) as ArrayList<AuthRequestInfo>)
                for (authnr in authnrs) {
                    for (arrayKHAccessToken in cbt.getKeyIds()) {
                        // `TextUtils.equals` treats two nulls as equal. A request with no user
                        // name matches records stored with no user name.
                        if (arrayKHAccessToken == authnr.keyId) if (cbt.getAppId() == authnr.appId) if (aaid == authnr.callerId) if (TextUtils.equals(
                                userName,
                                authnr.userName
                            )
                        ) {
                            // Stored handles are URL-safe Base64 without padding or wraps. The
                            // decode flags must match how they were written.
                            arrayKHs.add(
                                Base64.decode(
                                    authnr.keyHandle,
                                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                                )
                            )
                        }
                    }
                }
            } else {
                // Without key IDs, every stored record for this authenticator that matches app ID,
                // AAID and user name is targeted.
                val authnrs: ArrayList<AuthRequestInfo> =
                    ((keyHandleStore as KeyHandleStore)
                            .findByAuthenticator(attestedHashCode) as ArrayList<AuthRequestInfo>)
                for (authnr in authnrs) {
                    if (cbt.getAppId() == authnr.appId) if (aaid == authnr.callerId) if (TextUtils.equals(
                            userName,
                            authnr.userName
                        )
                    ) {
                        arrayKHs.add(
                            Base64.decode(
                                authnr.keyHandle,
                                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                            )
                        )
                    }
                }
            }
            if (arrayKHs.size == 0) throw AsmStatusException(
                AuthenticatorStatus.UAF_ASM_STATUS_ACCESS_DENIED.code,
                "THERE IS NO MATCHING KEY HANDLES"
            )
        } else {
            // An explicit handle is used as given, with no lookup and no match check.
            arrayKHs.add(keyHandleArray)
        }

        // `toShort` keeps only the low 16 bits. For example, 65541 (0x10005) becomes 5.
        val authenticatorIndex = attestedHashCode.toShort()
        val appId = cbt.getAppId()
        val transactionContentList = cbt.getTransactions()
        val pngFiles: ArrayList<ContentPart> = ArrayList<ContentPart>()
        var transactionContent: ByteArray? = null
        var mostProperReceiptImage: ContentPart? = null

        // Retrieve transactionContent
        if (transactionContentList != null) {
            // Only items whose content type is exactly "image/png" are candidates. Other content
            // types are skipped.
            for (i in transactionContentList.indices) if ("image/png" == transactionContentList[i].contentType) pngFiles.add(
                transactionContentList[i]
            )
            // If more than one PNG file is available, pick the narrowest one of those ordered by PNG width that is
            // still not narrower than the screen.
            if (pngFiles.size > 1) {
                // The screen size is read only when there are at least two PNGs to choose between.
                val windowManager = ((keyHandleStore as KeyHandleStore).m_context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                // The string round-trip yields `size.x`, the display width in pixels.
                val screenWidth: Int =
                    (size.x.toString() + "," + size.y).split(",").toTypedArray()[0].toInt()
                // Sorting widest first means the loop below keeps stepping down until an image
                // would be narrower than the screen.
                Collections.sort(pngFiles, ImageSizeComparator())
                val iterator: Iterator<ContentPart> = pngFiles.iterator()
                // Example with widths 1440, 1080, 720 and screen 1080: 1440 is kept, then 1080 is
                // kept, and 720 < 1080 stops the loop, giving 1080. With a 1600 screen the first
                // image already fails, so nothing is kept.
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if (candidate.pngCharacteristics.width < screenWidth) break
                    mostProperReceiptImage = candidate
                }
                // When even the widest image is narrower than the screen, the first element after
                // sorting, the widest, is used.
                if (mostProperReceiptImage == null) mostProperReceiptImage = pngFiles[0]
            } else {
                // A non-null transaction list with no PNG item throws access denied, and nothing
                // is encoded.
                if (pngFiles.size != 1) throw AsmStatusException(
                    AuthenticatorStatus.UAF_ASM_STATUS_ACCESS_DENIED.code,
                    "THERE IS NO MATCHING TC CONTENT TYPE"
                )
                if ("image/png" == pngFiles[0].contentType) {
                    mostProperReceiptImage = pngFiles[0]
                }
            }
            // Decodes URL-safe Base64 without padding or line wraps. When no image passed the
            // width test, the widest image was chosen above instead.
            transactionContent = Base64.decode(
                mostProperReceiptImage!!.content,
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
        }

        // Encode Tags
        val encoder = tlvEncoder
        // Field order is fixed: command tag, authenticator index, optional app ID, final
        // challenge, optional transaction content, access token, then one key-handle entry per
        // handle.
        val writer = encoder.writer
        writer.writeTag(CommandTag.TAG_UAFV1_SIGN_CMD.value)
        writer.writeValue(
            AuthCmdTag.TAG_AUTHENTICATOR_INDEX.value,
            o_2.oneByte(authenticatorIndex)
        )

        // appId can be null
        if (appId != null) {
            encoder.writer.writeValue(AuthCmdTag.TAG_APPID.value, appId.toByteArray(Charsets.UTF_8))
        }
        encoder.writer.writeValue(UAFProtocolTag.TAG_FINAL_CHALLENGE.value, finalChallenge)
        // An image that decodes to zero bytes is left out rather than written as an empty value.
        if (transactionContent != null && transactionContent.size > 0) encoder.writer.writeValue(
            AuthCmdTag.TAG_TRANSACTION_CONTENT.value,
            transactionContent
        )
        encoder.writer.writeValue(AuthCmdTag.TAG_KEYHANDLE_ACCESS_TOKEN.value, kHAccessToken)
        // Each handle becomes its own entry, in the order gathered above.
        for (keyHandle in arrayKHs) encoder.writer.writeValue(
            AuthCmdTag.TAG_KEYHANDLE.value,
            keyHandle
        )

        // return commands
        encoder.writer.close()
        // The encoder is the shared companion instance, so its writer is closed before the bytes
        // are built and returned.
        return encoder.writer.build()
    }

    // Derives the key-handle access token as SHA-256 over a UTF-8 string. The string joins the app
    // ID, the stored `ASMToken` preference, the first account name that looks like an email, and
    // the AAID. Any null part is joined as the text "null" by Kotlin concatenation, so a change in
    // any part, or in whether the permission is granted, changes the token.
    fun computeAccessToken(appID: String?, aaid: String?): ByteArray {
        val store = keyHandleStore as KeyHandleStore
        var accountEmail: String? = null
        // Without the accounts permission no account is read, and the email part stays null.
        if (ContextCompat.checkSelfPermission(
                store.m_context, Manifest.permission.GET_ACCOUNTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Only the first account of the queried type whose name matches the email pattern is
            // used. Later accounts are ignored.
            val accounts: Array<Account> = AccountManager.get(store.m_context).getAccountsByType("com.google")
            for (account in accounts) {
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    accountEmail = account.name
                    break
                }
            }
        }
        // The stored token is read from private shared preferences through the store's context. A
        // missing key yields null.
        val prefs = (keyHandleStore as KeyHandleStore).m_context
            .getSharedPreferences("com.skplanet.fido.uaf.combo.asm", Context.MODE_PRIVATE)
        val tokenInput: String = "" + appID +
            prefs.getString("ASMToken", null) +
            accountEmail +
            aaid
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        digest.update(tokenInput.toByteArray(Charset.forName("UTF-8")))
        return digest.digest()
    }

    // Hashes the UTF-8 bytes of `s` with SHA-256 and returns the 32-byte digest.
    fun sha256(s: String): ByteArray {
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        digest.update(s.toByteArray(Charset.forName("UTF-8")))
        return digest.digest()
    }

    // These static fields are shared by every instance and are set in `init`. Reading them before
    // any `AsmClient` is built throws `UninitializedPropertyAccessException`.
    companion object {
        lateinit var tlvEncoder: ResponseBuilder
        lateinit var tlvParser: TlvParser
        lateinit var keyHandleStore: KeyHandleSource
    }

    init {
        tlvEncoder = ResponseBuilder()
        tlvParser = TlvParser()
        // The store is built from the constructor's context, which may be null. `buildSignCommand`
        // and `computeAccessToken` read it back as `KeyHandleStore.m_context`.
        keyHandleStore = KeyHandleStore(context)
    }
}
