/*
 * Gson model of one page of a user's followers. PageInfo carries the page number, page size and
 * totals, and followerList holds one FollowerList entry per follower with profile, follow state,
 * tags, last connection time and follower count. The top-level toString includes both parts, so
 * printing it prints every entry on the page.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FriendFollower {
    @SerializedName("pageInfo")
    public PageInfo pageInfo;
    @SerializedName("followerList")
    public ArrayList<FollowerList> followerList;

    /**
     * Static, with the same four fields as FriendFollowing.PageInfo, but the two are distinct
     * types and cannot be assigned to each other.
     */
    public static class PageInfo {
        @SerializedName("page")
        public int page;
        @SerializedName("size")
        public int size;
        @SerializedName("totalPages")
        public int totalPages;
        @SerializedName("totalElements")
        public int totalElements;

        @Override
        public String toString() {
            return "PageInfo{" +
                    "page=" + page +
                    ", size=" + size +
                    ", totalPages=" + totalPages +
                    ", totalElements=" + totalElements +
                    '}';
        }
    }

    /**
     * One follower entry. It is the only entry type among the friend lists that has both
     * lastConnectionUtc and followerCount.
     */
    public class FollowerList {
        @SerializedName("userIdx")
        public int userIdx;
        @SerializedName("userNickname")
        public String userNickname;
        @SerializedName("profileImageUrl")
        public String profileImageUrl;
        @SerializedName("isFollowing")
        public boolean isFollowing;
        @SerializedName("vipCode")
        public String vipCode;
        @SerializedName("interestTagList")
        public ArrayList<String> interestTagList;
        /**
         * Kept as the raw number from the response; nothing in this class converts it to a date or
         * time zone.
         */
        @SerializedName("lastConnectionUtc")
        public long lastConnectionUtc;
        @SerializedName("followerCount")
        public int followerCount;
        @SerializedName("connZonImgUrl")
        public String connZonImgUrl;
        /**
         * Declared as List where interestTagList uses ArrayList. Gson fills an interface-typed
         * List field with an ArrayList, so both fields behave alike after parsing.
         */
        @SerializedName("fanCodeList")
         public List<String> fanCodeList;

        @Override
        public String toString() {
            return "FollowerList{" +
                    "userIdx=" + userIdx +
                    ", userNickname='" + userNickname + '\'' +
                    ", profileImageUrl='" + profileImageUrl + '\'' +
                    ", isFollowing=" + isFollowing +
                    ", vipCode='" + vipCode + '\'' +
                    ", interestTagList=" + interestTagList +
                    ", lastConnectionUtc=" + lastConnectionUtc +
                    ", followerCount=" + followerCount +
                    ", connZonImgUrl=" + connZonImgUrl +
                    ", fanCodeList=" + fanCodeList +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "FriendFollower{" +
                "pageInfo=" + pageInfo +
                ", followerList=" + followerList +
                '}';
    }
}
