/*
 * Holds one page of meetup search hits, each a RoomMeetupList.MeetupList, plus its PageInfo.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchMeetupList {
    @SerializedName("searchMeetupList")
    public ArrayList<RoomMeetupList.MeetupList> searchMeetupList;
    @SerializedName("pageInfo")
    public PageInfo pageInfo;}
