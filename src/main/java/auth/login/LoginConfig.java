package auth.login;

/** Base of each login platform's client settings (TidConfig, GoogleClientConfig). */
public class LoginConfig {
}
