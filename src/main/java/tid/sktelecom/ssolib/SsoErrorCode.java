package tid.sktelecom.ssolib;

import android.text.TextUtils;

/**
 * SsoErrorCode
 * <p>
 * SSO 라이브러리 내부에서 사용되는 에러코드 목록을 정의한 enum class이다.
 */
public enum SsoErrorCode {
    /**
     * 성공.
     */
    COMMON_SUCCESS("0", "성공", "01"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1001)
     */
    COMMON_ERROR_NOT_INITAILIZE("1001", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1001)", "02"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1001)
     */
    COMMON_ERROR_NOT_INITAILIZE_SYNC("1001", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1001)", "01"),

    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1002)
     */
    COMMON_ERROR_INVAILD_PARAM("1002", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1002)", "01"),

    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1003)
     */
    COMMON_ERROR_NETWORK_ERROR("1003", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1003)", "03"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1003)
     */
    COMMON_ERROR_NETWORK_ERROR_SYNC("1003", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1003)", "02"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1003)
     */
    COMMON_ERROR_NETWORK_ERROR_WEBVIEW("1003", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1003)", "04"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1004)
     */
    COMMON_ERROR_SSL_VERIFY_ERROR("1004", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1004)", "01"),
    /**
     * 이전 요청을 수행 중입니다. 잠시 후 다시 시도해 주십시오. (1005)
     */
    COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED("1005", "이전 요청을 수행 중입니다. 잠시 후 다시 시도해 주십시오. (1005)", "02"),

    /**
     * Channel 로그인 (1006)
     */
    COMMON_ERROR_CHANNEL_ID_LOGIN("1006", "Channel 로그인", "00"),
    /**
     * 다른 T아이디로 로그인 (1007)
     */
    COMMON_ERROR_NEW_ID_LOGIN("1007", "다른 T아이디로 로그인", "00"),


    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1008)
     * 미지의 에러.
     */
    COMMON_ERROR_UNKNOWN("1008", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1008)", "01"),

    /**
     * 전화 권한을 추가한 후, 다시 시도해 주시기 바랍니다. (1009)
     */
    COMMON_ERROR_READ_PHONE_STATE("1009", "전화 권한을 추가한 후, 다시 시도해 주시기 바랍니다. (1009)", "01"),


    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1010)
     * ThirdParty 인증 관련 코드
     */
    COMMON_ERROR_THIRDPARTY_AUTH("1010", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1010)", "01"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1011)
     * Request timeout 관련 코드
     */
    COMMON_ERROR_REQUEST_TIMEOUT("1011", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1011)", "01"),

    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1012)
     */
    COMMON_ERROR_NO_DELEGATE_APP("1012", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1012)", "01"),

    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1101)
     */
    COMMON_ERROR_ENCRYPT_FAIL("1101", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1101)", "01"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1102)
     */
    COMMON_ERROR_DECRYPT_FAIL("1102", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1102)", "01"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1103)
     */
    COMMON_ERROR_RSA_KEY_FAIL("1103", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1103)", "03"),

    /**
     * SSO Token이 존재하지 않을 때
     */
    COMMON_ERROR_NO_TOKENS("1201", "SSO Token이 존재하지 않음", "00"),
    /**
     * SSO Token이 유효하지 않을 때
     */
    COMMON_ERROR_INVALID_TOKENS("1202", "SSO Token이 유효하지 않음", "00"),
    /**
     * SSO Token 개수 제한
     */
    COMMON_ERROR_LIMIT_TOKENS("1203", "SSO Token 개수 제한", "00"),
    /**
     * 해당 ID의 Token이 존재하지 않을 때
     */
    COMMON_ERROR_NO_TMAP_ID_TOKEN("1204", "해당 ID의 Token이 존재하지 않음", "00"),

    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1301)
     */
    COMMON_ERROR_JSON_PARSE("1301", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1301)", "01"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1302)
     */
    COMMON_ERROR_RESULT_TYPE_ERROR("1302", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1302)", "02"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1303)
     */
    COMMON_ERROR_RESULT_NON_STANDARD("1303", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1303)", "01"),
    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1303)
     */
    COMMON_ERROR_RESULT_NON_STANDARD_WEBVIEW("1303", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1303)", "02"),
    /**
     * 서버에서 result error가 넘어왔을시 처리
     */
    COMMON_ERROR_SERVER_RESULT_ERROR("1400", "Server result is error", "00"),
    /**
     * 사용자 취소
     */
    COMMON_ERROR_USER_CANCEL("1500", "사용자 취소", "00"),
    /**
     * file block 읽기 실패
     */
    COMMON_ERROR_BLOCK_READ("1600", "COMMON_ERROR_BLOCK_READ", "00"),
    /**
     * file block 쓰기 실패
     */
    COMMON_ERROR_BLOCK_PUT("1601", "COMMON_ERROR_BLOCK_PUT", "00"),

    /**
     * 일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (5000)
     */
    COMMON_ERROR_RESULT_FIDO("5000", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (5000)", "00"),
    ;

    /**
     * These fields are never reassigned after the constructor. Only the contents of detail change,
     * through the report methods.
     */
    private String code;
    private String type;
    private String description;
    private ErrorResult detail;

    /**
     * The type argument comes third but is stored separately from description. Several constants
     * share a code and differ only by type, such as 1003 with types 03, 02 and 04, so code alone
     * does not identify a constant.
     */
    SsoErrorCode(String code, String description, String type) {
        this.code = code;
        this.description = description;
        this.type = type;

        // Codes 0, 1005, 1006, 1007, 1201 to 1204 and 1500 get no ErrorResult, so detail stays
        // null and every report method silently does nothing for them. Adding a code to this list
        // turns its reporting off.
        if ((code.equals("0")) || (this.code.equals("1005"))
                || (this.code.equals("1006"))
                || (this.code.equals("1007"))
                || (this.code.equals("1201"))
                || (this.code.equals("1202"))
                || (this.code.equals("1203"))
                || (this.code.equals("1204"))
                || (this.code.equals("1500"))) {
            return;
        }
        // Any code of 2000 or more also gets no detail. Integer.parseInt means every code must be
        // a plain decimal string, or class initialisation throws NumberFormatException and the
        // whole enum fails to load. For example, 5000 returns here while 1600 falls through.
        if (Integer.parseInt(this.code) >= 2000) {
            return;
        }
        // The ErrorResult is built once per constant, when the enum is loaded, and the same one is
        // shared by every caller. Later report calls overwrite its fields instead of starting
        // fresh.
        detail = new ErrorResult(this.code, this.type);
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null for the codes skipped in the constructor. Callers must check for null before
     * using the result.
     */
    public ErrorResult getDetail() {
        return detail;
    }

    /**
     * report
     *
     * @param exception Exception type
     */
    public void report(Throwable exception) {
        // A null exception leaves any exception already stored on detail unchanged. It is not
        // cleared.
        if (detail != null && exception != null) {
            detail.setException(exception);
        }
    }

    /**
     * reportMessage
     *
     * @param requestMessage 요청 메시지
     */
    public void reportMessage(String requestMessage) {
        // The request message is stored as the request URI. A null message keeps the previous
        // value.
        if (detail != null && requestMessage != null) {
            detail.setRequestURI(requestMessage);
        }
    }

    /**
     * report and requestMessage
     *
     * @param exception      Exception type
     * @param requestMessage 요청 메시지
     */
    public void reportWithMessage(Throwable exception,
                                  String requestMessage) {
        // Each half is guarded on its own, so a null exception still records the message and the
        // reverse.
        report(exception);
        reportMessage(requestMessage);
    }

    /**
     * report 후 detail 값을 한번에 입력
     *
     * @param exception Exception type
     */
    public void reportDetailed(Throwable exception, String requestMessage,
                               String loginId, String params) {
        report(exception);
        reportMessage(requestMessage);
        // TextUtils.isEmpty skips both null and empty strings, so an empty login id or params
        // string keeps the value set by an earlier call.
        if (null != detail && !TextUtils.isEmpty(loginId)) {
            detail.setLoginId(loginId);
        }
        if (null != detail && !TextUtils.isEmpty(params)) {
            detail.setRequestData(params);
        }
    }

}
