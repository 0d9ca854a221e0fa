/*
 * Sorts login type codes into overlapping groups and checks that an SSORequest carries the fields
 * each login type needs. Each isXType method is a fixed membership test over two-character codes.
 * validateRequest applies group-wide OIDC parameter checks, then per-type field checks, logging
 * the first missing field and returning false. isMigrated and clearLegacyData read and clear the
 * stored unified device id and access tokens through the shared database handler.
 */
package tid.sktelecom.ssolib.common;

import android.content.Context;
import android.text.TextUtils;

import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.model.AccessTokenSet;
import tid.sktelecom.ssolib.model.SSORequest;

public class RequestValidator {

    /**
     * Returns true when the stored unified device id is non-empty, or when login id and access
     * token are both non-empty. Example: device id empty, login id "a", token null gives false ||
     * (true && false), which is false.
     */
    public static boolean isMigrated(Context context) {
        String contextId = SSOInterface.getDBHandler(context).getUnifiedDeviceId();

        // The token set may be null; login id and token then stay null, so only the device id can
        // make the result true.
        AccessTokenSet ats = SSOInterface.getDBHandler(context).getAccessTokenSet();
        String accessToken = null;
        String loginID = null;
        if (ats != null) {
            loginID = ats.getLoginId();
            accessToken = ats.getAccessToken();
        }

        // 마이그레이션된 이력이 있는 경우 true
        boolean isMigratedUnified = isNotEmpty(contextId) || (isNotEmpty(loginID) && isNotEmpty(accessToken));
        SsoLog.debug(SsoLog.getTag(), "isMigratedUnified:" + isMigratedUnified);
        return isMigratedUnified;
    }

    /**
     * Clears the same two stored values that isMigrated reads: the unified device id and the
     * access tokens.
     */
    public static void clearLegacyData(Context context) {
        SSOInterface.getDBHandler(context).clearUnifiedDeviceId();
        SSOInterface.getDBHandler(context).clearAccessTokens();
    }

    /**
     * loginType must not be null, since equals is called on it. The four simple-auth codes 12, 82,
     * 31 and 1B are also all code types.
     */
    public static boolean isSimpleAuthType(String loginType) {
        return loginType.equals("12") || loginType.equals("82") || loginType.equals("31") || loginType.equals("1B");
    }

    /**
     * Every code accepted here is also accepted by isDeviceType, which adds 23, 35, 42, 90 and 93.
     */
    public static boolean isLoginType(String loginType) {
        return loginType.equals("10")
            || loginType.equals("11")
            || loginType.equals("80")
            || loginType.equals("81")
            || loginType.equals("12")
            || loginType.equals("82")
            || loginType.equals("13")
            || loginType.equals("30")
            || loginType.equals("31")
            || loginType.equals("21")
            || loginType.equals("40")
            || loginType.equals("24")
            || loginType.equals("70")
            || loginType.equals("20")
            || loginType.equals("92")
            || loginType.equals("22")
            || loginType.equals("92")
            || loginType.equals("85")
            || loginType.equals("87")
            || loginType.equals("55")
            || loginType.equals("56")
            || loginType.equals("26")
            || loginType.equals("59")
            || loginType.equals("1B")
            || loginType.equals("9B")
            || loginType.equals("2A");
    }

    /**
     * loginType must not be null. For example "35" is a device type but not a login type, OIDC
     * type or code type.
     */
    public static boolean isDeviceType(String loginType) {
        return loginType.equals("10")
            || loginType.equals("11")
            || loginType.equals("80")
            || loginType.equals("81")
            || loginType.equals("12")
            || loginType.equals("82")
            || loginType.equals("13")
            || loginType.equals("20")
            || loginType.equals("21")
            || loginType.equals("30")
            || loginType.equals("31")
            || loginType.equals("40")
            || loginType.equals("23")
            || loginType.equals("24")
            || loginType.equals("70")
            || loginType.equals("22")
            || loginType.equals("92")
            || loginType.equals("85")
            || loginType.equals("87")
            || loginType.equals("35")
            || loginType.equals("55")
            || loginType.equals("90")
            || loginType.equals("93")
            || loginType.equals("42")
            || loginType.equals("56")
            || loginType.equals("26")
            || loginType.equals("59")
            || loginType.equals("1B")
            || loginType.equals("9B")
            || loginType.equals("2A");
    }

    /**
     * Every session code is both an OIDC type and a code type; 1B is OIDC and code but not
     * session.
     */
    public static boolean isSessionType(String loginType) {
        return loginType.equals("21")
            || loginType.equals("40")
            || loginType.equals("24")
            || loginType.equals("70")
            || loginType.equals("92")
            || loginType.equals("85")
            || loginType.equals("87")
            || loginType.equals("55")
            || loginType.equals("56")
            || loginType.equals("26")
            || loginType.equals("59")
            || loginType.equals("9B")
            || loginType.equals("2A");
    }

    /**
     * Exactly the five codes 80, 81, 82, 85 and 87; for example "80" gives true and "10" gives
     * false.
     */
    public static boolean isSecureType(String loginType) {
        return loginType.equals("80")
            || loginType.equals("81")
            || loginType.equals("82")
            || loginType.equals("85")
            || loginType.equals("87");

    }

    /**
     * 10, 80 and 30 are OIDC types but not code types, while 11, 81, 12, 82 and 22 are code types
     * but not OIDC types.
     */
    public static boolean isOidcType(String loginType) {
        return loginType.equals("10")
            || loginType.equals("80")
            || loginType.equals("21")
            || loginType.equals("40")
            || loginType.equals("24")
            || loginType.equals("70")
            || loginType.equals("30")
            || loginType.equals("31")
            || loginType.equals("92")
            || loginType.equals("85")
            || loginType.equals("87")
            || loginType.equals("55")
            || loginType.equals("56")
            || loginType.equals("26")
            || loginType.equals("59")
            || loginType.equals("1B")
            || loginType.equals("9B")
            || loginType.equals("2A");
    }

    /**
     * loginType must not be null. Codes in both this group and isOidcType are 31, 21, 40, 24, 70,
     * 92, 85, 87, 55, 56, 26, 59, 1B, 9B and 2A.
     */
    public static boolean isCodeType(String loginType) {
        return loginType.equals("11")
            || loginType.equals("81")
            || loginType.equals("12")
            || loginType.equals("82")
            || loginType.equals("31")
            || loginType.equals("21")
            || loginType.equals("40")
            || loginType.equals("24")
            || loginType.equals("70")
            || loginType.equals("22")
            || loginType.equals("92")
            || loginType.equals("85")
            || loginType.equals("87")
            || loginType.equals("55")
            || loginType.equals("56")
            || loginType.equals("26")
            || loginType.equals("59")
            || loginType.equals("1B")
            || loginType.equals("9B")
            || loginType.equals("2A");
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so " " counts as not empty.
     */
    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Checks run in order and stop at the first failure. Once the request and client type pass,
     * loginType must not be null, because the OIDC group test ends with loginType.equals calls.
     * getOidc() and getDeviceInfo() are dereferenced without null checks, so they must be set for
     * every type that reaches them.
     */
    public static boolean validateRequest(SSORequest ssoRequest, String loginType) {

        if (ssoRequest == null) {
            // A null request is rejected without logging.
            return false;
        }

        // A null client type is also rejected without logging, before any check that depends on
        // the type.
        if (ssoRequest.getClientType() == null) {
            return false;
        }

        // 따로 error response 출력 안함

        // OIDC 필수(client_id, client_secret, redirect_url, scope, response_type 등)
        if ("10".equals(loginType) || "11".equals(loginType) || "80".equals(loginType) || "81".equals(loginType)
            || "12".equals(loginType) || "82".equals(loginType)
            || "20".equals(loginType) || "21".equals(loginType) || "40".equals(loginType) || "24".equals(loginType) || "70".equals(loginType)
            || "30".equals(loginType) || "31".equals(loginType)
            || "13".equals(loginType) || "42".equals(loginType)
            || "22".equals(loginType) || "55".equals(loginType) || "56".equals(loginType) || "26".equals(loginType) || "59".equals(loginType)
            || loginType.equals("1B") || loginType.equals("9B") || loginType.equals("2A"))
        {
            //  1. client_id
            if (ssoRequest.getOidc().get("client_id") == null) {
                // Reached for codes 10, 11, 80, 81, 12, 82, 20, 21, 40, 24, 70, 30, 31, 13, 42,
                // 22, 55, 56, 26, 59, 1B, 9B and 2A; codes 92, 85 and 87 skip every OIDC check.
                // Each parameter is tested only for null, so an empty string passes. Only the
                // first missing one is logged; if scope and state are both absent, only scope
                // appears.
                SsoLog.error("invalid parameter [client_id]");
                return false;
            }
            //  2. client_secret
            if (ssoRequest.getOidc().get("client_secret") == null) {
                SsoLog.error("invalid parameter [client_secret]");
                return false;
            }
            //  3. redirect_uri
            if (ssoRequest.getOidc().get("redirect_uri") == null) {
                SsoLog.error("invalid parameter [redirect_uri]");
                return false;
            }
            //  4. scope
            if (ssoRequest.getOidc().get("scope") == null) {
                SsoLog.error("invalid parameter [scope]");
                return false;
            }
            //  5. response_type
            if (ssoRequest.getOidc().get("response_type") == null) {
                SsoLog.error("invalid parameter [response_type]");
                return false;
            }

            // state and nonce are required too, beyond the five parameters numbered above.
            if (ssoRequest.getOidc().get("state") == null) {
                SsoLog.error("invalid parameter [state]");
                return false;
            }
            if (ssoRequest.getOidc().get("nonce") == null) {
                SsoLog.error("invalid parameter [nonce]");
                return false;
            }
        }

        if ("10".equals(loginType) || "80".equals(loginType)) {
            // Codes 10 and 80 need body data, device id, app name and user device name. Body data
            // is checked first so that the later getBodyData() calls never dereference null.
            if (ssoRequest.getBodyData() == null) {
                SsoLog.error("invalid parameter [body_data]");
                return false;
            }
            // $device_id
            if (ssoRequest.getDeviceInfo().getDeviceId() == null) {
                SsoLog.error("invalid parameter [device_id]");
                return false;
            }
            // $app_name
            if (ssoRequest.getDeviceInfo().getAppName() == null) {
                SsoLog.error("invalid parameter [app_name]");
                return false;
            }
            // $user_device_name
            if (ssoRequest.getBodyData().getUserDeviceName() == null) {
                SsoLog.error("invalid parameter [user_device_name]");
                return false;
            }
        }

        if ("12".equals(loginType) || "82".equals(loginType) || loginType.equals("1B")) {
            // Codes 12, 82 and 1B need SSO session id, SSO token and session key, on top of device
            // id and app name.
            if (ssoRequest.getBodyData() == null) {
                SsoLog.error("invalid parameter [body_data]");
                return false;
            }
            // $device_id
            if (ssoRequest.getDeviceInfo().getDeviceId() == null) {
                SsoLog.error("invalid parameter [device_id]");
                return false;
            }
            // $app_name
            if (ssoRequest.getDeviceInfo().getAppName() == null) {
                SsoLog.error("invalid parameter [app_name]");
                return false;
            }
            // $sso_session_id
            if (ssoRequest.getBodyData().getSSOSessionID() == null) {
                SsoLog.error("invalid parameter [sso_session_id]");
                return false;
            }
            // $sso_token
            if (ssoRequest.getBodyData().getSSOToken() == null) {
                SsoLog.error("invalid parameter [sso_token]");
                return false;
            }
            // $session_key
            if (ssoRequest.getBodyData().getSessionKey() == null) {
                SsoLog.error("invalid parameter [session_key]");
                return false;
            }
        }

        // Code 20 needs only device id and app name; body data is not checked.
        if ("20".equals(loginType)) {
            // $device_id
            if (ssoRequest.getDeviceInfo().getDeviceId() == null) {
                SsoLog.error("invalid parameter [device_id]");
                return false;
            }
            // $app_name
            if (ssoRequest.getDeviceInfo().getAppName() == null) {
                SsoLog.error("invalid parameter [app_name]");
                return false;
            }
        }

        // Code 30 needs a login id in the body data, on top of device id and app name.
        if ("30".equals(loginType)) {
            // $body_data
            if (ssoRequest.getBodyData() == null) {
                SsoLog.error("invalid parameter [body_data]");
                return false;
            }
            // $device_id
            if (ssoRequest.getDeviceInfo().getDeviceId() == null) {
                SsoLog.error("invalid parameter [device_id]");
                return false;
            }
            // $app_name
            if (ssoRequest.getDeviceInfo().getAppName() == null) {
                SsoLog.error("invalid parameter [app_name]");
                return false;
            }
            // $sso_login_id
            if (ssoRequest.getBodyData().getLoginID() == null) {
                SsoLog.error("invalid parameter [sso_login_id]");
                return false;
            }
        }

        // This group of 21, 40, 24, 70, 55, 56, 26 and 59 needs a session key. The session types
        // 92, 85, 87, 9B and 2A are not in it, so 9B and 2A need nothing beyond the OIDC
        // parameters.
        if ("21".equals(loginType) || "40".equals(loginType) || "24".equals(loginType) || "70".equals(loginType) || "55".equals(loginType)
            || "56".equals(loginType) || "26".equals(loginType) || "59".equals(loginType)) {
            // $body_data
            if (ssoRequest.getBodyData() == null) {
                SsoLog.error("invalid parameter [body_data]");
                return false;
            }
            // $device_id
            if (ssoRequest.getDeviceInfo().getDeviceId() == null) {
                SsoLog.error("invalid parameter [device_id]");
                return false;
            }
            // $app_name
            if (ssoRequest.getDeviceInfo().getAppName() == null) {
                SsoLog.error("invalid parameter [app_name]");
                return false;
            }
            // $session_key
            if (ssoRequest.getBodyData().getSessionKey() == null) {
                SsoLog.error("invalid parameter [session_key]");
                return false;
            }
        }

        // Code 31 needs the same fields as 12, 82 and 1B: session id, token and session key.
        if ("31".equals(loginType)) {
            // $body_data
            if (ssoRequest.getBodyData() == null) {
                SsoLog.error("invalid parameter [body_data]");
                return false;
            }
            // $device_id
            if (ssoRequest.getDeviceInfo().getDeviceId() == null) {
                SsoLog.error("invalid parameter [device_id]");
                return false;
            }
            // $app_name
            if (ssoRequest.getDeviceInfo().getAppName() == null) {
                SsoLog.error("invalid parameter [app_name]");
                return false;
            }
            // $sso_session_id
            if (ssoRequest.getBodyData().getSSOSessionID() == null) {
                SsoLog.error("invalid parameter [sso_session_id]");
                return false;
            }
            // $sso_token
            if (ssoRequest.getBodyData().getSSOToken() == null) {
                SsoLog.error("invalid parameter [sso_token]");
                return false;
            }
            // $session_key
            if (ssoRequest.getBodyData().getSessionKey() == null) {
                SsoLog.error("invalid parameter [session_key]");
                return false;
            }
        }


        // Code 13 needs a session key and a kid.
        if ("13".equals(loginType)) {
            // $body_data
            if (ssoRequest.getBodyData() == null) {
                SsoLog.error("invalid parameter [body_data]");
                return false;
            }
            // $device_id
            if (ssoRequest.getDeviceInfo().getDeviceId() == null) {
                SsoLog.error("invalid parameter [device_id]");
                return false;
            }
            // $app_name
            if (ssoRequest.getDeviceInfo().getAppName() == null) {
                SsoLog.error("invalid parameter [app_name]");
                return false;
            }
            // $session_key
            if (ssoRequest.getBodyData().getSessionKey() == null) {
                SsoLog.error("invalid parameter [session_key]");
                return false;
            }
            // $kid
            if (ssoRequest.getBodyData().getKID() == null) {
                SsoLog.error("invalid parameter [kid]");
                return false;
            }
        }

        // Any type without a specific block passes here. For example "85" returns true whenever
        // the request and its client type are non-null, since it also skips the OIDC checks.
        return true;
    }
}
