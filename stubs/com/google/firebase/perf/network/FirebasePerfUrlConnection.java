// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection, which is not served:
// instrument() hands the connection back as it is, with no tracing.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
