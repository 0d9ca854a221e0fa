/*
 * Bean for one participant in a meetup room: identity, nickname and thumbnail, role flags, mic and
 * chat authority, zone codes and fan codes. The type predicates derive from ints: isAvatar and
 * isAudio test meetupUserType against 1 and 2, and isGuestUser tests type against 0.
 * UserNicknameComparator orders users by nickname, and clone returns a shallow field-by-field
 * copy.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class MeetupRoomUser implements Serializable, Cloneable {
    private String userNickname;

    private String thumbnailURL;

    //1: avatar, 2: audio
    private int meetupUserType;

    /**
     * Separate from meetupUserType. isGuestUser treats 0 as a guest, and an int field starts at 0,
     * so a new user counts as a guest until setType stores another value.
     */
    private int type;

    private int connectUid;

    /**
     * Boxed Long, so it stays null until setEnteredTimeUtc runs and can be null when read.
     */
    private Long enteredTimeUtc;

    private boolean isMaster;

    private boolean isLocal;

    private boolean isSystemNickName;

    private boolean isPresentor;

    private int vipCodeEnum;

    private int micState;

    private int micAuth;

    private int chatAuth;

    private boolean isPropUsingLand;

    private long meetupNo;

    private int chatBanState;

    private String connZonCd;

    private String zonCd;

    /**
     * Null until set. clone copies only the reference, so a clone and its source share this list.
     * toString does not print it.
     */
    private List<String> fanCodeList;

    public static class UserNicknameComparator implements Comparator<MeetupRoomUser> {

        @Override
        public int compare(MeetupRoomUser o1, MeetupRoomUser o2) {
            // The users passed in must not be null, since their nicknames are read directly.
            String nickname1 = o1.getUserNickname();
            String nickname2 = o2.getUserNickname();

            // Null nicknames are treated as empty, so they sort before every non-empty name
            // instead of throwing.
            nickname1 = nickname1 == null ? "" : nickname1;
            nickname2 = nickname2 == null ? "" : nickname2;

            // String.compareTo is case-sensitive and compares UTF-16 code units, so "Bob" (B = 66)
            // sorts before "alice" (a = 97).
            return nickname1.compareTo(nickname2);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field. Implementing Cloneable lets it succeed, and reference
        // fields such as fanCodeList are shared, not duplicated.
        return super.clone();
    }

    /**
     * Sets only meetupUserType. For example, MeetupRoomUser(2) makes isAudio true and isAvatar
     * false, while every other field keeps its default.
     */
    public MeetupRoomUser(int userType) {
        this.meetupUserType = userType;
    }

    /**
     * Leaves meetupUserType at 0, which neither isAvatar nor isAudio accepts.
     */
    public MeetupRoomUser() {
    }

    public int getChatAuth() {
        return chatAuth;
    }

    public int getChatBanState() {
        return chatBanState;
    }

    public String getConnZonCd() {
        return connZonCd;
    }

    public int getConnectUid() {
        return connectUid;
    }

    public Long getEnteredTimeUtc() {
        return enteredTimeUtc;
    }

    public List<String> getFanCodeList() {
        return fanCodeList;
    }

    public long getMeetupNo() {
        return meetupNo;
    }

    public int getMeetupUserType() {
        return meetupUserType;
    }

    public int getMicAuth() {
        return micAuth;
    }

    public int getMicState() {
        return micState;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public int getType() {
        return type;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getVipCodeEnum() {
        return vipCodeEnum;
    }

    public String getZonCd() {
        return zonCd;
    }

    /**
     * Values other than 1 and 2 make both isAudio and isAvatar false.
     */
    public boolean isAudio() {
        return meetupUserType == 2;
    }

    public boolean isAvatar() {
        return meetupUserType == 1;
    }

    public boolean isGuestUser() {
        return type == 0;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public boolean isPresentor() {
        return isPresentor;
    }

    public boolean isPropUsingLand() {
        return isPropUsingLand;
    }

    public boolean isSystemNickName() {
        return isSystemNickName;
    }

    public void setChatAuth(int chatAuth) {
        this.chatAuth = chatAuth;
    }

    public void setChatBanState(int chatBanState) {
        this.chatBanState = chatBanState;
    }

    public void setConnZonCd(String connZonCd) {
        this.connZonCd = connZonCd;
    }

    public void setConnectUid(int connectUid) {
        this.connectUid = connectUid;
    }

    public void setEnteredTimeUtc(Long enteredTimeUtc) {
        this.enteredTimeUtc = enteredTimeUtc;
    }

    public void setFanCodeList(List<String> fanCodeList) {
        this.fanCodeList = fanCodeList;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public void setMeetupNo(long meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setMeetupUserType(int meetupUserType) {
        this.meetupUserType = meetupUserType;
    }

    public void setMicAuth(int micAuth) {
        this.micAuth = micAuth;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public void setPresentor(boolean presentor) {
        isPresentor = presentor;
    }

    public void setPropUsingLand(boolean propUsingLand) {
        isPropUsingLand = propUsingLand;
    }

    public void setSystemNickName(boolean systemNickName) {
        isSystemNickName = systemNickName;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setVipCodeEnum(int vipCodeEnum) {
        this.vipCodeEnum = vipCodeEnum;
    }

    public void setZonCd(String zonCd) {
        this.zonCd = zonCd;
    }

    @Override
    public String toString() {
        // Prints every field except fanCodeList. Null strings appear as 'null'.
        return "MeetupRoomUser{" +
                "userNickname='" + userNickname + '\'' +
                ", thumbnailURL='" + thumbnailURL + '\'' +
                ", meetupUserType=" + meetupUserType +
                ", type=" + type +
                ", connectUid=" + connectUid +
                ", enteredTimeUtc=" + enteredTimeUtc +
                ", isMaster=" + isMaster +
                ", isLocal=" + isLocal +
                ", isSystemNickName=" + isSystemNickName +
                ", isPresentor=" + isPresentor +
                ", vipCodeEnum=" + vipCodeEnum +
                ", micState=" + micState +
                ", micAuth=" + micAuth +
                ", chatAuth=" + chatAuth +
                ", isPropUsingLand=" + isPropUsingLand +
                ", meetupNo=" + meetupNo +
                ", chatBanState=" + chatBanState +
                ", connZonCd='" + connZonCd + '\'' +
                ", zonCd='" + zonCd + '\'' +
                '}';
    }
}
