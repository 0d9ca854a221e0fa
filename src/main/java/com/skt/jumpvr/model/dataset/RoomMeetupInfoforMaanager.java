/*
 * Holds a manager view of a meetup as Gson maps it from JSON. The outer object wraps one
 * MeetupForManagerInfo under the key meetupForManagerInfo, and each nested field takes the JSON
 * key named in its annotation. The nested class carries a subset of the fields of MeetupInfo in
 * RoomMeetupInfo, with no sponsor settings and no defaults, so missing keys leave zero or null.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class RoomMeetupInfoforMaanager {
    @Override
    public String toString() {
        return "RoomMeetupInfoforMaanager{" +
                "meetupForManagerInfo=" + meetupForManagerInfo +
                '}';
    }

    /**
     * This is an inner class, not a static one, so each instance holds a reference to an enclosing
     * RoomMeetupInfoforMaanager. Code that builds one by hand must write outer.new
     * MeetupForManagerInfo().
     */
    public class MeetupForManagerInfo {

        @Override
        public String toString() {
            // The string lists every field of the class in declaration order.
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

        @SerializedName("meetupTit")
        public String meetupTit;            //회의 Title

        @SerializedName("meetupStartUtc")
        public long meetupStartUtc;         //회의 시작시간

        @SerializedName("meetupEndUtc")
        public long meetupEndUtc;           //회의 종료시간

        @SerializedName("fileName")
        public String fileName;             //fileName

        @SerializedName("fileurl")
        public String fileurl;              //file download url

        @SerializedName("movieUrl")
        public String movieUrl;             //movie url

        @SerializedName("meetupDescr")
        public String meetupDescr;          //description

        @SerializedName("meetupJoinKey")
        public String meetupJoinKey;        //meetup join key

        @SerializedName("meetupOpubYn")
        public String meetupOpubYn;        //meetup 공개여부

        @SerializedName("meetupAudncYn")
        public String meetupAudncYn;        //meetup audience 정보

        @SerializedName("roomId")
        public int roomId;

        @SerializedName("themeNo")
        public int themeNo;

        @SerializedName("deepLink")
        public String deepLink;
    }

    /**
     * This is null when the reply carries no meetupForManagerInfo key.
     */
    @SerializedName("meetupForManagerInfo")
    public MeetupForManagerInfo meetupForManagerInfo;
}
