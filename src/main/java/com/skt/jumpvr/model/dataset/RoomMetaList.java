/*
 * Holds a room metadata response that Gson fills from JSON: a list of meetup topics, a list of
 * room tag strings and a list of rooms, where each room carries its own list of themes.
 * TroRoomList and ThemeList are plain field holders. Each toString prints its fields, and the room
 * list's output nests every theme's output. A list stays null when its key is missing from the
 * JSON.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import com.skt.jumpvr.model.dataset.response.MeetupTopic;

import java.util.ArrayList;

public class RoomMetaList {
    @SerializedName ("meetupTopicList")
    public ArrayList<MeetupTopic> meetupTopicList;
    @SerializedName ("roomTagList")
    public ArrayList<String> roomTagList;
    @SerializedName("troRoomList")
    public ArrayList<TroRoomList> troRoomList;

    @Override
    public String toString() {
        // Prints troRoomList before the other two lists and labels meetupTopicList as topicList,
        // so log lines use that shorter label.
        return "RoomMetaList{" +
                "troRoomList=" + troRoomList +
                ", roomTagList=" + roomTagList +
                ", topicList=" + meetupTopicList +
                '}';
    }

    /**
     * One room entry from the troRoomList array, with its seat counts and its own nested theme
     * list.
     */
    public static class TroRoomList {
        public boolean isSelected;

        @SerializedName("roomId")
        public int roomId;
        @SerializedName("roomName")
        public String roomName;
        @SerializedName("roomTitle")
        public String roomTitle;
        @SerializedName("roomStyle")
        public String roomStyle;
        @SerializedName("roomTotalUserCnt")
        public int roomTotalUserCnt;
        /**
         * Kept as the raw string. Nothing here turns it into a boolean.
         */
        @SerializedName("seatPrioUseYn")
        public String seatPrioUseYn;
        @SerializedName("seatTotalUserCnt")
        public int seatTotalUserCnt;
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        @SerializedName("themeList")
        public ArrayList<ThemeList> themeList;

        @Override
        public String toString() {
            // The themeList entry is printed through ArrayList.toString, which calls
            // ThemeList.toString for each theme.
            return "TroRoomList{" +
                    "isSelected=" + isSelected +
                    ", roomId=" + roomId +
                    ", roomName='" + roomName + '\'' +
                    ", roomTitle='" + roomTitle + '\'' +
                    ", roomTotalUserCnt=" + roomTotalUserCnt +
                    ", seatTotalUserCnt=" + seatTotalUserCnt +
                    ", seatPrioUseYn='" + seatPrioUseYn + '\'' +
                    ", roomStyle='" + roomStyle + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", themeList=" + themeList +
                    '}';
        }
    }

    /**
     * One theme inside a room. Like the room, it has an unannotated isSelected flag that defaults
     * to false.
     */
    public static class ThemeList {
        public boolean isSelected;
        @SerializedName("themeNo")
        public int themeNo;
        @SerializedName("themeName")
        public String themeName;
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        @SerializedName("themeTypeCd")
        public String themeTypeCd;

        @Override
        public String toString() {
            // themeNo is printed inside quotes even though it is an int, so a theme numbered 3
            // shows as themeNo='3'.
            return "ThemeList{" +
                    "isSelected=" + isSelected +
                    ", themeNo='" + themeNo + '\'' +
                    ", themeName='" + themeName + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", themeTypeCd='" + themeTypeCd + '\'' +
                    '}';
        }
    }
}
