/*
 * Gson wrapper holding one PushSetting read from the pushSetting key; what toString prints depends
 * on PushSetting's own toString.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class AlarmPushSetting
{
    @SerializedName(value = "pushSetting") public PushSetting pushSetting;
    
    @Override
    public String toString() {
        return "AlarmPushSetting{" +
                "pushSetting=" + pushSetting +
                '}';
    }
}
