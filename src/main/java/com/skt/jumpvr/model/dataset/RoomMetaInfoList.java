/*
 * Models room layout metadata for a room. Gson fills a single TroRoom, which holds the room's
 * identifiers, its capacity counts and four lists: avatar slots, seats, options and theme objects.
 * Seats and options share the ObjectList type, avatar slots use AvatarList, and the theme entries
 * use ThemeObjectList, which adds scale, target and resource fields. All coordinates, rotations
 * and scales are kept as the strings the JSON provides, so any code that needs numbers must parse
 * them itself and handle text that is not numeric. None of these classes is Parcelable, and only
 * RoomMetaInfoList and the three list item types override toString.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The only mapped content is troRoom; when the JSON has no troRoom key, Gson leaves it null.
 */
public class RoomMetaInfoList {

    /**
     * TroRoom does not override toString, so this string shows TroRoom's default Object form
     * rather than its fields.
     */
    @SerializedName("troRoom")
    public TroRoom troRoom;

    @Override
    public String toString() {
        return "RoomMetaInfoList{" +
                "troRoom=" + troRoom +
                '}';
    }

    /**
     * This entry type is shared by seatList and optionList. It holds a position and a rotation,
     * both as per-axis strings, plus an Id and a name.
     */
    public static class ObjectList {
        /**
         * Each coordinate is a String exactly as received. Parsing, for example turning "1.5" into
         * a float, is left to the caller, and a missing key leaves the field null.
         */
        @SerializedName("posX")
        public String posX;
        @SerializedName("posY")
        public String posY;
        @SerializedName("posZ")
        public String posZ;

        @SerializedName("rotX")
        public String rotX;
        @SerializedName("rotY")
        public String rotY;
        @SerializedName("rotZ")
        public String rotZ;

        /**
         * The JSON key is the capitalised "Id", and the Java field keeps the same spelling.
         * Renaming the key would leave the field null after parsing.
         */
        @SerializedName("Id") //json : [seatList,optionList]
        public String Id;

        @SerializedName("name")
        public String name;

        @Override
        public String toString() {
            return "ObjectList{" +
                    "posX='" + posX + '\'' +
                    ", posY='" + posY + '\'' +
                    ", posZ='" + posZ + '\'' +
                    ", rotX='" + rotX + '\'' +
                    ", rotY='" + rotY + '\'' +
                    ", rotZ='" + rotZ + '\'' +
                    ", Id='" + Id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * An avatar slot with the same string position and rotation as ObjectList, but with stayState
     * and mSlotNumber in place of Id and name.
     */
    public static class AvatarList {
        @SerializedName("posX")
        public String posX;
        @SerializedName("posY")
        public String posY;
        @SerializedName("posZ")
        public String posZ;

        @SerializedName("rotX")
        public String rotX;
        @SerializedName("rotY")
        public String rotY;
        @SerializedName("rotZ")
        public String rotZ;

        @SerializedName("stayState")
        public String stayState;

        /**
         * The slot number is kept as a string, as is mSlotNumber on TroRoom.
         */
        @SerializedName("mSlotNumber")
        public String mSlotNumber;

        @Override
        public String toString() {
            return "AvatarList{" +
                    "posX='" + posX + '\'' +
                    ", posY='" + posY + '\'' +
                    ", posZ='" + posZ + '\'' +
                    ", rotX='" + rotX + '\'' +
                    ", rotY='" + rotY + '\'' +
                    ", rotZ='" + rotZ + '\'' +
                    ", stayState='" + stayState + '\'' +
                    ", mSlotNumber='" + mSlotNumber + '\'' +
                    '}';
        }
    }


    /**
     * A theme object placed in the room. Besides position and rotation, it carries a per-axis
     * scale, target names, a resource type and value, and an int themeObjectNo.
     */
    public static class ThemeObjectList {
        @SerializedName("posX")
        public String posX;
        @SerializedName("posY")
        public String posY;
        @SerializedName("posZ")
        public String posZ;

        @SerializedName("rotX")
        public String rotX;
        @SerializedName("rotY")
        public String rotY;
        @SerializedName("rotZ")
        public String rotZ;

        /**
         * The scale values are strings too, like the position and rotation fields, and they are
         * printed by toString.
         */
        @SerializedName("sclX")
        public String sclX;
        @SerializedName("sclY")
        public String sclY;
        @SerializedName("sclZ")
        public String sclZ;

        @SerializedName("traId")
        public String traId;

        /**
         * targetObject, targetMaterial and targetTexture are kept as plain strings; nothing in
         * this class checks them against each other.
         */
        @SerializedName("targetObject")
        public String targetObject;
        @SerializedName("targetMaterial")
        public String targetMaterial;
        @SerializedName("targetTexture")
        public String targetTexture;

        /**
         * resourceType and resourceValue are stored as a pair, and this class does not interpret
         * either of them.
         */
        @SerializedName("resourceType")
        public String resourceType;
        @SerializedName("resourceValue")
        public String resourceValue;

        /**
         * themeObjectNo is the one numeric field here, so Gson needs a JSON number for it, while
         * every other field takes text.
         */
        @SerializedName("themeObjectNo")
        public int themeObjectNo;

        @SerializedName("themeObjectName")
        public String themeObjectName;

        @SerializedName("themeObjectType")
        public String themeObjectType;

        @Override
        public String toString() {
            // The string starts with the number, name and type, then lists the transform and
            // resource fields.
            return "ThemeObjectList{" +
                    "themeObjectNo=" + themeObjectNo +
                    ", themeObjectName='" + themeObjectName + '\'' +
                    ", themeObjectType='" + themeObjectType + '\'' +
                    ", posX='" + posX + '\'' +
                    ", posY='" + posY + '\'' +
                    ", posZ='" + posZ + '\'' +
                    ", rotX='" + rotX + '\'' +
                    ", rotY='" + rotY + '\'' +
                    ", rotZ='" + rotZ + '\'' +
                    ", sclX='" + sclX + '\'' +
                    ", sclY='" + sclY + '\'' +
                    ", sclZ='" + sclZ + '\'' +
                    ", traId='" + traId + '\'' +
                    ", targetObject='" + targetObject + '\'' +
                    ", targetMaterial='" + targetMaterial + '\'' +
                    ", targetTexture='" + targetTexture + '\'' +
                    ", resourceType='" + resourceType + '\'' +
                    ", resourceValue='" + resourceValue + '\'' +
                    '}';
        }
    }

    /**
     * The room root that Gson maps from troRoom. It holds the room identity, counts, style and
     * four typed lists, and it has no toString override.
     */
    public static class TroRoom {

        @SerializedName("roomId")
        public int roomId;

        @SerializedName("roomName")
        public String roomName;

        @SerializedName("roomTitle")
        public String roomTitle;

        /**
         * mSlotNumber is a string here, matching the field of the same name on AvatarList.
         */
        @SerializedName("mSlotNumber")
        public String mSlotNumber;

        @SerializedName("seatPrioUseYn")
        public String seatPrioUseYn;

        /**
         * The two totals, roomTotalUserCnt and seatTotalUserCnt, are separate ints, and no code
         * here checks them against the lengths of the lists.
         */
        @SerializedName("roomTotalUserCnt")
        public int roomTotalUserCnt;

        @SerializedName("seatTotalUserCnt")
        public int seatTotalUserCnt;

        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;

        @SerializedName("traPid")
        public String traPid;

        @SerializedName("roomStyle")
        public String roomStyle;
        /**
         * Each list is null when its key is absent from the JSON. seatList and optionList share
         * ObjectList, while themeObjectList uses the richer ThemeObjectList.
         */
        @SerializedName("avatarList")
        public ArrayList<RoomMetaInfoList.AvatarList> avatarList;
        @SerializedName("seatList")
        public ArrayList<RoomMetaInfoList.ObjectList> seatList;
        @SerializedName("optionList")
        public ArrayList<RoomMetaInfoList.ObjectList> optionList;
        @SerializedName("themeObjectList")
        public ArrayList<RoomMetaInfoList.ThemeObjectList> themeObjectList;
    }
}
