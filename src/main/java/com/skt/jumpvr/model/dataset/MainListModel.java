/*
 * Holds one entry of a main list: a position, a ModelType tag and four payload slots (meetup,
 * banner, invite, square), each written and read through plain setters and getters. The class
 * never ties the tag to a slot, so a reader checks getModelType first and then reads the slot that
 * matches it; the other slots stay null unless a caller set them.
 */
package com.skt.jumpvr.model.dataset;

import com.skt.jumpvr.model.dataset.response.InviteInfo;

public class MainListModel{

    /**
     * Tags which payload slot an entry carries; the setters do not check it, so the caller that
     * builds the entry must keep tag and slot in step.
     */
    public enum ModelType{
        MEETUP,
        BANNER,
        SQUARE,
        INVITE
    }


    /**
     * Plain int with no range check; it is 0 until setPosition is called.
     */
    private int position;
    private RoomMeetupList.MeetupList meetupList;
    private RoomMeetupList.BannerList bannerList;
    private InviteInfo inviteInfo;
    private RoomMeetupList.SquareMeetupList squareMeetupList;
    private ModelType modelType;

    public int getPosition(){
        return position;
    }

    public RoomMeetupList.MeetupList getMeetupList(){
        return meetupList;
    }

    public RoomMeetupList.BannerList getBannerList() {
        return bannerList;
    }

    public InviteInfo getInviteInfo() {
        return inviteInfo;
    }

    public RoomMeetupList.SquareMeetupList getSquareMeetupList() {
        return squareMeetupList;
    }

    public ModelType getModelType(){
        return modelType;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public void setMeetupList(RoomMeetupList.MeetupList meetupList){
        this.meetupList = meetupList;
    }

    public void setBannerList(RoomMeetupList.BannerList bannerList) {
        this.bannerList = bannerList;
    }

    public void setInviteInfo(InviteInfo inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public void setSquareMeetupList(RoomMeetupList.SquareMeetupList squareMeetupList) {
        this.squareMeetupList = squareMeetupList;
    }

    public void setModelType(ModelType modelType){
        this.modelType = modelType;
    }


    @Override
    public String toString() {
        return "MainListModel{" +
                "position=" + position +
                ", meetupList=" + meetupList +
                ", bannerList=" + bannerList +
                ", squareList=" + squareMeetupList +
                ", modelType=" + modelType +
                '}';
    }

    /**
     * Equality is reference identity: null gives false, the same instance gives true, and any
     * other object, even one with equal fields, gives false. This matches Object.hashCode, which
     * the class does not override.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        return false;
    }
}
