/*
 * Gives Java access to the native SSO library; getFingerprint reads the Context that
 * AuthCheck(ctx, appKey) stores, so AuthCheck must run first.
 */
package tid.sktelecom.ssolib;

import android.content.Context;

import tid.sktelecom.ssolib.common.DeviceInfo2;

public class JNIModule {

    private static Context mContext = null;

    public static int AuthCheck(Context ctx, String appKey) {
        // Each call replaces the stored context for all later getFingerprint calls.
        mContext = ctx;
        return AuthCheck(appKey);
    }

    public static byte[] getFingerprint(String packageName) {
        return DeviceInfo2.getPackageSignatureHash(mContext, packageName);
    }


    private static native int AuthCheck(String appKey);

    // Package List
    public static native String getPackageList();

    public static native String getPackageListVersion();

    public static native String getPackageName(int i);

    public static native String getBuildType();

    public static native byte[] getEncKey(String appKey);

    static {
        // Loads once at class initialization, before any native method here can run.
        System.loadLibrary("SSO");
    }
}
