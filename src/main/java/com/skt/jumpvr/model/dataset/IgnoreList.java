package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;

/**
 * Users on the ignore list, with paging information.
 */
public class IgnoreList {
    @FieldKey("ignoreList")
    public ArrayList<IgnoreUser> ignoreList;
    @FieldKey("roomTagList")
    public PageInfo pageInfo;

    public class IgnoreUser {
        @FieldKey("userIdx")
        public int userIdx;
        @FieldKey("userNickname")
        public String userNickname;
        @FieldKey("profileImageUrl")
        public String profileImageUrl;
        /**
         * Numeric time of registration on the ignore list, stored as received.
         */
        @FieldKey("ignoreRegistUtc")
        public long ignoreRegistUtc;


        @Override
        public String toString() {
            return "IgnoreUser{" +
                    "userIdx=" + userIdx +
                    ", userNickname='" + userNickname + '\'' +
                    ", profileImageUrl='" + profileImageUrl + '\'' +
                    ", ignoreRegistUtc='" + ignoreRegistUtc + '\'' +
                    '}';
        }
    }
}
