/*
 * Carries one room listing as a mutable bean: identifiers, user counts, string flags, start and
 * end times, a title, and the owning user's index and nickname. Data groups these records into its
 * meetup and social lists. Each getter and setter returns or stores its value unchanged, with no
 * validation or conversion. Unset int fields read 0 and unset strings read null.
 */
package com.skt.jumpvr.model.social;

public class Meetup {
    /**
     * The counts are plain ints. Nothing here keeps audncUserCnt, roomUserCnt and roomTotalUserCnt
     * consistent with one another or non-negative.
     */
    private int     audncUserCnt;
    private String  fileYn;
    private String  managerJoinYn;
    private int     meetupNo;
    private int     meetupStatus;
    /**
     * Start and end times are held as strings, so any parsing or ordering check is left to the
     * caller.
     */
    private String  roomEndDtm;
    private int     roomId;
    private int     roomNo;
    private String  roomOpubYn;
    private String  roomStartDtm;
    private int     roomTotalUserCnt;
    private int     roomUserCnt;
    private String  title;
    /**
     * The user index is a String, unlike the numeric meetup and room identifiers.
     */
    private String  userIdx;
    private String  userNickname;

    public int getAudncUserCnt() {
        return audncUserCnt;
    }

    public String getFileYn() {
        return fileYn;
    }

    public String getManagerJoinYn() {
        return managerJoinYn;
    }

    public int getMeetupNo() {
        return meetupNo;
    }

    public int getMeetupStatus() {
        return meetupStatus;
    }

    public String getRoomEndDtm() {
        return roomEndDtm;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public String getRoomOpubYn() {
        return roomOpubYn;
    }

    public String getRoomStartDtm() {
        return roomStartDtm;
    }

    public int getRoomTotalUserCnt() {
        return roomTotalUserCnt;
    }

    public int getRoomUserCnt() {
        return roomUserCnt;
    }

    public String getTitle() {
        return title;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setAudncUserCnt(int audncUserCnt) {
        this.audncUserCnt = audncUserCnt;
    }

    public void setFileYn(String fileYn) {
        this.fileYn = fileYn;
    }

    public void setManagerJoinYn(String managerJoinYn) {
        this.managerJoinYn = managerJoinYn;
    }

    public void setMeetupNo(int meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setMeetupStatus(int meetupStatus) {
        this.meetupStatus = meetupStatus;
    }

    public void setRoomEndDtm(String roomEndDtm) {
        this.roomEndDtm = roomEndDtm;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public void setRoomOpubYn(String roomOpubYn) {
        this.roomOpubYn = roomOpubYn;
    }

    public void setRoomStartDtm(String roomStartDtm) {
        this.roomStartDtm = roomStartDtm;
    }

    public void setRoomTotalUserCnt(int roomTotalUserCnt) {
        this.roomTotalUserCnt = roomTotalUserCnt;
    }

    public void setRoomUserCnt(int roomUserCnt) {
        this.roomUserCnt = roomUserCnt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
