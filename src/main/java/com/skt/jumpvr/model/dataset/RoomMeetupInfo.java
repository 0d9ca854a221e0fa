/*
 * Holds the meetup detail reply that Gson maps from JSON. The outer object wraps one MeetupInfo
 * under the key meetupInfo, and each MeetupInfo field takes the value of the JSON key named by its
 * annotation. The class also owns the integer setting codes that MeetupInfo here and
 * CreatedMeetupInfo in RoomMeetup use as defaults for their six sponsor fields. When a key is
 * absent, primitives stay zero or false, lists and strings stay null, and the sponsor fields keep
 * those defaults.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RoomMeetupInfo {

    @Override
    public String toString() {
        // This writes null in place of the nested info when meetupInfo was not mapped.
        return "RoomMeetupInfo{" +
               "meetupInfo=" + meetupInfo +
               '}';
    }

    /**
     * The setting codes are public, static and not final, so any code can reassign them, and field
     * initializers that use them read whatever value the codes hold at construction time.
     */
    public static int SETTING_OFF = 0;
    public static int SETTING_ON = 1;
    public static int SETTING_HOST_ONLY = 2;
    /**
     * SETTING_ALL has the same value as SETTING_ON, so a stored 1 cannot tell the two apart, and a
     * comparison against either constant matches it.
     */
    public static int SETTING_ALL = 1;

    /**
     * Static nested class: it needs no enclosing RoomMeetupInfo, so a mapper that instantiates it
     * reflectively runs its field initializers.
     */
    public static class MeetupInfo {
        @Override
        public String toString() {
            // The string covers most fields but not roomTotalUserCnt, creatorUserIdx,
            // useLangCdList or zonCd, so those four never appear in it.
            return "MeetupInfo{" +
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
                    ", notPwdDeepLink='" + notPwdDeepLink + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", shareMeetupInfoTxt='" + shareMeetupInfoTxt + '\'' +
                    ", notPwdShareMeetupInfoTxt='" + notPwdShareMeetupInfoTxt + '\'' +
                    ", userIdx=" + userIdx +
                    ", notiYn='" + notiYn + '\'' +
                    ", recommendYn='" + recommendYn + '\'' +
                    ", interestTagList=" + interestTagList +
                    ", firstCreateUserIdx=" + firstCreateUserIdx +
                    ", ptrshEnpNo=" + ptrshEnpNo +
                    ", isMeetupChoRendering=" + isMeetupChoRendering +
                    ", sponsorMode=" + sponsorMode +
                    ", sponsorAnim=" + sponsorAnim +
                    ", sponsorAlert=" + sponsorAlert +
                    ", sponsorAlertScrSh=" + sponsorAlertScrSh +
                    ", sponsorAlertFullScr=" + sponsorAlertFullScr +
                    ", sponsorSound=" + sponsorSound +
                    ", meetupJoinFomCd='" + meetupJoinFomCd + '\'' +
                    ", squareNotiTit='" + squareNotiTit + '\'' +
                    ", squareNotiTxt='" + squareNotiTxt + '\'' +
                    ", squareNotiNotAvailTxt='" + squareNotiNotAvailTxt + '\'' +
                    ", meetupTopicNo=" + meetupTopicNo +
                    '\'' + ", meetupTopicName=" + meetupTopicName + '\'' +
                    ", meetupTopicImgUrl=" + meetupTopicImgUrl + '\'' +
                    '}';
        }

        @SerializedName("meetupTit")
        public String meetupTit;            //회의 Title

        @SerializedName("meetupStartUtc")
        public long meetupStartUtc;         //회의 시작시간

        /**
         * This is a primitive long, so a missing end time reads as 0 here, whereas RoomMeetup
         * keeps its end time as a nullable Long.
         */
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

        /** The most users the room takes. */
        @SerializedName("roomTotalUserCnt")
        public int roomTotalUserCnt;

        @SerializedName("themeNo")
        public int themeNo;

        /**
         * deepLink and notPwdDeepLink are separate fields, as are shareMeetupInfoTxt and
         * notPwdShareMeetupInfoTxt. The reply carries both forms, and nothing in this class picks
         * between them.
         */
        @SerializedName("deepLink")
        public String deepLink;

        @SerializedName("notPwdDeepLink")
        public String notPwdDeepLink;

        @SerializedName("userNickname")
        public String userNickname;

        @SerializedName("shareMeetupInfoTxt")
        public String shareMeetupInfoTxt;

        @SerializedName("notPwdShareMeetupInfoTxt")
        public String notPwdShareMeetupInfoTxt;

        @SerializedName("userIdx")
        public int userIdx;

        @SerializedName("notiYn")
        public String notiYn;

        @SerializedName("recommendYn")
        public String recommendYn;

        /**
         * The field is declared as ArrayList, so Gson builds an ArrayList for it, and it is null,
         * not empty, when the key is missing.
         */
        @SerializedName("interestTagList")
        public ArrayList<String> interestTagList;

        @SerializedName("firstCreateUserIdx")
        public int firstCreateUserIdx;

        @SerializedName("creatorUserIdx")
        public int creatorUserIdx;

        @SerializedName("ptrshEnpNo")
        public long ptrshEnpNo;

        @SerializedName("isMeetupChoRendering")
        public boolean isMeetupChoRendering;

        /**
         * These defaults matter only when the JSON lacks the key: sponsorMode starts at
         * SETTING_HOST_ONLY (2) and the five switches start at SETTING_ON (1). A JSON value of 0
         * gives SETTING_OFF.
         */
        @SerializedName("sponsorMode")
        public int sponsorMode = SETTING_HOST_ONLY;
        @SerializedName("sponsorAnim")
        public int sponsorAnim = SETTING_ON;
        @SerializedName("sponsorAlert")
        public int sponsorAlert = SETTING_ON;
        @SerializedName("sponsorAlertScrSh")
        public int sponsorAlertScrSh = SETTING_ON;
        @SerializedName("sponsorAlertFullScr")
        public int sponsorAlertFullScr = SETTING_ON;
        @SerializedName("sponsorSound")
        public int sponsorSound = SETTING_ON;

        @SerializedName("meetupJoinFomCd")
        public String meetupJoinFomCd;

        @SerializedName("meetupTopicNo")
        public long meetupTopicNo;

        @SerializedName("meetupTopicName")
        public String meetupTopicName;

        @SerializedName("meetupTopicImgUrl")
        public String meetupTopicImgUrl;

        /**
         * This is a plain List that is null when the key is absent, and it is not part of the
         * toString output.
         */
        @SerializedName("useLangCdList")
        public List<String> useLangCdList;

        @SerializedName("squareNotiTit")
        public String squareNotiTit;

        @SerializedName("squareNotiTxt")
        public String squareNotiTxt;

        @SerializedName("squareNotiNotAvailTxt")
        public String squareNotiNotAvailTxt;

        @SerializedName("zonCd")
        public String zonCd;
    }

    /**
     * This is null when the reply has no meetupInfo key, so callers that read fields through it
     * need that check first.
     */
    @SerializedName("meetupInfo")
    public MeetupInfo meetupInfo;
}
