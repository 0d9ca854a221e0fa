// Stand-in for the device's FIDO UAF authenticator and its ASM (the authenticator-specific module that the bundled
// FIDO client reaches through ASMActivity), a device's hardware and system software that can't be had here; the
// start registers it on the device. answer takes the ASM request the client started (extra "message", an ASMRequest)
// and gives the result intent an ASM hands back, its "message" an ASMResponse:
//   GetInfo - one PIN authenticator (AAID CD01#07D1, index 1, UAFV1TLV, surrogate attestation);
//   GetRegistrations - the key ids it holds, by app;
//   Register - a new EC key pair for the app; the UAFV1TLV registration assertion: the KRD (AAID, assertion info,
//     final challenge hash, key id, counters, public key) with a surrogate attestation, the KRD signed by the new key;
//   Authenticate - signed data (AAID, assertion info, nonce, final challenge hash, key id, counters) signed with the
//     key of the first key id asked for that the app holds (status 1, no key, when it holds none);
//   Deregister - forgets the app's key.
// The user always verifies.
package standin.fido;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import tlv.TlvWriter;

public final class AsmStandIn {
    public static final String AAID = "CD01#07D1";
    private static final int TAG_REG_ASSERTION = 0x3E01, TAG_AUTH_ASSERTION = 0x3E02, TAG_KRD = 0x3E03, TAG_SIGNED_DATA = 0x3E04,
            TAG_SURROGATE = 0x3E08, TAG_SIGNATURE = 0x2E06, TAG_KEYID = 0x2E09, TAG_FINAL_CHALLENGE = 0x2E0A, TAG_AAID = 0x2E0B,
            TAG_PUB_KEY = 0x2E0C, TAG_COUNTERS = 0x2E0D, TAG_ASSERTION_INFO = 0x2E0E, TAG_NONCE = 0x2E0F, TAG_TRANSACTION_HASH = 0x2E10;

    /** appID -> key id -> key pair */
    private final Map<String, Map<String, KeyPair>> keys = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int counter;

    /** The result intent the ASM hands back for the request intent. */
    public synchronized Intent answer(Intent request) throws GeneralSecurityException {
        JsonObject asmRequest = JsonParser.parseString(request.getStringExtra("message")).getAsJsonObject();
        JsonObject args = asmRequest.has("args") ? asmRequest.getAsJsonObject("args") : new JsonObject();
        JsonObject response = new JsonObject();
        JsonObject data = new JsonObject();
        short status = 0;
        switch (asmRequest.get("requestType").getAsString()) {
            case "GetInfo":
                JsonArray authenticators = new JsonArray();
                authenticators.add(JsonParser.parseString("{\"authenticatorIndex\":1,\"asmVersions\":[{\"major\":1,\"minor\":0}],"
                        + "\"isUserEnrolled\":true,\"hasSettings\":false,\"aaid\":\"" + AAID + "\",\"assertionScheme\":\"UAFV1TLV\","
                        + "\"authenticationAlgorithm\":1,\"attestationTypes\":[15880],\"userVerification\":4,\"keyProtection\":1,"
                        + "\"matcherProtection\":1,\"attachmentHint\":1,\"isSecondFactorOnly\":false,\"isRoamingAuthenticator\":false,"
                        + "\"supportedExtensionIDs\":[],\"tcDisplay\":0,\"title\":\"PIN\",\"description\":\"PIN\",\"icon\":\"\"}"));
                data.add("Authenticators", authenticators);
                break;
            case "GetRegistrations":
                JsonArray appRegs = new JsonArray();
                for (Map.Entry<String, Map<String, KeyPair>> app : keys.entrySet()) {
                    JsonObject appReg = new JsonObject();
                    appReg.addProperty("appID", app.getKey());
                    JsonArray keyIds = new JsonArray();
                    app.getValue().keySet().forEach(keyIds::add);
                    appReg.add("keyIDs", keyIds);
                    appRegs.add(appReg);
                }
                data.add("appRegs", appRegs);
                break;
            case "Register": {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(256, random);
                KeyPair pair = generator.generateKeyPair();
                byte[] keyId = new byte[32];
                random.nextBytes(keyId);
                String keyIdText = Base64.getUrlEncoder().withoutPadding().encodeToString(keyId);
                keys.computeIfAbsent(args.get("appID").getAsString(), app -> new LinkedHashMap<>()).put(keyIdText, pair);
                TlvWriter krd = new TlvWriter();
                krd.writeTag(TAG_KRD);
                krd.writeValue(TAG_AAID, AAID.getBytes(StandardCharsets.US_ASCII));
                krd.writeValue(TAG_ASSERTION_INFO, new byte[] {0, 0, 1, 1, 0, 0, 1});
                krd.writeValue(TAG_FINAL_CHALLENGE, sha256(args.get("finalChallenge").getAsString()));
                krd.writeValue(TAG_KEYID, keyId);
                krd.writeValue(TAG_COUNTERS, new byte[8]);
                krd.writeValue(TAG_PUB_KEY, pair.getPublic().getEncoded());
                byte[] krdBytes = krd.build();
                TlvWriter assertion = new TlvWriter();
                assertion.writeTag(TAG_REG_ASSERTION);
                assertion.getOutputStream().write(krdBytes, 0, krdBytes.length);
                assertion.writeTag(TAG_SURROGATE);
                assertion.writeValue(TAG_SIGNATURE, sign(pair, krdBytes));
                data.addProperty("assertion", Base64.getUrlEncoder().withoutPadding().encodeToString(assertion.build()));
                data.addProperty("assertionScheme", "UAFV1TLV");
                break;
            }
            case "Authenticate": {
                Map<String, KeyPair> appKeys = keys.getOrDefault(args.get("appID").getAsString(), Map.of());
                String keyIdText = null;
                for (com.google.gson.JsonElement id : args.has("keyIDs") ? args.getAsJsonArray("keyIDs") : new JsonArray()) {
                    if (keyIdText == null && appKeys.containsKey(id.getAsString())) {
                        keyIdText = id.getAsString();
                    }
                }
                if (keyIdText == null) {
                    status = 1;
                    break;
                }
                byte[] nonce = new byte[8];
                random.nextBytes(nonce);
                TlvWriter signed = new TlvWriter();
                signed.writeTag(TAG_SIGNED_DATA);
                signed.writeValue(TAG_AAID, AAID.getBytes(StandardCharsets.US_ASCII));
                signed.writeValue(TAG_ASSERTION_INFO, new byte[] {0, 0, 1, 1, 0});
                signed.writeValue(TAG_NONCE, nonce);
                signed.writeValue(TAG_FINAL_CHALLENGE, sha256(args.get("finalChallenge").getAsString()));
                signed.writeValue(TAG_TRANSACTION_HASH, new byte[0]);
                signed.writeValue(TAG_KEYID, Base64.getUrlDecoder().decode(keyIdText));
                signed.writeValue(TAG_COUNTERS, new byte[] {(byte) ++counter, 0, 0, 0});
                byte[] signedBytes = signed.build();
                TlvWriter assertion = new TlvWriter();
                assertion.writeTag(TAG_AUTH_ASSERTION);
                assertion.getOutputStream().write(signedBytes, 0, signedBytes.length);
                assertion.writeValue(TAG_SIGNATURE, sign(appKeys.get(keyIdText), signedBytes));
                data.addProperty("assertion", Base64.getUrlEncoder().withoutPadding().encodeToString(assertion.build()));
                data.addProperty("assertionScheme", "UAFV1TLV");
                break;
            }
            case "Deregister":
                keys.getOrDefault(args.get("appID").getAsString(), new LinkedHashMap<>()).remove(args.get("keyID").getAsString());
                data = null;
                break;
            default:
                status = 1;
        }
        response.addProperty("statusCode", status);
        if (status == 0 && data != null) {
            response.add("responseData", data);
        }
        return new Intent().putExtra("message", response.toString());
    }

    private static byte[] sha256(String text) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sign(KeyPair pair, byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(pair.getPrivate());
        signature.update(data);
        return signature.sign();
    }
}
