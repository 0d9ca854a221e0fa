package com.skt.jumpvr.model.dataset;

import json.FieldKey;

public class AlarmPushSetting
{
    /**
     * This is the only mapped field, so toString shows just the nested setting.
     */
    @FieldKey(value = "pushSetting") public PushSetting pushSetting;
    
    @Override
    public String toString() {
        return "AlarmPushSetting{" +
                "pushSetting=" + pushSetting +
                '}';
    }
}
