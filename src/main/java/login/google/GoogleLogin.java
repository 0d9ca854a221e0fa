package login.google;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.g_2;
import com.google.android.gms.auth.api.signin.internal.k_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.common.internal.w_2;
import com.skt.jumpvr.Login.internal.model.PlatformType;
import com.skt.jumpvr.Login.internal.model.ResponseType;
import com.skt.jumpvr.util.LogUtil;

import auth.login.LoginResult2;
import login.LoginPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import z4.d_2;
import z4.i_2;

/**
 * Google sign-in for LoginPlatform. Results go to onResultCallback with platformType GOOGLE.
 */
public class GoogleLogin extends LoginPlatform {
  public static final int NO_ERROR_CODE = 0;
  public c4.a_2 googleClient;
  public GoogleClientConfig config = new GoogleClientConfig();

  public GoogleLogin(Activity activity) {
    super(activity);
    // init runs in the constructor, so googleClient is set before any login, logout or autoLogin
    // call.
    init();
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void init() {
    // Build sign-in options from the defaults for the configured server client id.
    GoogleSignInOptions defaults = GoogleSignInOptions.l;
    new HashSet<>();
    new HashMap<>();
    Objects.requireNonNull(defaults, "null reference");
    // The HashSet copies the scopes, so the additions below leave the shared defaults unchanged.
    HashSet scopes = new HashSet<>(defaults.b);
    boolean serverAuthCodeRequested = defaults.e;
    boolean forceCodeForRefreshToken = defaults.f;
    String existingClientId = defaults.g;
    Account account = defaults.c;
    String hostedDomain = defaults.h;
    Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.p1(defaults.i);
    String logSessionId = defaults.j;
    scopes.add(GoogleSignInOptions.p);
    String clientId = config.serverClientId;
    h_2.e(clientId);
    // Any client id already on the defaults must equal the configured one.
    h_2.b(existingClientId == null || existingClientId.equals(clientId), "two different server client ids provided");
    // When x is present, u is removed so the two scopes never appear together.
    if (scopes.contains(GoogleSignInOptions.x)) {
      Scope conflictingScope = GoogleSignInOptions.u;
      if (scopes.contains(conflictingScope)) {
        scopes.remove(conflictingScope);
      }
    }
    if (account == null || !scopes.isEmpty()) {
      scopes.add(GoogleSignInOptions.s);
    }

    // The new options take the adjusted scopes as a list. Every other field carries over from the
    // defaults except the configured client id.
    GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
        serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);

    this.googleClient = new c4.a_2(activity, options);
  }

  @Override
  public void login() {
    LogUtil.logDebug("b", "login : " + activity);

    c4.a_2 client = this.googleClient;
    Context context = client.a;
    Intent signInIntent;
    // client.f() is 1-based, hence the minus one. Case 1 and the default set an action on the
    // intent, while case 2 uses it unchanged.
    switch (c4.g_2.a[client.f() - 1]) {
      case 1: {
        GoogleSignInOptions options = client.d;
        g_2.a.a("getFallbackSignInIntent()");
        signInIntent = g_2.a(context, options);
        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        break;
      }
      case 2:
        signInIntent = g_2.a(context, client.d);
        break;
      default: {
        GoogleSignInOptions options = client.d;
        g_2.a.a("getNoImplementationSignInIntent()");
        signInIntent = g_2.a(context, options);
        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
        break;
      }
    }
    // Request code 100 must match the check in onActivityResult, or the sign-in result is dropped.
    activity.startActivityForResult(signInIntent, 100);
  }

  @Override
  public void logout() {
    z4.h_2<Void> task = googleClient.e();
    LogUtil.logDebug("b", "logout : " + task.r());

    // A task that has already succeeded reports logout immediately. Otherwise the listener, bound
    // to activity, reports a logout carrying an error message once the task completes.
    if (task.r()) {
      LoginResult2 loginResult = new LoginResult2();
      loginResult.platformType = PlatformType.GOOGLE;
      loginResult.responseType = ResponseType.LOGOUT;
      onResultCallback(loginResult);
    } else {
      task.b(activity, new d_2<Void>() {
            @Override
            public void onComplete(z4.h_2<Void> task) {				LogUtil.logDebug("b", "logout : fail : onComplete");
                      LoginResult2 loginResult = new LoginResult2();
      loginResult.platformType = PlatformType.GOOGLE;
      loginResult.responseType = ResponseType.LOGOUT;
      loginResult.errorMessage = "logout failed";		onResultCallback(loginResult);
            }
          });
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void autoLogin() {
    c4.a_2 client = this.googleClient;
    c_2 apiClient = client.h;
    Context context = client.a;
    GoogleSignInOptions options = client.d;
    // An f() value of 3 takes the immediate-failure branch below instead of calling the API.
    boolean noImplementation = client.f() == 3;
    g_2.a.a("silentSignIn()");
    g_2.a.a("getEligibleSavedSignInResult()");
    Objects.requireNonNull(options, "null reference");

    // Reuse a saved sign-in when it matches the requested options.
    k_2 optionsStorage = k_2.b(context);
    GoogleSignInOptions savedOptions;
    synchronized (optionsStorage) {
      savedOptions = optionsStorage.c;
    }
    c4.b_2 savedResult;
    if (savedOptions != null) {
      Account savedAccount = savedOptions.c;
      Account requestedAccount = options.c;
      // The saved result is reused only when the accounts match (both null counts as a match),
      // options.e is false, the d/g check passes, and the saved n1() covers every requested entry.
      if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.e
          && (!options.d || savedOptions.d && f_2.a(options.g, savedOptions.g))
          && new HashSet<>(savedOptions.n1()).containsAll(new HashSet<>(options.n1()))) {
        k_2 accountStorage = k_2.b(context);
        GoogleSignInAccount savedSignInAccount;
        synchronized (accountStorage) {
          savedSignInAccount = accountStorage.b;
        }
        // A saved account whose o1() is true is not reused.
        if (savedSignInAccount != null && !savedSignInAccount.o1()) {
          savedResult = new c4.b_2(savedSignInAccount, Status.e);
        } else {
          savedResult = null;
        }
      } else {
        savedResult = null;
      }
    } else {
      savedResult = null;
    }

    l_2 pendingResult;
    if (savedResult != null) {
      g_2.a.a("Eligible saved sign in result found");
      BasePendingResult result = new e4.g_2<>(apiClient);
      result.g(savedResult);
      pendingResult = new l_2<>(result);
    } else if (noImplementation) {
      // Status 4 is delivered as an already-completed result without contacting the API.
      c4.b_2 failedResult = new c4.b_2(null, new Status(4));
      BasePendingResult result = new e4.g_2<>(apiClient);
      result.g(failedResult);
      pendingResult = new l_2<>(result);
    } else {
      g_2.a.a("trySilentSignIn()");
      com.google.android.gms.common.api.internal.c_2 call = apiClient.a(
          new com.google.android.gms.auth.api.signin.internal.f_2(apiClient, context, options));
      pendingResult = new l_2<>(call);
    }

    c4.a_2.b_2 converter = c4.a_2.k;
    t5.f_2 statusConverter = com.google.android.gms.common.internal.g_2.a;
    i_2 taskSource = new i_2<>();
    // w_2 completes taskSource when pendingResult finishes. The listener then passes the task to
    // handleSignInResult on activity.
    pendingResult.c(new w_2(pendingResult, taskSource, converter, statusConverter));
    taskSource.a.b(activity, new d_2<GoogleSignInAccount>() {
              @Override
              public void onComplete(z4.h_2<GoogleSignInAccount> task) {
                handleSignInResult(task);
              }
            });
  }

  @Override
  public void cancelMembership() {
    // CANCEL_MEMBERSHIP is reported immediately, without waiting for the task.
    z4.h_2<Void> task = googleClient.d();
    LogUtil.logError("b", "task.isSuccessful() : " + task.r());

    LoginResult2 loginResult = new LoginResult2();
    loginResult.platformType = PlatformType.GOOGLE;
    loginResult.responseType = ResponseType.CANCEL_MEMBERSHIP;
    onResultCallback(loginResult);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtil.logError("b", "onActivityResult");
    // Other request codes are ignored. If reading the result throws, it is only logged and no
    // callback fires.
    if (requestCode == 100) {
      try {
        z4.h_2<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.a_2.a(data);
        handleSignInResult(task);
      } catch (Exception ex) {
        LogUtil.logError("b", ex.toString());
      }
    }
  }

  @Override
  public void release() {
  }

  public final void handleSignInResult(z4.h_2<GoogleSignInAccount> completedTask) {
    LoginResult2 loginResult = new LoginResult2();
    loginResult.platformType = PlatformType.GOOGLE;
    loginResult.responseType = ResponseType.LOGIN;

    try {
      GoogleSignInAccount account = completedTask.o(ApiException.class);
      LogUtil.logError("b", "handleSignInResult : " + account);
      if (account != null) {
        // info is set only for a non-null account. A null account yields "login fail".
        loginResult.info = account.c;
      } else {
        loginResult.errorMessage = "login fail";
      }

    } catch (ApiException e) {
      LogUtil.logError("b", "handleSignInResult ApiException : " + e.getStatusCode());
      switch (e.getStatusCode()) {
        // Codes 8 and 12501 both become "user cancel". Any other code passes the exception message
        // through.
        case 8:
        case 12501:
          loginResult.errorMessage = "user cancel";
          break;
        default:
          loginResult.errorMessage = e.getMessage();
          break;
      }
    }

    // Exactly one callback fires per call, whether sign-in succeeded or failed.
    onResultCallback(loginResult);
  }
}
