/*
 * Declares the token and device-ID sync calls as abstract methods on a Binder. ServiceRequestTask
 * casts a bound IBinder to this type and calls them directly. Every method except getDefaultKey
 * takes the caller's SDK version string.
 */
package tid.sktelecom.ssolib;

import android.os.Binder;

/**
 * 앱 간 토큰 동기화 서비스(ReceiverService)의 바인더. ReceiverService 가 각 요청을 구현한다.
 */
public abstract class Stub extends Binder {
    public abstract String syncToken(int syncType, String sdkVersion);

    public abstract boolean putTokenInfo(String tokenInfo, String sdkVersion);

    public abstract boolean deleteTokenInfo(String tokenInfo, String sdkVersion);

    public abstract String getTokenInfo(String userId, String sdkVersion);

    public abstract String[] getTokenInfoAll(String sdkVersion);

    /**
     * ServiceRequestTask treats a null array from this method as a failed fetch.
     */
    public abstract String[] getTokenInfoAllFor3rdPartyApp(String sdkVersion, String encryptedReqData);

    public abstract String[] putTokenInfoAll(String[] tokens, String sdkVersion);

    public abstract boolean registPackageName(String sdkVersion);

    public abstract String getDefaultKey();

    public abstract String getDeviceId(String sdkVersion);

    public abstract boolean putDeviceId(String deviceId, String sdkVersion);
}
