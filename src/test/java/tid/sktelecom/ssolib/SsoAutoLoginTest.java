/*
 * Runs SSOInterface.ssoAutoLogin and SsoLoginRequester.requestLoginIdList against an SsoStandIn
 * server that setUp starts and points the library at. Before any SSO call, setUp also writes a
 * fixed ANDROID_ID and initialises the SDK. Each test seeds server accounts and stored tokens,
 * starts the asynchronous call, and pumps the Robolectric main looper until a callback fills a
 * one-slot array. It then checks the reported error code, the server's login counter and the token
 * database.
 */
package tid.sktelecom.ssolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SsoStandIn;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * H1: token auto-login through SSOInterface, as TidLogin calls it, and the device's login-id list through
 * SsoLoginRequester, against the SSO server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoAutoLoginTest {

    /**
     * Recreated in setUp and stopped in tearDown, so accounts and login counters never carry over
     * between tests.
     */
    private SsoStandIn server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = SsoStandIn.start();
        // pointLibrary runs before initializeSDK, so the SDK is set up only after the server has
        // been started.
        server.pointLibrary();
        // A real Activity is needed: it supplies the content resolver for the ANDROID_ID and is
        // the context ssoAutoLogin receives.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the device's own id, which every SSO request carries
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        // Runs after the ANDROID_ID is written, so no SSO call in these tests can see the id
        // unset.
        SSOInterface.initializeSDK(activity, "client", "name", true, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Seven OIDC keys, each mapped to its own name plus "-value", for example "nonce" to
     * "nonce-value".
     */
    private static HashMap<String, String> oidc() {
        HashMap<String, String> oidc = new HashMap<String, String>();
        for (String key : new String[]{"client_id", "client_secret", "redirect_uri", "scope", "response_type", "state", "nonce"}) {
            oidc.put(key, key + "-value");
        }
        return oidc;
    }

    private HashMap<String, String> autoLogin(String loginId) throws InterruptedException {
        // A one-element array lets the anonymous callback hand its map out. A local variable
        // assigned inside it would have to be effectively final.
        final HashMap<String, String>[] result = new HashMap[1];
        new SSOInterface().ssoAutoLogin(activity, oidc(), loginId, false, false, false, new SSOInterface.ResultCallback() {
            @Override
            public void onResult(HashMap<String, String> map) {
                result[0] = map;
            }
        });
        // Polls at most 300 rounds of 20 ms, about 6 seconds. The loop stops early once the
        // callback has a result or the flow has started another activity instead. Each round idles
        // the main looper so callbacks posted to it can run.
        for (int i = 0; i < 300 && result[0] == null && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs anything posted between the last round and loop exit. The method
        // returns null when the flow started an activity rather than calling back.
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    @Test
    public void storedTokenLogsInAndIsReplacedByTheServersNewOne() throws Exception {
        SsoStandIn.Account account = server.addAccount("user1", "device-digest");
        // The create date is one day earlier (86400000 ms). That leaves room for a replacement
        // token from the server to count as newer.
        SSOInterface.getDBHandler(activity).saveToken("user1", account.sessionId, account.token, "Y",
                System.currentTimeMillis() - 86400000L, false, "", "", "");

        HashMap<String, String> result = autoLogin("user1");

        assertNotNull(result);
        assertEquals(SsoErrorCode.COMMON_SUCCESS.getCode(), result.get("error"));
        assertEquals("user1", result.get("sso_login_id"));
        // logins counts the token logins the server accepted, so 1 means exactly one accepted
        // token login for this account.
        assertEquals(1, account.logins);
        SSOToken stored = SSOInterface.getDBHandler(activity).getToken("user1", false);
        assertEquals(account.token, stored.getSSOToken());
    }

    @Test
    public void aTokenTheServerRefusesIsDropped() throws Exception {
        SsoStandIn.Account account = server.addAccount("user2", "device-digest");
        // Stores a token that differs from account.token, so the server does not accept it for
        // this account.
        SSOInterface.getDBHandler(activity).saveToken("user2", account.sessionId, "revoked-token", "Y",
                System.currentTimeMillis() - 86400000L, false, "", "", "");

        HashMap<String, String> result = autoLogin("user2");

        // the refused token is dropped; the token login that follows finds none left
        assertEquals(0, account.logins);
        assertNull(SSOInterface.getDBHandler(activity).getToken("user2", false));
        assertEquals(SsoErrorCode.COMMON_ERROR_NO_TOKENS.getCode(), result.get("error"));
    }

    @Test
    public void theLoginIdListHoldsTheAccountsSignedInOnThisDevice() throws Exception {
        // Two accounts with different device digests. Asking for "digest-3" must return user3's
        // token and nothing for "someone-else".
        SsoStandIn.Account mine = server.addAccount("user3", "digest-3");
        server.addAccount("someone-else", "other-digest");
        final List<SSOToken>[] tokens = new List[1];
        // Only onCompleteWithTokens records anything. The loop below waits on that callback alone
        // and has no activity-start exit.
        new SsoLoginRequester(activity, oidc(), "app", new SsoLoginRequester.ResultCallback2() {
            @Override
            public void onComplete(SsoErrorCode errorCode, HashMap<String, String> channelData) {
            }

            @Override
            public void onCompleteWithLoginId(SsoErrorCode errorCode, HashMap<String, String> channelData, String loginId) {
            }

            @Override
            public void onCompleteWithTokens(SsoErrorCode errorCode, HashMap<String, Object> channelData, List<SSOToken> list) {
                tokens[0] = list;
            }

            @Override
            public void onServiceTypeChanged(LoginWithWebviewParam loginWithWebviewParam, String errorCode) {
            }
        }).requestLoginIdList("digest-3", false);
        for (int i = 0; i < 300 && tokens[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, tokens[0].size());
        assertEquals("user3", tokens[0].get(0).getLoginID());
        assertEquals(mine.token, tokens[0].get(0).getSSOToken());
    }
}
