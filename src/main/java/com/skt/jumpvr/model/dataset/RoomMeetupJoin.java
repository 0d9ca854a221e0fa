package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

/**
 * Response holder for joining a meetup, under the "meetupJoinInfo" key.
 */
public class RoomMeetupJoin {
    @Override
    public String toString() {
        return "RoomMeetupJoin{" +
                "meetupJoinInfo=" + meetupJoinInfo +
                '}';
    }

    /**
     * Inner, non-static class, so instances need an enclosing RoomMeetupJoin.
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

        @FieldKey("meetupNo")
        public long meetupNo;

        @FieldKey("tMasterIp")
        public String tMasterIp;

        /**
         * The port is kept as a String, so it must be parsed before use as a number.
         */
        @FieldKey("tMasterPort")
        public String tMasterPort;

        @FieldKey("userIdx")
        public int userIdx;

        @FieldKey("sessionKey")
        public String sessionKey;

        @FieldKey("meetupTit")
        public String meetupTit;        //회의 Title

        @FieldKey("meetupMainYn")
        public String meetupMainYn;     //main meetup여부

        @FieldKey("movieUrl")
        public String movieUrl;         //movie url

        @FieldKey("roomId")
        public int roomId;

        @FieldKey("themeNo")
        public int themeNo;

        /**
         * Null, not empty, when the key is absent.
         */
        @FieldKey("eventImageUrls")
        public ArrayList<String> eventImageUrls;
    }

    /**
     * Null when the response has no "meetupJoinInfo" object.
     */
    @FieldKey("meetupJoinInfo")
    public MeetupJoinInfo meetupJoinInfo;
}
