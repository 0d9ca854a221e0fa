/*
 * Holds the reply to a meetup join request as Gson maps it from JSON. One MeetupJoinInfo sits
 * under the key meetupJoinInfo, carrying the meetup number, tMasterIp and tMasterPort, userIdx, a
 * session key, the title, movie URL, room and theme numbers and a list of event image URLs. Every
 * field follows the JSON key named in its annotation, and none has a default.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RoomMeetupJoin {
    @Override
    public String toString() {
        return "RoomMeetupJoin{" +
                "meetupJoinInfo=" + meetupJoinInfo +
                '}';
    }

    /**
     * This is an inner class, so creating an instance with new needs an enclosing RoomMeetupJoin.
     */
    public class MeetupJoinInfo {
        @Override
        public String toString() {
            return "MeetupJoinInfo{" +
                    "meetupNo=" + meetupNo +
                    ", tMasterIp='" + tMasterIp + '\'' +
                    ", tMasterPort='" + tMasterPort + '\'' +
                    ", userIdx=" + userIdx +
                    ", sessionKey='" + sessionKey + '\'' +
                    ", meetupTit='" + meetupTit + '\'' +
                    ", meetupMainYn='" + meetupMainYn + '\'' +
                    ", movieUrl='" + movieUrl + '\'' +
                    ", roomId=" + roomId +
                    ", themeNo=" + themeNo +
                    ", eventImageUrls=" + eventImageUrls +
                    '}';
        }

        @SerializedName("meetupNo")
        public long meetupNo;

        @SerializedName("tMasterIp")
        public String tMasterIp;

        /**
         * The port is kept as a String, not a number, so callers that need it as a number must
         * parse it, and a missing key leaves null.
         */
        @SerializedName("tMasterPort")
        public String tMasterPort;

        @SerializedName("userIdx")
        public int userIdx;

        @SerializedName("sessionKey")
        public String sessionKey;

        @SerializedName("meetupTit")
        public String meetupTit;        //회의 Title

        @SerializedName("meetupMainYn")
        public String meetupMainYn;     //main meetup여부

        @SerializedName("movieUrl")
        public String movieUrl;         //movie url

        @SerializedName("roomId")
        public int roomId;

        @SerializedName("themeNo")
        public int themeNo;

        /**
         * This ArrayList stays null, not empty, when the key is absent from the reply.
         */
        @SerializedName("eventImageUrls")
        public ArrayList<String> eventImageUrls;
    }

    @SerializedName("meetupJoinInfo")
    public MeetupJoinInfo meetupJoinInfo;
}
