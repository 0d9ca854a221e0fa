/*
 * Bundles the values sent when switching to another meetup room: account, member and user types,
 * client and device details, meetup number, room password, nickname and a system-nickname flag.
 * All fields are mutable, with pass-through accessors and no validation.
 */
package com.skt.jumpvr.model.unity;

public class ChangeMeetupRoom {
    private int     accountType;
    private String  clientVersion;
    private String  deviceModelName;
    /**
     * The accessor pair for this flag is isSystemNickname and setSystemNickname, with no get
     * prefix.
     */
    private boolean isSystemNickname;
    private String  meetupMainYn;
    /**
     * A long here, while Meetup and ChangeRoomInfo hold the meetup number as an int, so values
     * copied from those types widen without loss.
     */
    private long    meetupNo;
    private int     memberType;
    /**
     * Stays null until set. Nothing here replaces a missing password with an empty string.
     */
    private String  roomPassword;
    private String  userNickname;
    private int     userType;

    public int getAccountType() {
        return accountType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getMeetupMainYn() {
        return meetupMainYn;
    }

    public long getMeetupNo() {
        return meetupNo;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isSystemNickname() {
        return isSystemNickname;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public void setMeetupMainYn(String meetupMainYn) {
        this.meetupMainYn = meetupMainYn;
    }

    public void setMeetupNo(long meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public void setSystemNickname(boolean systemNickname) {
        isSystemNickname = systemNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
