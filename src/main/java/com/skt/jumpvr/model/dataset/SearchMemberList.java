/*
 * Holds one page of member search hits, each a FriendFollower.FollowerList entry, plus its
 * PageInfo.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchMemberList {
    @SerializedName("searchMemberList")
    public ArrayList<FriendFollower.FollowerList> searchMemberList;
    @SerializedName("pageInfo")
    public PageInfo pageInfo;}
