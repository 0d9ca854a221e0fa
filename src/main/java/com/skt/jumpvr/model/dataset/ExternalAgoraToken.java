/*
 * Gson model wrapping one agoraTokenInfo object that carries an RTM token and an RTC token as
 * plain strings.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class ExternalAgoraToken {

    @SerializedName("agoraTokenInfo")
    public AgoraTokenInfo agoraTokenInfo;

    public class AgoraTokenInfo {
        @SerializedName("rtmToken")
        public String rtmToken;
        @SerializedName("rtcToken")
        public String rtcToken;

    }

}
