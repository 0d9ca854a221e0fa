package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

/**
 * A page of meetup search hits that reuses RoomMeetupList.MeetupList entries.
 */
public class SearchMeetupList {
    @FieldKey("searchMeetupList")
    public ArrayList<RoomMeetupList.MeetupList> searchMeetupList;
    @FieldKey("pageInfo")
    public PageInfo pageInfo;}
