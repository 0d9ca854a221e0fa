/*
 * Collects one room's attributes through setters and turns them into an AnalyticsParams record
 * with toJSONObject. The fields are plain state with no checks, so callers set what they know
 * before converting. Anything never set goes out with its default: null for strings, 0 or false
 * for the rest, and -1 for userCount.
 */
package com.skt.jumpvr.model.log;

import analytics.AnalyticsParams;

import org.json.JSONException;

public class AmplitudeRoom {

    private String hostYn;
    private String openYn;
    private String notiYn;
    private String recommenYn;
    private long   entryTime;
    private int    entryDay;

    private long   meetupNo;


    private int    themeNo;
    /**
     * Starts at -1, so a record built before setUserCount is called reports -1 rather than 0.
     */
    private int    userCount = -1;

    private int roomId;

    private String title;
    private String roomType;
    private boolean is_snslogin;

    public int getEntryDay() {
        return entryDay;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public String getHostYn() {
        return hostYn;
    }

    public long getMeetupNo() {
        return meetupNo;
    }

    public String getNotiYn() {
        return notiYn;
    }

    public String getOpenYn() {
        return openYn;
    }

    public String getRecommenYn() {
        return recommenYn;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public int getThemeNo() {
        return themeNo;
    }

    public String getTitle() {
        return title;
    }

    public int getUserCount() {
        return userCount;
    }

    public boolean isIs_snslogin() {
        return is_snslogin;
    }

    public void setEntryDay(int entryDay) {
        this.entryDay = entryDay;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    public void setHostYn(String hostYn) {
        this.hostYn = hostYn;
    }

    public void setIs_snslogin(boolean is_snslogin) {
        this.is_snslogin = is_snslogin;
    }

    public void setMeetupNo(long meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setNotiYn(String notiYn) {
        this.notiYn = notiYn;
    }

    public void setOpenYn(String openYn) {
        this.openYn = openYn;
    }

    public void setRecommenYn(String recommenYn) {
        this.recommenYn = recommenYn;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setThemeNo(int themeNo) {
        this.themeNo = themeNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Writes all thirteen fields under fixed upper-case keys. Each key takes the field's value at
     * the time of the call, so setters called afterwards do not change a record already built.
     * recommenYn goes out under RECOMMEND_YN and roomType under ROOMTYPE.
     */
    public AnalyticsParams toJSONObject(){
        AnalyticsParams jsonObject = new AnalyticsParams();
        try {
            jsonObject.putValue("TITLE", title);
            jsonObject.putValue("MEETUPNO", meetupNo);
            jsonObject.putValue("ROOMID", roomId);
            jsonObject.putValue("THEMENO", themeNo);
            jsonObject.putValue("USER_COUNT", userCount); //숫자형 데이터는 쌍따옴표 없이 호출

            jsonObject.putValue("OPEN_YN", openYn);
            jsonObject.putValue("NOTI_YN", notiYn);

            jsonObject.putValue("ENTRY_TIME", entryTime);
            jsonObject.putValue("ENTRY_DAY",entryDay); //숫자형 데이터는 쌍따옴표 없이 호출

            jsonObject.putValue("RECOMMEND_YN", recommenYn);
            jsonObject.putValue("HOST_YN", hostYn );
            jsonObject.putValue("ROOMTYPE", roomType);

            jsonObject.putValue("IS_SNSLOGIN", is_snslogin);

        } catch (JSONException e) {
            // putValue can throw JSONException, and the exception is only logged. The method still
            // returns the object holding the keys written before the failing one, so the record
            // may be incomplete.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
