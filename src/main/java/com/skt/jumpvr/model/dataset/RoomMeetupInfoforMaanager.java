package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Response holder for the manager view of a meetup, under the "meetupForManagerInfo" key.
 */
public class RoomMeetupInfoforMaanager {
    @Override
    public String toString() {
        return "RoomMeetupInfoforMaanager{" +
                "meetupForManagerInfo=" + meetupForManagerInfo +
                '}';
    }

    /**
     * Inner, non-static class: it cannot be created without an enclosing RoomMeetupInfoforMaanager
     * instance.
     */
    public class MeetupForManagerInfo {

        @Override
        public String toString() {
            return "MeetupForManagerInfo{" +
                    "meetupTit='" + meetupTit + '\'' +
                    ", meetupStartUtc=" + meetupStartUtc +
                    ", meetupEndUtc=" + meetupEndUtc +
                    ", fileName='" + fileName + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    ", movieUrl='" + movieUrl + '\'' +
                    ", meetupDescr='" + meetupDescr + '\'' +
                    ", meetupJoinKey='" + meetupJoinKey + '\'' +
                    ", meetupOpubYn='" + meetupOpubYn + '\'' +
                    ", meetupAudncYn='" + meetupAudncYn + '\'' +
                    ", roomId=" + roomId +
                    ", themeNo=" + themeNo +
                    ", deepLink='" + deepLink + '\'' +
                    '}';
        }

        @FieldKey("meetupTit")
        public String meetupTit;            //회의 Title

        /**
         * Primitive start and end times default to 0 when the keys are absent.
         */
        @FieldKey("meetupStartUtc")
        public long meetupStartUtc;         //회의 시작시간

        @FieldKey("meetupEndUtc")
        public long meetupEndUtc;           //회의 종료시간

        @FieldKey("fileName")
        public String fileName;             //fileName

        @FieldKey("fileurl")
        public String fileurl;              //file download url

        @FieldKey("movieUrl")
        public String movieUrl;             //movie url

        @FieldKey("meetupDescr")
        public String meetupDescr;          //description

        @FieldKey("meetupJoinKey")
        public String meetupJoinKey;        //meetup join key

        @FieldKey("meetupOpubYn")
        public String meetupOpubYn;        //meetup 공개여부

        @FieldKey("meetupAudncYn")
        public String meetupAudncYn;        //meetup audience 정보

        /**
         * roomId and themeNo are int and read as 0 when missing, which is indistinguishable from
         * an actual 0.
         */
        @FieldKey("roomId")
        public int roomId;

        @FieldKey("themeNo")
        public int themeNo;

        @FieldKey("deepLink")
        public String deepLink;
    }

    /**
     * Null when the response has no "meetupForManagerInfo" object.
     */
    @FieldKey("meetupForManagerInfo")
    public MeetupForManagerInfo meetupForManagerInfo;
}
