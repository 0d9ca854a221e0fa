/*
 * Holds a participant view of a meetup as Gson maps it from JSON: one MeetupForUserInfo sits under
 * the key meetupForUserInfo, and its fields follow the JSON keys named in their annotations.
 * Compared with the manager view, it has presentationUrl in place of the file, movie and join-key
 * fields. No field has a default, so missing keys leave zero or null.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class RoomMeetupInfoforUser {
    @Override
    public String toString() {
        return "RoomMeetupInfoforUser{" +
                "meetupForUserInfo=" + meetupForUserInfo +
                '}';
    }

    /**
     * This is an inner class, so creating an instance with new needs an enclosing
     * RoomMeetupInfoforUser.
     */
    public class MeetupForUserInfo {

        @Override
        public String toString() {
            // The string covers all ten fields in declaration order.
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

        @SerializedName("meetupTit")
        public String meetupTit;            //회의 Title

        @SerializedName("meetupStartUtc")
        public long meetupStartUtc;         //회의 시작시간

        @SerializedName("meetupEndUtc")
        public long meetupEndUtc;           //회의 종료시간

        @SerializedName("presentationUrl")
        public String presentationUrl;      //prsentationurl

        @SerializedName("meetupDescr")
        public String meetupDescr;          //description

        @SerializedName("meetupOpubYn")
        public String meetupOpubYn;         //meetup open여부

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
     * This is null when the JSON has no meetupForUserInfo key.
     */
    @SerializedName("meetupForUserInfo")
    public MeetupForUserInfo meetupForUserInfo;
}
