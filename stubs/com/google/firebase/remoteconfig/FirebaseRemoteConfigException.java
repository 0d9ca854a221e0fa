// Stand-in for Firebase Remote Config's base exception, which is not served.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
