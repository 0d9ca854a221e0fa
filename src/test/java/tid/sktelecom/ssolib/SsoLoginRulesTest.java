/*
 * Checks three login rules without a server. RequestValidator accepts a token-login request built
 * by SSORequestBuilder only while its OIDC set, session key and, for service type "10", the device
 * name are present. loginWithLoginId reports COMMON_ERROR_NO_TOKENS for an id with no stored
 * token. DeviceInfo2.parseQueryToJson keeps percent-encoded "%" and "&" inside values.
 */
package tid.sktelecom.ssolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSORequest;

@RunWith(RobolectricTestRunner.class)
public class SsoLoginRulesTest {

    /**
     * The same seven OIDC keys, each mapped to its name plus "-value". Removing any one key, as
     * done with "nonce" below, makes validation fail.
     */
    private static HashMap<String, String> oidc() {
        HashMap<String, String> oidc = new HashMap<String, String>();
        for (String key : new String[]{"client_id", "client_secret", "redirect_uri", "scope", "response_type", "state", "nonce"}) {
            oidc.put(key, key + "-value");
        }
        return oidc;
    }

    @Test
    public void tokenLoginRequestsNeedTheOidcSetAndTheStoredSession() {
        LoginWithWebviewParam param = new LoginWithWebviewParam();
        param.setServiceType("12");
        param.setSessionId("session-1");
        param.setSsoToken("sealed-token");
        // setSessionId and setSsoToken take their values from the param. The query-string check
        // below shows that the session id ends up there as sso_session_id.
        SSORequest request = new SSORequest.SSORequestBuilder(oidc(), "serial", "device-1", "app", param)
                .serviceType().sessionKey("sealed-key").setSessionId().setSsoToken().build();
        assertTrue(RequestValidator.validateRequest(request, "12"));
        assertTrue(request.getQueryString().contains("sso_session_id=session-1"));

        // a new login ("10") also needs the device name
        assertFalse(RequestValidator.validateRequest(request, "10"));
        request.getBodyData().setUserDeviceName("phone");
        assertTrue(RequestValidator.validateRequest(request, "10"));

        // A missing session key fails even the "12" check. It is restored before the next case so
        // that only the OIDC change is tested.
        request.getBodyData().setSessionKey(null);
        assertFalse(RequestValidator.validateRequest(request, "12"));
        request.getBodyData().setSessionKey("sealed-key");
        // getOidc exposes the map the validator reads: removing a key through it changes the
        // result.
        request.getOidc().remove("nonce");
        assertFalse(RequestValidator.validateRequest(request, "12"));
    }

    @Test
    public void loginWithAnIdThatHasNoStoredTokenReportsNoTokens() {
        SSOInterface.initializeSDK(RuntimeEnvironment.getApplication(), "client", "name", true, false);
        final HashMap<String, String>[] result = new HashMap[1];
        // result[0] is read right after this call with no waiting. The test therefore expects the
        // callback to run before loginWithLoginId returns.
        SSOInterface.loginWithLoginId(RuntimeEnvironment.getApplication(), oidc(), "nobody", false, false,
                new SSOInterface.ResultCallback() {
                    @Override
                    public void onResult(HashMap<String, String> map) {
                        result[0] = map;
                    }
                });
        assertEquals(SsoErrorCode.COMMON_ERROR_NO_TOKENS.getCode(), result[0].get("error"));
    }

    @Test
    public void aLoginResultKeepsAnEncodedPercentAndAmpersandInItsValue() {
        // Decoding must happen after the query is split on "&". Otherwise "a%26b" would break into
        // two pairs. Here "%25" becomes "%" and "%26" becomes "&" inside their values.
        assertEquals("{\"rate\":\"50%\",\"name\":\"a&b\"}", DeviceInfo2.parseQueryToJson("rate=50%25&name=a%26b"));
    }
}
