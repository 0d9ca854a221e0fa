package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;

/**
 * Schedule response holding two lists that reuse the MeetupList entry type, plus paging. The key
 * alaramMeetupList is spelled as the response sends it, so changing the spelling breaks the
 * mapping.
 */
public class RoomMeetupScheduleList {

    @FieldKey("alaramMeetupList")
    public ArrayList<RoomMeetupList.MeetupList> alaramMeetupList;

    @FieldKey("scheduleMeetupList")
    public ArrayList<RoomMeetupList.MeetupList> scheduleMeetupList;

    @FieldKey("pageInfo")
    public PageInfo pageInfo;

    @Override
    public String toString() {
        return "RoomMeetupScheduleList{" +
                "alaramMeetupList=" + alaramMeetupList +
                ", scheduleMeetupList=" + scheduleMeetupList +
                ", pageInfo=" + pageInfo +
                '}';
    }

    /**
     * Separate from RoomMeetupList.PageInfo and not Parcelable. It carries the same four paging
     * keys but cannot be put in a Parcel.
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
}
