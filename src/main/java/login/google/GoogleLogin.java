/*
 * Runs Google sign-in for an Activity through the Play services sign-in client and reports each
 * outcome through onResultCallback as a LoginResult2 tagged GOOGLE. The constructor builds the
 * client in init, so login, logout, autoLogin and cancelMembership can use it right away.
 * Interactive login launches the sign-in intent, and the host activity must pass its result to
 * onActivityResult, which hands the task to handleSignInResult; autoLogin's silent sign-in ends in
 * the same method. A successful sign-in carries the account's ID token in info, and a failure sets
 * errorMessage.
 */
package login.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.skt.jumpvr.Login.internal.model.PlatformType;
import com.skt.jumpvr.Login.internal.model.ResponseType;
import com.skt.jumpvr.util.LogUtil;

import auth.login.LoginResult2;
import login.LoginPlatform;


public class GoogleLogin extends LoginPlatform {
  public static final int NO_ERROR_CODE = 0;
  public GoogleSignInClient googleClient;
  /**
   * Field initialisers run before the constructor body, so config is set when init reads
   * serverClientId.
   */
  public GoogleClientConfig config = new GoogleClientConfig();

  public GoogleLogin(Activity activity) {
    super(activity);
    // init reads the activity field, so it must come after super(activity).
    init();
  }

  @Override
  public void init() {
    // Sign-in options: the defaults plus the e-mail scope and an ID token for the configured
    // server client id.
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken(config.serverClientId)
        .build();

    this.googleClient = GoogleSignIn.getClient(activity, options);
  }

  @Override
  public void login() {
    LogUtil.logDebug("b", "login : " + activity);

    Intent signInIntent = googleClient.getSignInIntent();
    // Request code 100 must match the check in onActivityResult, or the sign-in result is ignored.
    activity.startActivityForResult(signInIntent, 100);
  }

  @Override
  public void logout() {
    // signOut returns a task that may still be pending, which is why completion is checked before
    // reporting.
    Task<Void> task = googleClient.signOut();
    LogUtil.logDebug("b", "logout : " + task.isSuccessful());

    // A task that has already succeeded reports logout immediately. Otherwise the listener, bound
    // to activity, reports a logout once the task completes, with an error message if it failed.
    if (task.isSuccessful()) {
      LoginResult2 loginResult = new LoginResult2();
      loginResult.platformType = PlatformType.GOOGLE;
      loginResult.responseType = ResponseType.LOGOUT;
      onResultCallback(loginResult);
    } else {
      task.addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {				LogUtil.logDebug("b", "logout : fail : onComplete");
                      LoginResult2 loginResult = new LoginResult2();
      loginResult.platformType = PlatformType.GOOGLE;
      loginResult.responseType = ResponseType.LOGOUT;
      if (!task.isSuccessful()) {
        loginResult.errorMessage = "logout failed";
      }		onResultCallback(loginResult);
            }
          });
    }
  }

  @Override
  public void autoLogin() {
    // A saved sign-in matching the options completes at once; otherwise the API is asked
    // silently. The result goes to handleSignInResult on activity.
    googleClient.silentSignIn().addOnCompleteListener(activity, new OnCompleteListener<GoogleSignInAccount>() {
              @Override
              public void onComplete(Task<GoogleSignInAccount> task) {
                handleSignInResult(task);
              }
            });
  }

  @Override
  public void cancelMembership() {
    Task<Void> task = googleClient.revokeAccess();
    LogUtil.logError("b", "task.isSuccessful() : " + task.isSuccessful());

    LoginResult2 loginResult = new LoginResult2();
    loginResult.platformType = PlatformType.GOOGLE;
    loginResult.responseType = ResponseType.CANCEL_MEMBERSHIP;
    onResultCallback(loginResult);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtil.logError("b", "onActivityResult");
    // Results for any other request code are left to other handlers.
    if (requestCode == 100) {
      try {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleSignInResult(task);
      } catch (Exception ex) {
        // An exception here is only logged, so this attempt sends no LoginResult2 to the callback.
        LogUtil.logError("b", ex.toString());
      }
    }
  }

  @Override
  public void release() {
  }

  public final void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
    LoginResult2 loginResult = new LoginResult2();
    loginResult.platformType = PlatformType.GOOGLE;
    loginResult.responseType = ResponseType.LOGIN;

    try {
      // A failed task whose exception is an ApiException is rethrown here as that type and handled
      // in the catch below.
      GoogleSignInAccount account = completedTask.getResult(ApiException.class);
      LogUtil.logError("b", "handleSignInResult : " + account);
      if (account != null) {
        loginResult.info = account.getIdToken();
      } else {
        loginResult.errorMessage = "login fail";
      }

    } catch (ApiException e) {
      LogUtil.logError("b", "handleSignInResult ApiException : " + e.getStatusCode());
      // Status codes 8 and 12501 both become "user cancel"; any other code reports the exception's
      // own message.
      switch (e.getStatusCode()) {
        case 8:
        case 12501:
          loginResult.errorMessage = "user cancel";
          break;
        default:
          loginResult.errorMessage = e.getMessage();
          break;
      }
    }

    // Reached on both the success and the ApiException path, so each handled task yields exactly
    // one callback.
    onResultCallback(loginResult);
  }
}
