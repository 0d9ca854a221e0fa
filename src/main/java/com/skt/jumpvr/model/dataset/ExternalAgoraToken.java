package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

/**
 * Response holding the Agora RTM and RTC tokens as strings.
 */
public class ExternalAgoraToken {

    @FieldKey("agoraTokenInfo")
    public AgoraTokenInfo agoraTokenInfo;

    public class AgoraTokenInfo {
        @FieldKey("rtmToken")
        public String rtmToken;
        @FieldKey("rtcToken")
        public String rtcToken;

    }

}
