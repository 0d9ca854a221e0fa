/*
 * Gson model of the todayJumperList response: a single list of user entries, each with id,
 * nickname, profile image, follow state, follower count, VIP code, tags, an image URL and fan
 * codes. There is no paging block, so the whole list arrives in one response.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FriendTodayJumper {
    @SerializedName("todayJumperList")
    public ArrayList<TodayJumperList> todayJumperList;

    public class TodayJumperList {
        /**
         * The alternate name lets Gson fill userIdx from either the "userIdx" key or the "useridx"
         * key, so responses spelled either way parse to the same field.
         */
        @SerializedName(value="userIdx", alternate="useridx")
        public int  userIdx;
        @SerializedName("userNickname")
        public String userNickname;
        @SerializedName("profileImageUrl")
        public String profileImageUrl;
        @SerializedName("isFollowing")
        public boolean isFollowing;
        @SerializedName("followerCount")
        public int followerCount;
        @SerializedName("vipCode")
        public String vipCode;
        @SerializedName("interestTagList")
        public ArrayList<String> interestTagList;
        @SerializedName("connZonImgUrl")
        public String connZonImgUrl;
        @SerializedName("fanCodeList")
        public List<String> fanCodeList;

        @Override
        public String toString() {
            return "TodayJumperList{" +
                    "userIdx=" + userIdx +
                    ", userNickname='" + userNickname + '\'' +
                    ", profileImageUrl='" + profileImageUrl + '\'' +
                    ", isFollowing=" + isFollowing +
                    ", followerCount=" + followerCount +
                    ", vipCode='" + vipCode + '\'' +
                    ", interestTagList=" + interestTagList +
                    ", connZonImgUrl=" + connZonImgUrl +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "FriendTodayJumper{" +
                "todayJumperList=" + todayJumperList +
                '}';
    }
}
