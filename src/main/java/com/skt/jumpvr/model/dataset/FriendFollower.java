package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of followers; the paging fields come in pageInfo.
 */
public class FriendFollower {
    @FieldKey("pageInfo")
    public PageInfo pageInfo;
    @FieldKey("followerList")
    public ArrayList<FollowerList> followerList;

    /**
     * Static nested page descriptor; its fields default to 0 when the keys are absent.
     */
    public static class PageInfo {
        @FieldKey("page")
        public int page;
        @FieldKey("size")
        public int size;
        @FieldKey("totalPages")
        public int totalPages;
        @FieldKey("totalElements")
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
     * Non-static inner class, so each entry holds a reference to an enclosing FriendFollower.
     */
    public class FollowerList {
        @FieldKey("userIdx")
        public int userIdx;
        @FieldKey("userNickname")
        public String userNickname;
        @FieldKey("profileImageUrl")
        public String profileImageUrl;
        /**
         * The follower relation is implied by the list; this flag says whether the current user
         * follows this user back.
         */
        @FieldKey("isFollowing")
        public boolean isFollowing;
        @FieldKey("vipCode")
        public String vipCode;
        /**
         * These are the same user fields as in FriendFollowing.FollowingList, with followerCount
         * added here.
         */
        @FieldKey("interestTagList")
        public ArrayList<String> interestTagList;
        /**
         * Raw numeric timestamp as received, with no unit conversion in this class.
         */
        @FieldKey("lastConnectionUtc")
        public long lastConnectionUtc;
        @FieldKey("followerCount")
        public int followerCount;
        @FieldKey("connZonImgUrl")
        public String connZonImgUrl;
        @FieldKey("fanCodeList")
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
