/*
 * Gson model of one page of the users someone follows. It has the same layout as FriendFollower:
 * PageInfo for paging and followingList for the entries. Each FollowingList entry carries profile,
 * follow state, tags, last connection time and fan codes, but no follower count. The top-level
 * toString prints the page info and every entry.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FriendFollowing {
    @SerializedName("pageInfo")
    public PageInfo pageInfo;
    @SerializedName("followingList")
    public ArrayList<FollowingList> followingList;

    /**
     * A separate static copy of the paging block: page, size, totalPages and totalElements, read
     * straight from the response without any checks.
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
     * One followed user. It has the same fields as FriendFollower.FollowerList except
     * followerCount, so code that copies between the two must skip that field.
     */
    public class FollowingList {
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
         * Raw number from the response; no conversion is done here.
         */
        @SerializedName("lastConnectionUtc")
        public long lastConnectionUtc;
        @SerializedName("connZonImgUrl")
        public String connZonImgUrl;
        @SerializedName("fanCodeList")
        public List<String> fanCodeList;

        @Override
        public String toString() {
            return "FollowingList{" +
                    "userIdx=" + userIdx +
                    ", userNickname='" + userNickname + '\'' +
                    ", profileImageUrl='" + profileImageUrl + '\'' +
                    ", vipCode='" + vipCode + '\'' +
                    ", interestTagList=" + interestTagList +
                    ", lastConnectionUtc=" + lastConnectionUtc +
                    ", connZonImgUrl=" + connZonImgUrl +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "FriendFollowing{" +
                "pageInfo=" + pageInfo +
                ", followingList=" + followingList +
                '}';
    }
}
