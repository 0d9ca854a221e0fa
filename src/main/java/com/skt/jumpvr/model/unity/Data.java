/*
 * Plain bean of room-level values: ids, flags, counts, chat and mic authority ints, and the list
 * of MeetupRoomUser players. It has only the default constructor, so each field keeps its Java
 * default (0, false or null) until a setter runs. Getters return fields exactly as stored.
 */
package com.skt.jumpvr.model.unity;

import java.util.ArrayList;

public class Data {
    private long friendsOpenType;

    private boolean existScreen;

    private long spaceID;

    /**
     * Null until setJsonPlayers runs. The setter and getter pass the same list reference with no
     * copy, so a change made through either is seen by every holder of the list.
     */
    private ArrayList<MeetupRoomUser> jsonPlayers;

    private boolean existResidence;

    private long meetupNo;

    /**
     * The boolean fields keep an is prefix, while their setters are setPropUsingLand and
     * setVolumetricLand without it.
     */
    private boolean isPropUsingLand;

    private boolean isVolumetricLand;

    /**
     * Stored separately from jsonPlayers. Nothing here ties it to the list's size, so the two
     * values can disagree.
     */
    private int totalCount;

    private int roomChatAuth;

    private int roomMicAuth;

    /**
     * Reads the same existScreen field as isExistScreen, so the two accessors always agree.
     */
    public boolean getExistScreen() {
        return existScreen;
    }

    public long getFriendsOpenType() {
        return friendsOpenType;
    }

    public ArrayList<MeetupRoomUser> getJsonPlayers() {
        return jsonPlayers;
    }

    public long getMeetupNo() {
        return meetupNo;
    }

    public int getRoomChatAuth() {
        return roomChatAuth;
    }

    public int getRoomMicAuth() {
        return roomMicAuth;
    }

    public long getSpaceID() {
        return spaceID;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isExistResidence() {
        return existResidence;
    }

    public boolean isPropUsingLand() {
        return isPropUsingLand;
    }

    public boolean isVolumetricLand() {
        return isVolumetricLand;
    }

    public boolean isExistScreen() {
        return existScreen;
    }

    public void setExistResidence(boolean existResidence) {
        this.existResidence = existResidence;
    }

    public void setExistScreen(boolean existScreen) {
        this.existScreen = existScreen;
    }

    public void setFriendsOpenType(long friendsOpenType) {
        this.friendsOpenType = friendsOpenType;
    }

    public void setJsonPlayers(ArrayList<MeetupRoomUser> jsonPlayers) {
        this.jsonPlayers = jsonPlayers;
    }

    public void setMeetupNo(long meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setPropUsingLand(boolean propUsingLand) {
        isPropUsingLand = propUsingLand;
    }

    public void setRoomChatAuth(int roomChatAuth) {
        this.roomChatAuth = roomChatAuth;
    }

    public void setRoomMicAuth(int roomMicAuth) {
        this.roomMicAuth = roomMicAuth;
    }

    public void setSpaceID(long spaceID) {
        this.spaceID = spaceID;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setVolumetricLand(boolean volumetricLand) {
        isVolumetricLand = volumetricLand;
    }
}
