package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Notification and receive switches. Each one reads as false when the JSON does not set it.
 */
public class PushSetting {

    @FieldKey("isMarketingReceive")
    public boolean isMarketingReceive;

    @FieldKey("isPushAlarm")
    public boolean isPushAlarm;

    @FieldKey("isMeetupStartAlarm")
    public boolean isMeetupStartAlarm;

    @FieldKey("isNewFollowerAlarm")
    public boolean isNewFollowerAlarm;

    @FieldKey("isServiceNoticeAlarm")
    public boolean isServiceNoticeAlarm;

    @FieldKey("isDmReceive")
    public boolean isDmReceive;

    @FieldKey("isInviteReceive")
    public boolean isInviteReceive;

    @Override
    public String toString() {
        return "PushSetting{" +
                "isMarketingReceive=" + isMarketingReceive +
                ", isPushAlarm=" + isPushAlarm +
                ", isMeetupStartAlarm=" + isMeetupStartAlarm +
                ", isNewFollowerAlarm=" + isNewFollowerAlarm +
                ", isServiceNoticeAlarm=" + isServiceNoticeAlarm +
                ", isDmReceive=" + isDmReceive +
                ", isInviteReceive=" + isInviteReceive +
                '}';
    }
}
