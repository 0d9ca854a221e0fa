/*
 * Holds the server client id that GoogleLogin requests an ID token for.
 */
package login.google;

import auth.login.LoginConfig;

public class GoogleClientConfig extends LoginConfig {
    public String serverClientId =
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
  }
