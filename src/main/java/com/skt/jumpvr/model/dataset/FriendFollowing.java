package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of followed users; it has its own PageInfo with the same shape as
 * FriendFollower.PageInfo.
 */
public class FriendFollowing {
    @FieldKey("pageInfo")
    public PageInfo pageInfo;
    @FieldKey("followingList")
    public ArrayList<FollowingList> followingList;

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
     * Non-static inner class; unlike the follower entry it has no followerCount.
     */
    public class FollowingList {
        @FieldKey("userIdx")
        public int userIdx;
        @FieldKey("userNickname")
        public String userNickname;
        @FieldKey("profileImageUrl")
        public String profileImageUrl;
        @FieldKey("isFollowing")
        public boolean isFollowing;
        @FieldKey("vipCode")
        public String vipCode;
        @FieldKey("interestTagList")
        public ArrayList<String> interestTagList;
        @FieldKey("lastConnectionUtc")
        public long lastConnectionUtc;
        @FieldKey("connZonImgUrl")
        public String connZonImgUrl;
        @FieldKey("fanCodeList")
        public List<String> fanCodeList;

        /**
         * Leaves out isFollowing and fanCodeList, so log output does not show them.
         */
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
