/*
 * Maps numeric authenticator and client status codes to user-facing messages in Korean and
 * English. Each constant holds its code and both texts. Lookups scan values() in order and fall
 * back to ERR_UNKNOWN when no constant has the requested code. The language is chosen through
 * RpClient.isKoreaLanguage on every call, so one constant can return different text as the setting
 * changes.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import com.skplanet.fido.uaf.tidclient.RpClient;

public enum AuthenticatorStatus {
    /** No Error, Good status */
    OK (0x00, "성공", "OK"),
    WAIT_USER_ACTION (0x01, "알 수 없는 오류입니다.", "WAIT_USER_ACTION"),
    INSECURE_TRANSPORT (0x02, "잘못된 접근입니다.", "INSECURE_TRANSPORT"),
    USER_CANCELLED (0x03, "사용자 취소", "USER_CANCELLED"),
    UNSUPPORTED_VERSION (0x04, "지원하지 않는 인증 요청입니다.", "UNSUPPORTED_VERSION"),
    NO_SUITABLE_AUTHENTICATOR (0x05, "인증에 실패했습니다. 잠시 후 다시 시도해주세요.", "NO_SUITABLE_AUTHENTICATOR"),
    PROTOCOL_ERROR (0x06, "알 수 없는 오류입니다.", "PROTOCOL_ERROR"),
    UNTRUSTED_FACET_ID (0x07, "잘못된 접근입니다.", "UNTRUSTED_FACET_ID"),
    KEY_DISAPPEARD_PERMANENTLY (0x09, "등록된 생체인증 정보가 변경되었습니다. 생체인증에 다시 가입해주세요.", "KEY_DISAPPEARD_PERMANENTLY"),
    USER_LOCKOUT(0x10, "생체인증을 사용할 수 없습니다. 휴대폰 생체인증 후 다시 시도해주세요.", "USER_LOCKOUT"),
    USER_NOT_ENROLLED(0x11, "인증에 실패했습니다. 잠시 후 다시 시도해주세요.", "USER_NOT_ENROLLED"),
    USER_FORCE_CANCEL(0x12, "사용자 취소", "USER_FORCE_CANCEL"),
    ATTESTATION_NOT_SUPPORTED(0x13, "알 수 없는 오류입니다.", "ATTESTATION_NOT_SUPPORTED"),
    CANNOT_RENDER_TRANSACTION_CONTENT(0x14, "알 수 없는 오류입니다.", "CANNOT_RENDER_TRANSACTION_CONTENT"),
    UAF_ASM_STATUS_ACCESS_DENIED (0x15, "알 수 없는 오류입니다.", "UAF_ASM_STATUS_ACCESS_DENIED"),
    AUTHENTICATOR_ACCESS_DENIED (0x0C, "인증에 실패했습니다. 잠시 후 다시 시도해주세요.", "AUTHENTICATOR_ACCESS_DENIED"),

    PIN_FAILURE_COUNT(0x1C, "PIN 입력 최대 횟수 초과", "PIN_FAILURE_COUNT"),

    /**
     * Codes from 10000 upward are separate from the byte-sized codes 0x00 to 0xFF used by the
     * other constants. No two constants share a code, so a lookup by code matches at most one
     * constant.
     */
    AUTHORIZE_FAIL (10000, "인증 실패", "AUTHORIZE_FAIL"),
    RUNTIME_ERROR(10002, "알 수 없는 오류입니다.", "RUNTIME_ERROR"),
    FINGER_PRINT_DISABLE( 10004, "지문 인증이 꺼져 있음", "FINGER_PRINT_DISABLE"),
    CAN_NOT_BE_USED_FIDO_NO_ADID( 10100, "광고 ID 사용이 불가능하여 FIDO 사용 불가", "CAN_NOT_BE_USED_FIDO_NO_ADID"),
    ACCESS_TOKEN_EMPTY(11000, "Token 이 비어 있음", "ACCESS_TOKEN_EMPTY"),
    NOT_FOUND_FIDO_BY_PROVIDER( 13000, "FIDO 제공자를 찾을 수 없음", "NOT_FOUND_FIDO_BY_PROVIDER"),
    NOT_FOUND_AUTHENTICATOR( 13001, "인증기 찾을 수 없음", "NOT_FOUND_AUTHENTICATOR"),
    ERROR_NOT_FOUND_ACTIVITY(13002, "Activity를 찾을 수 없습니다.","not found activity"),
    NETWORK_ERROR(15000, "네트워크 연결 오류", "Network fail"),
    UNKNOWN_JAVA_SCRIPT_METHOD( 15001, "알 수 없는 javascript method", "UNKNOWN_JAVA_SCRIPT_METHOD"),
    CAN_NOT_BE_USED_FIDO( 16000, "광고 ID 사용 불가", "CAN_NOT_BE_USED_FIDO"),

    ERR_UNKNOWN (0xFF, "알 수 없는 오류입니다.", "ERROR_UNKNOWN");

    /**
     * Set only by the constructor; the two message fields feed getMessage and valueOf(int).
     */
    private int code;
    private String messageKO;
    private String messageEN;

    private AuthenticatorStatus(int _code, String _messageKO, String _messageEN) {
        code = _code;
        messageKO = _messageKO;
        messageEN = _messageEN;
    }

    /**
     * Returns the text of the first constant whose code matches, in the current language. For
     * example, getMessage(0x03) gives the USER_CANCELLED text, while an unlisted code such as 0x08
     * gives the ERR_UNKNOWN text.
     */
    public static String getMessage(int _code) {
        for (int i = 0; i < values().length; i++) {
            if (values()[i].code == _code) {
                return values()[i].getMessage();
            }
        }
        return ERR_UNKNOWN.getMessage();
    }

    public int getCode() {
        return code;
    }

    /**
     * Overloads the enum's built-in valueOf(String) but returns a message string, not a constant.
     * It keeps scanning after a match, so if codes were ever duplicated the last match would win,
     * unlike getMessage(int).
     */
    public static String valueOf(int _code) {
        AuthenticatorStatus rtn = ERR_UNKNOWN;
        for (int i = 0; i < values().length; i++) {
            if (values()[i].code == _code) {
                rtn = values()[i];
            }
        }
        if (RpClient.isKoreaLanguage()) {
            return rtn.messageKO;
        } else {
            return rtn.messageEN;
        }
    }

    public String getMessage() {
        if (RpClient.isKoreaLanguage()) {
            return messageKO;
        } else {
            return messageEN;
        }
    }
}
