/*
 * Serializable request describing how to join a meetup room: room number, password, user and
 * device details, and loading options. The no-argument constructor fills every field except
 * meetupNo and timeRemaining. The other two constructors chain into it and then override the
 * room-specific fields. Setters can change any field afterwards, and toString lists all fourteen
 * fields.
 */
package com.skt.jumpvr.model.unity;

import android.os.Build;

import com.skt.jumpvr.constant.CommonConstant.LoadingType;

import java.io.Serializable;

public class JoinMeetupRoom implements Serializable {

    private long meetupNo;

    private int userType;

    private String userNickname;

    private String clientVersion;

    private String deviceModelName;

    private int accountType;

    private int memberType;

    private String roomPassword;

    private boolean isSystemNickname;

    private boolean roomForceClose;

    private boolean isSquareMode;

    private LoadingType loadingType;

    private int timeRemaining;

    /**
     * The default constructor sets this string to "Y".
     */
    private String meetupMainYn;

    public int getAccountType() {
        return accountType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public LoadingType getLoadingType() {
        return loadingType;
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

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isRoomForceClose() {
        return roomForceClose;
    }

    public boolean isSquareMode() {
        return isSquareMode;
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

    public void setLoadingType(LoadingType loadingType) {
        this.loadingType = loadingType;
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

    public void setRoomForceClose(boolean roomForceClose) {
        this.roomForceClose = roomForceClose;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public void setSquareMode(boolean squareMode) {
        isSquareMode = squareMode;
    }

    public void setSystemNickname(boolean systemNickname) {
        isSystemNickname = systemNickname;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        return "JoinMeetupRoom{" +
                "meetupNo=" + meetupNo +
                ", meetupMainYn='" + meetupMainYn + '\'' +
                ", userType=" + userType +
                ", userNickname='" + userNickname + '\'' +
                ", clientVersion='" + clientVersion + '\'' +
                ", deviceModelName='" + deviceModelName + '\'' +
                ", accountType=" + accountType +
                ", memberType=" + memberType +
                ", roomPassword='" + roomPassword + '\'' +
                ", isSystemNickname=" + isSystemNickname +
                ", roomForceClose=" + roomForceClose +
                ", isSquareMode=" + isSquareMode +
                ", loadingType=" + loadingType +
                ", timeRemaining=" + timeRemaining +
                '}';
    }

    /**
     * Defaults: userType and memberType 1, accountType 0, empty nickname and password,
     * isSystemNickname and roomForceClose true, meetupMainYn "Y", square mode on and LAND_DEFAULT
     * loading. meetupNo and timeRemaining stay 0.
     */
    public JoinMeetupRoom() {
        this.userType = 1;
        this.userNickname ="";
        this.clientVersion = "4.2.2.1060";
        // Build.MODEL is read at construction, so each request carries the running device's model
        // name.
        this.deviceModelName = Build.MODEL;
        this.accountType = 0;
        this.memberType = 1;
        this.roomPassword = "";
        this.isSystemNickname = true;
        this.roomForceClose = true;
        this.meetupMainYn = "Y";

        isSquareMode = true;

        loadingType = LoadingType.LAND_DEFAULT;
    }

    public JoinMeetupRoom(long meetupNo, String roomPassword) {
        // Delegates with isGlobalLand false, so the loading type stays LAND_DEFAULT.
        this(meetupNo, roomPassword, false);
    }

    public JoinMeetupRoom(long meetupNo, String roomPassword, boolean isGlobalLand) {
        // this() must run first so its defaults are in place. The lines below then override
        // meetupNo, the password, square mode and, for global lands, the loading type.
        this();
        this.meetupNo = meetupNo;
        // A null password becomes an empty string, matching the default. For example, new
        // JoinMeetupRoom(42, null) ends with roomPassword "" and isSquareMode false.
        this.roomPassword = roomPassword == null ? "" : roomPassword;
        // only the no-argument constructor enables square mode
        this.isSquareMode = false;

        // Only true switches to LAND_GLOBAL. False leaves the LAND_DEFAULT set by this().
        if(isGlobalLand) loadingType = LoadingType.LAND_GLOBAL;
    }
}
