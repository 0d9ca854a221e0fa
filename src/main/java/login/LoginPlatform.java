package login;

import android.app.Activity;
import android.content.Intent;

import auth.LoginResponseListener;
import auth.login.LoginResult2;

/** One sign-in service (TID, Kakao, Naver, Facebook, Google); results go to responseListener. */
public abstract class LoginPlatform {
    public final Activity activity;
    public LoginResponseListener responseListener;

    public LoginPlatform(Activity activity) {
        this.activity = activity;
    }

    public abstract void init();

    public abstract void autoLogin();

    public abstract void login();

    public abstract void logout();

    public abstract void cancelMembership();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void release();

    /** Hands a result to the listener set for this platform; with none set, it is dropped. */
    public void onResultCallback(LoginResult2 result) {
        if (responseListener != null) {
            responseListener.setResponseCallback(result);
        }
    }
}
