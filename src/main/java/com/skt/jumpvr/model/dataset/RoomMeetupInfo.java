package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holder for a single meetup's details, wrapped under the "meetupInfo" key.
 */
public class RoomMeetupInfo {

    @Override
    public String toString() {
        return "RoomMeetupInfo{" +
               "meetupInfo=" + meetupInfo +
               '}';
    }

    /**
     * These are mutable statics, not final; reassigning one changes the field defaults of every
     * object created afterwards here and in RoomMeetup.
     */
    public static int SETTING_OFF = 0;
    public static int SETTING_ON = 1;
    public static int SETTING_HOST_ONLY = 2;
    /**
     * SETTING_ALL equals SETTING_ON (both 1), so a stored 1 cannot tell "on" from "all" apart;
     * sponsorMode uses 2 for host-only.
     */
    public static int SETTING_ALL = 1;

    /**
     * Non-static inner class: an instance needs an enclosing RoomMeetupInfo, which matters to any
     * mapper that instantiates it reflectively.
     */
    public class MeetupInfo {
        /**
         * Lists most fields but not creatorUserIdx, useLangCdList or zonCd, so they never show in
         * logs from this method.
         */
        @Override
        public String toString() {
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

        @FieldKey("meetupTit")
        public String meetupTit;            //회의 Title

        @FieldKey("meetupStartUtc")
        public long meetupStartUtc;         //회의 시작시간

        /**
         * Primitive long here, unlike RoomMeetup's Long end time, so a missing end time arrives as
         * 0.
         */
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

        @FieldKey("roomId")
        public int roomId;

        @FieldKey("themeNo")
        public int themeNo;

        @FieldKey("deepLink")
        public String deepLink;

        /**
         * The notPwd variants sit beside deepLink and shareMeetupInfoTxt as separate values; keep
         * both pairs in sync when changing either.
         */
        @FieldKey("notPwdDeepLink")
        public String notPwdDeepLink;

        @FieldKey("userNickname")
        public String userNickname;

        @FieldKey("shareMeetupInfoTxt")
        public String shareMeetupInfoTxt;

        @FieldKey("notPwdShareMeetupInfoTxt")
        public String notPwdShareMeetupInfoTxt;

        @FieldKey("userIdx")
        public int userIdx;

        @FieldKey("notiYn")
        public String notiYn;

        @FieldKey("recommendYn")
        public String recommendYn;

        @FieldKey("interestTagList")
        public ArrayList<String> interestTagList;

        /**
         * Both firstCreateUserIdx and creatorUserIdx are mapped from separate keys; missing ones
         * default to 0.
         */
        @FieldKey("firstCreateUserIdx")
        public int firstCreateUserIdx;

        @FieldKey("creatorUserIdx")
        public int creatorUserIdx;

        @FieldKey("ptrshEnpNo")
        public long ptrshEnpNo;

        @FieldKey("isMeetupChoRendering")
        public boolean isMeetupChoRendering;

        /**
         * Defaults: host-only sponsor mode (2) and every sponsor effect on (1), used when the
         * response omits these keys.
         */
        @FieldKey("sponsorMode")
        public int sponsorMode = SETTING_HOST_ONLY;
        @FieldKey("sponsorAnim")
        public int sponsorAnim = SETTING_ON;
        @FieldKey("sponsorAlert")
        public int sponsorAlert = SETTING_ON;
        @FieldKey("sponsorAlertScrSh")
        public int sponsorAlertScrSh = SETTING_ON;
        @FieldKey("sponsorAlertFullScr")
        public int sponsorAlertFullScr = SETTING_ON;
        @FieldKey("sponsorSound")
        public int sponsorSound = SETTING_ON;

        @FieldKey("meetupJoinFomCd")
        public String meetupJoinFomCd;

        /**
         * meetupTopicNo is a long, so an absent topic reads as 0 rather than null.
         */
        @FieldKey("meetupTopicNo")
        public long meetupTopicNo;

        @FieldKey("meetupTopicName")
        public String meetupTopicName;

        @FieldKey("meetupTopicImgUrl")
        public String meetupTopicImgUrl;

        @FieldKey("useLangCdList")
        public List<String> useLangCdList;

        @FieldKey("squareNotiTit")
        public String squareNotiTit;

        @FieldKey("squareNotiTxt")
        public String squareNotiTxt;

        @FieldKey("squareNotiNotAvailTxt")
        public String squareNotiNotAvailTxt;

        @FieldKey("zonCd")
        public String zonCd;
    }

    /**
     * Null when the response has no "meetupInfo" object.
     */
    @FieldKey("meetupInfo")
    public MeetupInfo meetupInfo;
}
