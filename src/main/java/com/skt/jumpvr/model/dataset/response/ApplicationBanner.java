package com.skt.jumpvr.model.dataset.response;

import json.FieldKey;

import java.util.ArrayList;

public class ApplicationBanner {

    /**
     * Mapped from the "bannerList" JSON key through FieldKey and may be null when that key is
     * absent.
     */
    @FieldKey("bannerList")
    public ArrayList<BannerList> bannerList;

    /**
     * An inner, non-static class, so a deserializer has to build it through an outer
     * ApplicationBanner instance.
     */
    public class BannerList {

        @FieldKey("bannerTitle")
        public String bannerTitle;

        @FieldKey("thumbnailUrl")
        public String thumbnailUrl;

        @FieldKey("buttonList")
        public ArrayList<ButtonList> buttonList;

        @Override
        public String toString() {
            return "BannerList{" +
                    "bannerTitle='" + bannerTitle + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", buttonList=" + buttonList +
                    '}';
        }
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing ApplicationBanner
     * instance.
     */
    public class ButtonList  {

        @FieldKey("buttonTitle")
        public String buttonTitle;

        @FieldKey("buttonType")
        public String buttonType;

        @FieldKey("buttonUrl")
        public String buttonUrl;

        /**
         * A primitive long, so it is 0 rather than null when the response leaves it out.
         */
        @FieldKey("meetupNo")
        public long meetupNo;

        @Override
        public String toString() {
            return "ButtonList{" +
                    "buttonTitle='" + buttonTitle + '\'' +
                    ", buttonType='" + buttonType + '\'' +
                    ", buttonUrl='" + buttonUrl + '\'' +
                    ", meetupNo=" + meetupNo +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ApplicationBanner{" +
                "bannerList=" + bannerList +
                '}';
    }
}
