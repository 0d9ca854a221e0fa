package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

/**
 * OIDC 요청에 실리는 단말 식별 정보.
 */
public class OIDCDeviceInfo {
    private String device_id;

    public OIDCDeviceInfo(String deviceId) {
        this.device_id = deviceId;
    }

    public String getDeviceId() {
        return device_id;
    }
}
