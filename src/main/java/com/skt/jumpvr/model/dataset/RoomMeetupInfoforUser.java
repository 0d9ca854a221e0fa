package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Response holder for the user view of a meetup, under the "meetupForUserInfo" key.
 */
public class RoomMeetupInfoforUser {
    @Override
    public String toString() {
        return "RoomMeetupInfoforUser{" +
                "meetupForUserInfo=" + meetupForUserInfo +
                '}';
    }

    /**
     * Inner, non-static class, so instances are bound to an enclosing RoomMeetupInfoforUser.
     */
    public class MeetupForUserInfo {

        @Override
        public String toString() {
            return "MeetupForUserInfo{" +
                    "meetupTit='" + meetupTit + '\'' +
                    ", meetupStartUtc=" + meetupStartUtc +
                    ", meetupEndUtc=" + meetupEndUtc +
                    ", presentationUrl='" + presentationUrl + '\'' +
                    ", meetupDescr='" + meetupDescr + '\'' +
                    ", meetupOpubYn='" + meetupOpubYn + '\'' +
                    ", meetupAudncYn='" + meetupAudncYn + '\'' +
                    ", roomId=" + roomId +
                    ", themeNo=" + themeNo +
                    ", deepLink='" + deepLink + '\'' +
                    '}';
        }

        @FieldKey("meetupTit")
        public String meetupTit;            //회의 Title

        @FieldKey("meetupStartUtc")
        public long meetupStartUtc;         //회의 시작시간

        @FieldKey("meetupEndUtc")
        public long meetupEndUtc;           //회의 종료시간

        /**
         * This view carries a single presentationUrl instead of the file and movie URLs in the
         * manager view.
         */
        @FieldKey("presentationUrl")
        public String presentationUrl;      //prsentationurl

        @FieldKey("meetupDescr")
        public String meetupDescr;          //description

        @FieldKey("meetupOpubYn")
        public String meetupOpubYn;         //meetup open여부

        @FieldKey("meetupAudncYn")
        public String meetupAudncYn;        //meetup audience 정보

        /**
         * Missing numeric keys read as 0.
         */
        @FieldKey("roomId")
        public int roomId;

        @FieldKey("themeNo")
        public int themeNo;

        @FieldKey("deepLink")
        public String deepLink;
    }

    /**
     * Null when the response has no "meetupForUserInfo" object.
     */
    @FieldKey("meetupForUserInfo")
    public MeetupForUserInfo meetupForUserInfo;
}
