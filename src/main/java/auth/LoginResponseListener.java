package auth;

import auth.login.LoginResult2;

/** Receives the result of a login platform's login, auto-login, logout or withdrawal. */
public interface LoginResponseListener {
    void setResponseCallback(LoginResult2 result2);
}
