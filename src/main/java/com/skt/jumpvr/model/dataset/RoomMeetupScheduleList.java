/*
 * Models a paged meetup schedule response. Gson maps it into two lists of
 * RoomMeetupList.MeetupList items plus a local PageInfo. Because the items reuse MeetupList, they
 * share its fields and its Parcelable layout, while this class and its PageInfo are plain,
 * non-parcelable holders.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RoomMeetupScheduleList {

    /**
     * The Java field and its JSON key are both spelled alaramMeetupList, and the key has to match
     * the server's JSON exactly for Gson to fill the field.
     */
    @SerializedName("alaramMeetupList")
    public ArrayList<RoomMeetupList.MeetupList> alaramMeetupList;

    @SerializedName("scheduleMeetupList")
    public ArrayList<RoomMeetupList.MeetupList> scheduleMeetupList;

    @SerializedName("pageInfo")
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
     * This class carries the same four int keys as RoomMeetupList.PageInfo but is a separate type
     * that is not Parcelable, so a RoomMeetupList.PageInfo cannot be assigned to it.
     */
    public static class PageInfo {
        @SerializedName("page")
        public int page;

        @SerializedName("size")
        public int size;

        @SerializedName("totalPages")
        public int totalPages;

        @SerializedName("totalElements")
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
