package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

public class ApplicationStatusInfo
{
    @FieldKey(value = "meta")               public Meta                 meta;
    @FieldKey(value = "noticeList")         public ArrayList<NoticeList> noticeList;
    @FieldKey(value = "txtList")            public ArrayList<TxtList> txtList;
    @FieldKey(value = "splashInfoList")     public ArrayList<SplashInfo> splashInfoList;
    @FieldKey(value = "tutorialPntInfo")    public ArrayList<TutorialPntInfo> tutorialPntInfo;
    @FieldKey(value = "appVersion")         public AppVersion           appVersion;
    @FieldKey(value = "supportedDevice")    public SupportedDevice      supportedDevice;
    @FieldKey(value = "globalSetting")      public GlobalSetting        globalSetting;
    @FieldKey(value = "zoneInfo")           public ZoneInfo             zoneInfo;
    /**
     * The "functionSetting" key is read into GlobalPolicy, so a renamed field in the response
     * would leave this null.
     */
    @FieldKey(value = "functionSetting")    public GlobalPolicy         functionSetting;

    /**
     * GlobalPolicy is static, unlike its siblings, so it can be created without an enclosing
     * ApplicationStatusInfo.
     */
    public static class GlobalPolicy {
        public boolean sponsorEnable    = false;  //스폰서 기능 on/off ( default : false )
        /**
         * These initializers run before the constructor body, so decideGlobalFeature can overwrite
         * them.
         */
        public boolean nftService       = true;
        public boolean iapService       = true;


        /**
         * The no-argument constructor passes false, which leaves nftService off, iapService on and
         * sponsorEnable off.
         */
        public GlobalPolicy() {
            this(false);
        }

        public GlobalPolicy(boolean enableCustomizingCountry) {
            decideGlobalFeature(enableCustomizingCountry);
        }

        private void decideGlobalFeature(boolean enableCustomizingCountry) {
            // When the flag is true, nothing changes and the field initializers stay in effect:
            // nftService and iapService on, sponsorEnable off.
            if(enableCustomizingCountry == false) {
                nftService = false;
                iapService = true;
                sponsorEnable = false;
            }
        }

        @Override
        public String toString() {
            return "GlobalPolicy{" +
                    ", sponsorEnable='" + sponsorEnable + '\'' +
                    ", nftService='" + nftService + '\'' +
                    ", iapService='" + iapService + '\'' +
                    '}';
        }
    }

    public class ZoneInfo {
        @FieldKey(value = "zonCd") public String zonCd;
        @FieldKey(value = "connZonCd") public String connZonCd;
        @FieldKey(value = "zonName") public String zonName;

        @Override
        public String toString() {
            return "ZoneInfo{" +
                    "zonCd='" + zonCd + '\'' +
                    ", connZonCd='" + connZonCd + '\'' +
                    ", zonName='" + zonName + '\'' +
                    '}';
        }
    }

    public class CodeItem {
        @FieldKey(value = "code") public String code;
        @FieldKey(value = "enumCode") public int enumCode;
        @FieldKey(value = "name") public String name;
        @FieldKey(value = "imgUrl") public String imgUrl;

        @Override
        public String toString() {
            return "CodeItem{" +
                    "code='" + code + '\'' +
                    ", enumCode=" + enumCode +
                    ", name='" + name + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }

    public class Meta {
        @FieldKey(value = "vipCode") public ArrayList<CodeItem> vipCode;
        @FieldKey(value = "avtCode") public ArrayList<CodeItem> avtCode;
        @FieldKey(value = "fanCode") public ArrayList<CodeItem> fanCode;

        @Override
        public String toString() {
            return "Meta{" +
                    "vipCode=" + vipCode +
                    ", avtCode=" + avtCode +
                    ", fanCode=" + fanCode +
                    '}';
        }
    }

    public class MeetupChoRendering {
        /**
         * The Java name is basic because default is a reserved word, while the JSON key stays
         * "default".
         */
        @FieldKey(value = "default") public boolean basic;
        @FieldKey(value = "active") public boolean active;

        @Override
        public String toString() {
            return "MeetupChoRendering{" +
                    "active=" + active +
                    ", basic=" + basic +
                    '}';
        }
    }

    public class ExFeatureList {
        @FieldKey(value = "meetupChoRendering") public ArrayList<MeetupChoRendering> meetupChoRendering;

        @Override
        public String toString() {
            return "ExFeatureList{" +
                    "meetupChoRendering=" + meetupChoRendering +
                    '}';
        }
    }

    public class OptionalRendering {
        /**
         * This key starts with a capital M, unlike the other keys in this class, and it must match
         * the response exactly.
         */
        @FieldKey(value = "MinimumRenderingCount") public int minimumRenderingCount;
        @FieldKey(value = "detailAvatarCount") public int detailAvatarCount;
        @FieldKey(value = "trenderingFps") public int trenderingFps;              //렌더링 프레임 설정
        /**
         * When this is false, the build-time rendering values are used instead of the fields in
         * this class.
         */
        @FieldKey(value = "optionalRenderingYN") public boolean optionalRenderingYN;  //렌더링 설정값 [ true : 설정값 사용, false : 빌드설정값 사용 ]
        @FieldKey(value = "renderingDistance") public int renderingDistance;
        @FieldKey(value = "detailReductionUnit") public int detailReductionUnit;
        @FieldKey(value = "simpleAvatarCount") public int simpleAvatarCount;
        @FieldKey(value = "simpleReductionUnit") public int simpleReductionUnit;

        @Override
        public String toString() {
            return "OptionalRendering{" +
                    "minimumRenderingCount=" + minimumRenderingCount +
                    ", detailAvatarCount=" + detailAvatarCount +
                    ", trenderingFps=" + trenderingFps +
                    ", optionalRenderingYN=" + optionalRenderingYN +
                    ", renderingDistance=" + renderingDistance +
                    ", detailReductionUnit=" + detailReductionUnit +
                    ", simpleAvatarCount=" + simpleAvatarCount +
                    ", simpleReductionUnit=" + simpleReductionUnit +
                    '}';
        }
    }

    /**
     * These fields carry no FieldKey, so whether they are filled from "serverUrls" depends on how
     * the parser handles unannotated fields.
     */
    public class ServerUrls {
        public String testUrl;
        public String trcUrl;
    }

    public class GlobalSetting {
        @FieldKey(value = "optionalRendering") public OptionalRendering optionalRendering;
        @FieldKey(value = "exFeatureList") public ExFeatureList exFeatureList;
        @FieldKey(value = "serverUrls") public ServerUrls serverUrls;

        /**
         * Only optionalRendering is printed, so exFeatureList and serverUrls do not appear in the
         * logs.
         */
        @Override
        public String toString() {
            return "GlobalSetting{" +
                    "optionalRendering=" + optionalRendering +
                    '}';
        }
    }

    public class SupportedDevice {
        @FieldKey(value = "isSupported") public boolean isSupported;

        @Override
        public String toString() {
            return "SupportedDevice{" +
                    "isSupported=" + isSupported +
                    '}';
        }
    }

    public class AppVersion {
        @FieldKey(value = "updateType") public String updateType;
        @FieldKey(value = "msg") public String msg;

        @Override
        public String toString() {
            return "AppVersion{" +
                    "updateType='" + updateType + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    public class NoticeList {
        @FieldKey(value = "noticeType") public int noticeType;
        @FieldKey(value = "title") public String title;
        @FieldKey(value = "text") public String text;

        @Override
        public String toString() {
            return "NoticeList{" +
                    "noticeType=" + noticeType +
                    ", title='" + title + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * TxtList, TxtBtnList, SplashInfo and TutorialPntInfo have no FieldKey on their fields.
     */
    public class TxtList {
        public String txtTpCd;
        public String txtTit;
        public String txtDescr;
        public ArrayList<TxtBtnList> txtBtnList;
    }

    public class TxtBtnList {
        public String txtBtnTit;
        public String txtBtnUrl;
        public String txtBtnTpCd;
    }

    public class SplashInfo {
        public String splashPngImgUrl;
        public String splashAnimUrl;
        public String splashTpCd;
        public long expiryDate;
        public long lastUpdateUtc;
    }

    public class TutorialPntInfo {
        public String tutorialType;
        public int pntAmt;
    }

    /**
     * This output leaves out meta, txtList, splashInfoList, tutorialPntInfo, globalSetting,
     * zoneInfo and functionSetting.
     */
    @Override
    public String toString() {
        return "ApplicationStatusInfo{" +
                "noticeList=" + noticeList +
                ", appVersion=" + appVersion +
                ", supportedDevice=" + supportedDevice +
                '}';
    }
}
