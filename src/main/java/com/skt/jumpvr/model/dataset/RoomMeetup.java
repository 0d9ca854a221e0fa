/*
 * Holds the reply to a meetup creation request as Gson maps it from JSON. The outer object carries
 * one CreatedMeetupInfo under the key createdMeetupInfo, and each field of that nested class is
 * filled from the JSON key named in its SerializedName annotation. When a key is missing from the
 * reply, primitive fields stay at zero or false and reference fields stay null. The six sponsor
 * settings instead keep their initializer values, which come from the constants in RoomMeetupInfo.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

/**
 *  회의 생성 요청 응답
 */
public class RoomMeetup {
    @Override
    public String toString() {
        // The concatenation calls CreatedMeetupInfo.toString, or writes null when no info was
        // mapped.
        return "RoomMeetup{" +
                "createdMeetupInfo=" + createdMeetupInfo +
                '}';
    }

    /**
     * This is a static nested class, so new RoomMeetup.CreatedMeetupInfo() needs no outer object.
     */
    public static class CreatedMeetupInfo {
        @Override
        public String toString() {
            return "CreatedMeetupInfo{" +
                    "meetupNo=" + meetupNo +
                    ", meetupTit='" + meetupTit + '\'' +
                    ", meetupStartUtc=" + meetupStartUtc +
                    ", meetupEndUtc=" + meetupEndUtc +
                    ", meetupJoinKey='" + meetupJoinKey + '\'' +
                    ", deepLink='" + deepLink + '\'' +
                    ", meetupOpubYn='" + meetupOpubYn + '\'' +
                    ", shareMeetupInfoTxt='" + shareMeetupInfoTxt + '\'' +
                    ", isMeetupChoRendering=" + isMeetupChoRendering +
                    ", zonCd=" + zonCd +
                    ", useLangCd=" + useLangCd +
                    ", sponsorMode=" + sponsorMode +
                    ", sponsorAnim=" + sponsorAnim +
                    ", sponsorAlert=" + sponsorAlert +
                    ", sponsorAlertScrSh=" + sponsorAlertScrSh +
                    ", sponsorAlertFullScr=" + sponsorAlertFullScr +
                    ", sponsorSound=" + sponsorSound +
                    '}';
        }

        @SerializedName("meetupNo")
        public long meetupNo;                   //meetup no

        @SerializedName("meetupTit")
        public String meetupTit;                //meetup title

        @SerializedName("meetupStartUtc")
        public long meetupStartUtc;             //meetup 시작 시간

        /**
         * This is a boxed Long, unlike meetupStartUtc, so it stays null when the end time is
         * absent or null in the JSON, and unboxing it then throws NullPointerException.
         */
        @SerializedName("meetupEndUtc")
        public Long meetupEndUtc;                //meetup 종료 시간

        @SerializedName("meetupJoinKey")
        public String meetupJoinKey;            //참여 key

        @SerializedName("deepLink")
        public String deepLink;                 //회의딥링크

        @SerializedName("meetupOpubYn")
        public String meetupOpubYn;             //공개여부

        @SerializedName("shareMeetupInfoTxt")
        public String shareMeetupInfoTxt;      //초대 메세지

        @SerializedName("isMeetupChoRendering")
        public boolean isMeetupChoRendering;            //cho mode

        @SerializedName("zonCd")
        public String zonCd;

        @SerializedName("useLangCd")
        public String useLangCd;

        /**
         * These defaults are read from the non-final static fields of RoomMeetupInfo when the
         * object is built. A value present in the JSON replaces them, and reassigning one of those
         * constants changes the defaults of objects built afterwards.
         */
        @SerializedName("sponsorMode")
        public int sponsorMode = RoomMeetupInfo.SETTING_HOST_ONLY;
        @SerializedName("sponsorAnim")
        public int sponsorAnim = RoomMeetupInfo.SETTING_ON;
        @SerializedName("sponsorAlert")
        public int sponsorAlert = RoomMeetupInfo.SETTING_ON;
        @SerializedName("sponsorAlertScrSh")
        public int sponsorAlertScrSh = RoomMeetupInfo.SETTING_ON;
        @SerializedName("sponsorAlertFullScr")
        public int sponsorAlertFullScr = RoomMeetupInfo.SETTING_ON;
        @SerializedName("sponsorSound")
        public int sponsorSound = RoomMeetupInfo.SETTING_ON;
    }

    @SerializedName("createdMeetupInfo")
    public CreatedMeetupInfo createdMeetupInfo;
}
