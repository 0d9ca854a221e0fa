/*
 * Models a banner response as a two-level tree: bannerList holds BannerList entries, and each
 * entry's buttonList holds ButtonList entries, all filled by Gson through the @SerializedName
 * keys. The toString methods nest the same way, since a list's toString calls each element's
 * toString, so printing the root prints every banner and its buttons.
 */
package com.skt.jumpvr.model.dataset.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApplicationBanner {

    @SerializedName("bannerList")
    public ArrayList<BannerList> bannerList;

    public class BannerList {

        @SerializedName("bannerTitle")
        public String bannerTitle;

        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;

        @SerializedName("buttonList")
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
     * Declared beside BannerList rather than inside it; BannerList.buttonList is the field that
     * links banners to their buttons.
     */
    public class ButtonList  {

        @SerializedName("buttonTitle")
        public String buttonTitle;

        @SerializedName("buttonType")
        public String buttonType;

        @SerializedName("buttonUrl")
        public String buttonUrl;

        /**
         * A primitive long, so a response without meetupNo leaves it at 0 rather than null.
         */
        @SerializedName("meetupNo")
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
