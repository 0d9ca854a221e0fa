package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;

/**
 * Room layout response. All data sits under the troRoom key, which stays null if that key is
 * absent.
 */
public class RoomMetaInfoList {

    @FieldKey("troRoom")
    public TroRoom troRoom;

    @Override
    public String toString() {
        return "RoomMetaInfoList{" +
                "troRoom=" + troRoom +
                '}';
    }

    /**
     * Placed object used for both seatList and optionList. Position and rotation are kept as
     * strings exactly as received, so callers must parse them before doing any math.
     */
    public static class ObjectList {
        @FieldKey("posX")
        public String posX;
        @FieldKey("posY")
        public String posY;
        @FieldKey("posZ")
        public String posZ;

        @FieldKey("rotX")
        public String rotX;
        @FieldKey("rotY")
        public String rotY;
        @FieldKey("rotZ")
        public String rotZ;

        /**
         * The key is the capitalised "Id", matching the response. A lower-case key would not map
         * to this field.
         */
        @FieldKey("Id") //json : [seatList,optionList]
        public String Id;

        @FieldKey("name")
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
     * Avatar placement. Coordinates and the slot number are strings, so callers must parse them
     * before using them numerically.
     */
    public static class AvatarList {
        @FieldKey("posX")
        public String posX;
        @FieldKey("posY")
        public String posY;
        @FieldKey("posZ")
        public String posZ;

        @FieldKey("rotX")
        public String rotX;
        @FieldKey("rotY")
        public String rotY;
        @FieldKey("rotZ")
        public String rotZ;

        @FieldKey("stayState")
        public String stayState;

        @FieldKey("mSlotNumber")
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
     * Theme object transform with position, rotation and scale per axis, all kept as strings. Only
     * themeObjectNo is typed as an int.
     */
    public static class ThemeObjectList {
        @FieldKey("posX")
        public String posX;
        @FieldKey("posY")
        public String posY;
        @FieldKey("posZ")
        public String posZ;

        @FieldKey("rotX")
        public String rotX;
        @FieldKey("rotY")
        public String rotY;
        @FieldKey("rotZ")
        public String rotZ;

        @FieldKey("sclX")
        public String sclX;
        @FieldKey("sclY")
        public String sclY;
        @FieldKey("sclZ")
        public String sclZ;

        @FieldKey("traId")
        public String traId;

        @FieldKey("targetObject")
        public String targetObject;
        @FieldKey("targetMaterial")
        public String targetMaterial;
        @FieldKey("targetTexture")
        public String targetTexture;

        @FieldKey("resourceType")
        public String resourceType;
        @FieldKey("resourceValue")
        public String resourceValue;

        @FieldKey("themeObjectNo")
        public int themeObjectNo;

        @FieldKey("themeObjectName")
        public String themeObjectName;

        @FieldKey("themeObjectType")
        public String themeObjectType;

        @Override
        public String toString() {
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
     * Room definition. Its lists stay null when their keys are missing. This class is not
     * Parcelable and has no toString of its own, so printing RoomMetaInfoList shows only the
     * default object text for it.
     */
    public static class TroRoom {

        @FieldKey("roomId")
        public int roomId;

        @FieldKey("roomName")
        public String roomName;

        @FieldKey("roomTitle")
        public String roomTitle;

        /**
         * Same key and string type as AvatarList.mSlotNumber.
         */
        @FieldKey("mSlotNumber")
        public String mSlotNumber;

        @FieldKey("seatPrioUseYn")
        public String seatPrioUseYn;

        @FieldKey("roomTotalUserCnt")
        public int roomTotalUserCnt;

        @FieldKey("seatTotalUserCnt")
        public int seatTotalUserCnt;

        @FieldKey("thumbnailUrl")
        public String thumbnailUrl;

        @FieldKey("traPid")
        public String traPid;

        @FieldKey("roomStyle")
        public String roomStyle;
        @FieldKey("avatarList")
        public ArrayList<RoomMetaInfoList.AvatarList> avatarList;
        /**
         * seatList and optionList share the ObjectList shape.
         */
        @FieldKey("seatList")
        public ArrayList<RoomMetaInfoList.ObjectList> seatList;
        @FieldKey("optionList")
        public ArrayList<RoomMetaInfoList.ObjectList> optionList;
        @FieldKey("themeObjectList")
        public ArrayList<RoomMetaInfoList.ThemeObjectList> themeObjectList;
    }
}
