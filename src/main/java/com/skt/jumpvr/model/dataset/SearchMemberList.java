package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

/**
 * A page of member search hits that reuses FriendFollower.FollowerList entries.
 */
public class SearchMemberList {
    @FieldKey("searchMemberList")
    public ArrayList<FriendFollower.FollowerList> searchMemberList;
    @FieldKey("pageInfo")
    public PageInfo pageInfo;}
