package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;
import java.util.List;

/**
 * List of users picked for today; this response has no paging information.
 */
public class FriendTodayJumper {
    @FieldKey("todayJumperList")
    public ArrayList<TodayJumperList> todayJumperList;

    public class TodayJumperList {
        /**
         * The id is accepted under both userIdx and useridx spellings.
         */
        @FieldKey(value="userIdx", alternate="useridx")
        public int  userIdx;
        @FieldKey("userNickname")
        public String userNickname;
        @FieldKey("profileImageUrl")
        public String profileImageUrl;
        @FieldKey("isFollowing")
        public boolean isFollowing;
        @FieldKey("followerCount")
        public int followerCount;
        @FieldKey("vipCode")
        public String vipCode;
        @FieldKey("interestTagList")
        public ArrayList<String> interestTagList;
        @FieldKey("connZonImgUrl")
        public String connZonImgUrl;
        @FieldKey("fanCodeList")
        public List<String> fanCodeList;

        /**
         * fanCodeList is not printed.
         */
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
