/*
 * Keeps one process-wide DeviceInfo whose model, OS name and OS release are captured when the
 * class loads. initialize must run before getDeviceID gives anything but null; it copies the ad id
 * from PrefStore into that instance.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import app.tid.PrefStore;

/**
 * 단말 정보. device_id 는 저장된 PREF_PROVIDER_ADID 값이며 RpClient 가 없을 때 새로 만들어 저장한다.
 */
public class DeviceInfo {
    private static DeviceInfo deviceInfo = new DeviceInfo();
    private static boolean useAdid = false;

    private String deviceID;
    private String model = Build.MODEL;
    private String os = "Android";
    private String osVersion = Build.VERSION.RELEASE;

    public static void initialize(Context context) {
        deviceInfo.setDeviceID(new PrefStore(context).getAdId());
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static boolean isUseAdid() {
        return useAdid;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * Only the device id is serialised, under the field name device_id. With a null id, Gson's
     * default of skipping nulls yields {}.
     */
    public String toOIDCJson() {
        return new Gson().toJson(new OIDCDeviceInfo(deviceID));
    }
}
