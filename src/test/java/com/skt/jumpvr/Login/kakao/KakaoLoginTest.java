/*
 * Walks one KakaoLogin through a full session, collecting every LoginResult2 its responseListener
 * receives, in order, so results.get(n) is the nth answer. Auto-login fails while no token is
 * kept. It succeeds after login(), returning the same info the login produced. It fails again
 * after logout().
 */
package com.skt.jumpvr.Login.kakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import com.kakao.sdk.auth.AuthApiClient;
import com.skt.jumpvr.Login.internal.model.PlatformType;
import com.skt.jumpvr.Login.internal.model.ResponseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import auth.login.LoginResult2;

@RunWith(RobolectricTestRunner.class)
public class KakaoLoginTest {

    /**
     * Results are indexed 0 to 4 across five calls, so each call must answer exactly once; an
     * extra or missing callback would shift every later index.
     */
    @Test
    public void autoLoginNeedsTheTokenALoginLeftUntilLogout() {
        // A device where no Kakao login is kept yet (the SDK stand-in's store outlives earlier tests in this JVM).
        AuthApiClient.getInstance().getTokenManagerProvider().getManager().setToken(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KakaoLogin kakao = new KakaoLogin(activity);
        List<LoginResult2> results = new ArrayList<>();
        kakao.responseListener = results::add;

        kakao.autoLogin();
        assertEquals(ResponseType.AUTO_LOGIN, results.get(0).responseType);
        assertEquals("auto login fail", results.get(0).errorMessage);

        kakao.login();
        LoginResult2 login = results.get(1);
        assertEquals(PlatformType.KAKAO, login.platformType);
        assertEquals(ResponseType.LOGIN, login.responseType);
        assertFalse(TextUtils.isEmpty(login.info));

        kakao.autoLogin();
        assertEquals(ResponseType.AUTO_LOGIN, results.get(2).responseType);
        // Auto-login must hand back the same info string that login() produced.
        assertEquals(login.info, results.get(2).info);
        assertTrue(TextUtils.isEmpty(results.get(2).errorMessage));

        kakao.logout();
        assertEquals(ResponseType.LOGOUT, results.get(3).responseType);
        kakao.autoLogin();
        // logout() must drop the kept token, so this auto-login fails just like the first one.
        assertEquals("auto login fail", results.get(4).errorMessage);
    }
}
