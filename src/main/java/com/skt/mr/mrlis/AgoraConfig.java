package com.skt.mr.mrlis;

import com.skt.jumpvr.util.LogUtil;

/**
 * Agora Application Configuration
 */
public class AgoraConfig {
    /**
     * application id index
     */
    public static int appIndex;

    /**
     * singleton instance
     */
    public static AgoraConfig instance = null;

    /**
     * get singleton instance
     * @return singleton instance
     */
    public static AgoraConfig getInstance() {
        if (instance == null) {
            synchronized (AgoraConfig.class) {
                instance = new AgoraConfig();
            }
        }

        return instance;
    }

    /**
     * native call for getting agora application id
     * @param appIndex application id index
     * @return application id
     */
    private native String nativeGetAppId(int appIndex);

    /**
     * get agora app- id
     * @return application id
     */
    public String getAppId() {
        // appIndex must be set before this call; the native lookup receives whatever the static
        // holds, 0 by default.
        String appId = nativeGetAppId(appIndex);
        LogUtil.logDebug("[AgoraConfig]", "[getAppId] :" + appId);

        return appId;
    }
}
