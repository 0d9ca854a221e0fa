/*
 * Gson model of a page of ignored users. Each IgnoreUser entry holds an id, nickname, profile
 * image and ignoreRegistUtc, and pageInfo carries the paging data. Only the entries override
 * toString.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IgnoreList {
    @SerializedName("ignoreList")
    public ArrayList<IgnoreUser> ignoreList;
    @SerializedName("pageInfo")
    public PageInfo pageInfo;

    public class IgnoreUser {
        @SerializedName("userIdx")
        public int userIdx;
        @SerializedName("userNickname")
        public String userNickname;
        @SerializedName("profileImageUrl")
        public String profileImageUrl;
        /**
         * Raw long from the response. toString wraps it in quotes although it is a number.
         */
        @SerializedName("ignoreRegistUtc")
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
