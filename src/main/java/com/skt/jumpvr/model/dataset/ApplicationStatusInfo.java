/*
 * Models the app status response that Gson fills from JSON: code lists, notices, text entries with
 * buttons, splash assets, tutorial amounts, a version check, a device check, global rendering
 * settings, zone data and feature switches. Most nested classes are plain inner holders with
 * public fields. GlobalPolicy is static, and its constructor sets feature defaults before Gson
 * writes any keys present under functionSetting. Several classes have no SerializedName
 * annotations, so Gson matches their fields by Java name. The toString methods print only part of
 * the data.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApplicationStatusInfo
{
    @SerializedName(value = "meta")               public Meta                 meta;
    @SerializedName(value = "noticeList")         public ArrayList<NoticeList> noticeList;
    @SerializedName(value = "txtList")            public ArrayList<TxtList> txtList;
    @SerializedName(value = "splashInfoList")     public ArrayList<SplashInfo> splashInfoList;
    @SerializedName(value = "tutorialPntInfo")    public ArrayList<TutorialPntInfo> tutorialPntInfo;
    @SerializedName(value = "appVersion")         public AppVersion           appVersion;
    @SerializedName(value = "supportedDevice")    public SupportedDevice      supportedDevice;
    @SerializedName(value = "globalSetting")      public GlobalSetting        globalSetting;
    @SerializedName(value = "zoneInfo")           public ZoneInfo             zoneInfo;
    @SerializedName(value = "functionSetting")    public GlobalPolicy         functionSetting;

    /**
     * Static, so Gson can call its no-argument constructor. That constructor passes false, so a
     * deserialized policy starts with nftService false, iapService true and sponsorEnable false,
     * and only keys present in the JSON change them.
     */
    public static class GlobalPolicy {
        public boolean sponsorEnable    = false;  //스폰서 기능 on/off ( default : false )
        public boolean nftService       = true;
        public boolean iapService       = true;


        public GlobalPolicy() {
            this(false);
        }

        /**
         * Field initializers run before this body, so with true the values stay sponsorEnable
         * false, nftService true and iapService true; with false, decideGlobalFeature overrides
         * them.
         */
        public GlobalPolicy(boolean enableCustomizingCountry) {
            decideGlobalFeature(enableCustomizingCountry);
        }

        private void decideGlobalFeature(boolean enableCustomizingCountry) {
            // Only the false case changes anything. Here iapService and sponsorEnable are set to
            // the values they already had from their initializers, so nftService is the one value
            // that actually flips.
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
        @SerializedName(value = "zonCd") public String zonCd;
        @SerializedName(value = "connZonCd") public String connZonCd;
        @SerializedName(value = "zonName") public String zonName;

        @Override
        public String toString() {
            return "ZoneInfo{" +
                    "zonCd='" + zonCd + '\'' +
                    ", connZonCd='" + connZonCd + '\'' +
                    ", zonName='" + zonName + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the code lists in Meta, pairing a string code with a numeric enumCode, a name
     * and an image URL.
     */
    public class CodeItem {
        @SerializedName(value = "code") public String code;
        @SerializedName(value = "enumCode") public int enumCode;
        @SerializedName(value = "name") public String name;
        @SerializedName(value = "imgUrl") public String imgUrl;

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
        @SerializedName(value = "vipCode") public ArrayList<CodeItem> vipCode;
        @SerializedName(value = "avtCode") public ArrayList<CodeItem> avtCode;
        @SerializedName(value = "fanCode") public ArrayList<CodeItem> fanCode;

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
         * The JSON key default is a Java keyword, so the field is named basic.
         */
        @SerializedName(value = "default") public boolean basic;
        @SerializedName(value = "active") public boolean active;

        @Override
        public String toString() {
            return "MeetupChoRendering{" +
                    "active=" + active +
                    ", basic=" + basic +
                    '}';
        }
    }

    public class ExFeatureList {
        @SerializedName(value = "meetupChoRendering") public ArrayList<MeetupChoRendering> meetupChoRendering;

        @Override
        public String toString() {
            return "ExFeatureList{" +
                    "meetupChoRendering=" + meetupChoRendering +
                    '}';
        }
    }

    public class OptionalRendering {
        /**
         * The JSON key starts with a capital M while the field does not; SerializedName bridges
         * the two, so changing the key text would stop the value being read.
         */
        @SerializedName(value = "MinimumRenderingCount") public int minimumRenderingCount;
        @SerializedName(value = "detailAvatarCount") public int detailAvatarCount;
        @SerializedName(value = "trenderingFps") public int trenderingFps;              //렌더링 프레임 설정
        @SerializedName(value = "optionalRenderingYN") public boolean optionalRenderingYN;  //렌더링 설정값 [ true : 설정값 사용, false : 빌드설정값 사용 ]
        @SerializedName(value = "renderingDistance") public int renderingDistance;
        @SerializedName(value = "detailReductionUnit") public int detailReductionUnit;
        @SerializedName(value = "simpleAvatarCount") public int simpleAvatarCount;
        @SerializedName(value = "simpleReductionUnit") public int simpleReductionUnit;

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
     * Has no annotations and no toString; Gson fills testUrl and trcUrl by field name.
     */
    public class ServerUrls {
        public String testUrl;
        public String trcUrl;
    }

    public class GlobalSetting {
        @SerializedName(value = "optionalRendering") public OptionalRendering optionalRendering;
        @SerializedName(value = "exFeatureList") public ExFeatureList exFeatureList;
        @SerializedName(value = "serverUrls") public ServerUrls serverUrls;

        /**
         * Prints only optionalRendering and leaves out exFeatureList and serverUrls.
         */
        @Override
        public String toString() {
            return "GlobalSetting{" +
                    "optionalRendering=" + optionalRendering +
                    '}';
        }
    }

    public class SupportedDevice {
        @SerializedName(value = "isSupported") public boolean isSupported;

        @Override
        public String toString() {
            return "SupportedDevice{" +
                    "isSupported=" + isSupported +
                    '}';
        }
    }

    public class AppVersion {
        /**
         * updateType is kept as a raw string, and nothing here decides what its values mean.
         */
        @SerializedName(value = "updateType") public String updateType;
        @SerializedName(value = "msg") public String msg;

        @Override
        public String toString() {
            return "AppVersion{" +
                    "updateType='" + updateType + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * Separate from ApplicationNotice.NoticeList despite identical keys, so neither type can be
     * assigned to the other.
     */
    public class NoticeList {
        @SerializedName(value = "noticeType") public int noticeType;
        @SerializedName(value = "title") public String title;
        @SerializedName(value = "text") public String text;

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
     * This holder and the next three lack SerializedName and toString, so the JSON keys must equal
     * the field names exactly.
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
     * Prints only noticeList, appVersion and supportedDevice and leaves out the other seven
     * fields.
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
