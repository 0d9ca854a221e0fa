/*
 * Feeds GoogleLogin's sign-in handler three finished tasks and checks, in order, the results it
 * hands its listener. The listener is replaced by a list's add, so indexes 0 to 2 match the three
 * calls.
 */
package login.google;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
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
public class GoogleLoginTest {

    @Test
    public void signInResultsMapCancelsAndMissingAccounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleLogin google = new GoogleLogin(activity);
        List<LoginResult2> results = new ArrayList<>();
        google.responseListener = results::add;

        // Two different API status codes are both expected to report "user cancel". A task that
        // succeeds with no account reports "login fail", and each result is tagged as a Google
        // login.
        google.handleSignInResult(Tasks.forException(new ApiException(new Status(12501))));
        google.handleSignInResult(Tasks.forException(new ApiException(new Status(8))));
        // The explicit type argument lets forResult take null as the account.
        google.handleSignInResult(Tasks.<GoogleSignInAccount>forResult(null));

        assertEquals(PlatformType.GOOGLE, results.get(0).platformType);
        assertEquals(ResponseType.LOGIN, results.get(0).responseType);
        assertEquals("user cancel", results.get(0).errorMessage);
        assertEquals("user cancel", results.get(1).errorMessage);
        assertEquals("login fail", results.get(2).errorMessage);
    }
}
