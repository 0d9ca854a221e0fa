/*
 * Fixed authenticator settings kept in static fields. They are one expected image description, the
 * ECDSA P-256 SHA-256 signing algorithm with the hash name and key encoding derived from it, and
 * the basic surrogate attestation tag. Two helpers convert between user-verification names, type
 * id strings and list indexes. Because toTypeId and toTypeIndex use the same two ids, a name
 * turned into an id can then be turned into an index.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.text.TextUtils;

import display.PngCharacteristics;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

import java.util.ArrayList;
import java.util.List;

public final class AuthenticatorConstants {
    /**
     * Built with double-brace initialization: an anonymous ArrayList subclass filled once when the
     * class loads, holding one 320x240 entry; the list itself stays a mutable ArrayList.
     */
    public static final List<PngCharacteristics> metadataStatements = new ArrayList<PngCharacteristics>() {{
        PngCharacteristics pngCharacteristics = new PngCharacteristics();
        pngCharacteristics.setWidth((long) 320);
        pngCharacteristics.setHeight((long) 240);
        pngCharacteristics.setBitDepth((short) 16);
        pngCharacteristics.setColorType((short) 2);
        pngCharacteristics.setCompression((short) 0);
        pngCharacteristics.setFilter((short) 0);
        pngCharacteristics.setInterlace((short) 0);
        add(pngCharacteristics);
    }};

    public static final CommonConstants.AuthenticationAlgorithm signAlgorithm =
            CommonConstants.AuthenticationAlgorithm.UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER;

    public static final List<Integer> attestationTags = new ArrayList<Integer>() {{
        add(CommonConstants.UAFProtocolTag.TAG_ATTESTATION_BASIC_SURROGATE.getValue());
    }};
    // UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER의 해쉬함수명.
    public static final String hashAlgorithm = CommonConstants.AuthenticationAlgorithm.getHashAlgorithm(signAlgorithm);
    public static final CommonConstants.PubKeyRepresentationFormat keyFormat =
            CommonConstants.PubKeyRepresentationFormat.UAF_ALG_KEY_ECC_X962_DER;

    /**
     * Returns 0 for the fingerprint id and 1 for the PIN id produced by toTypeId. Any other
     * string, including null, gives -1, because TextUtils.equals accepts null without throwing.
     */
    public static int toTypeIndex(String type) {
        int rtn = -1;
        if (TextUtils.equals(type, "CD01#07D2")) {
            rtn = 0;
        } else if (TextUtils.equals(type, "CD01#07D1")) {
            rtn = 1;
        }
        return rtn;
    }

    /**
     * Matching ignores case: "pin" gives the PIN id, and "fpt" or "BIO-FPT" give the fingerprint
     * id. Null, empty or unknown input returns the empty string.
     */
    public static String toTypeId(String userVerificationType) {
        String typeId = "";

        if (TextUtils.isEmpty(userVerificationType)) {
            return typeId;
        }
        if (TextUtils.equals(userVerificationType.toUpperCase(), "PIN")) {
            // 간편 비밀번호
            typeId = "CD01#07D1";
        } else if (TextUtils.equals(userVerificationType.toUpperCase(), "FPT") ||
                TextUtils.equals(userVerificationType.toLowerCase(), "bio-fpt")) {
            // 생체 인증
            typeId = "CD01#07D2";
        }
        return typeId;
    }

    /** Digest of the final challenge with a suffix (SHA-256, as the ECDSA-SHA256 signing algorithm). */
    public static final String HASH_ALGORITHM = "SHA-256";
}
