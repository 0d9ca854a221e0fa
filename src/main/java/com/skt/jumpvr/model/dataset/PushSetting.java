/*
 * Gson target for the user's notification and receive settings, one boolean per switch read from
 * its JSON key. Because the class has the implicit no-argument constructor, any switch missing
 * from the JSON stays false.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class PushSetting {

    /**
     * JSON booleans map to these fields directly; a key that is absent, or explicitly null, leaves
     * the field at false.
     */
    @SerializedName("isMarketingReceive")
    public boolean isMarketingReceive;

    @SerializedName("isPushAlarm")
    public boolean isPushAlarm;

    @SerializedName("isMeetupStartAlarm")
    public boolean isMeetupStartAlarm;

    @SerializedName("isNewFollowerAlarm")
    public boolean isNewFollowerAlarm;

    @SerializedName("isServiceNoticeAlarm")
    public boolean isServiceNoticeAlarm;

    @SerializedName("isDmReceive")
    public boolean isDmReceive;

    @SerializedName("isInviteReceive")
    public boolean isInviteReceive;

    /**
     * Prints all seven switches in declaration order, which makes it easy to compare the settings
     * sent with those received.
     */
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
