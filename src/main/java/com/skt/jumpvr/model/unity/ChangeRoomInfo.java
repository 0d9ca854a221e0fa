/*
 * Describes a room's full settings: meetup and room identifiers, offeror and presenter uids,
 * title, start and end times, restriction, status, notice and authority codes, a nested sponsor
 * configuration, interest tags, a space id, a friends-open type and two zone codes. Every field
 * has a pass-through getter and setter. equals compares all twenty fields, including the sponsor
 * config field by field and the tag list element by element. Two snapshots can therefore be
 * compared to find out whether any setting differs. toString prints every field, including the
 * nested config.
 */
package com.skt.jumpvr.model.unity;

import java.util.ArrayList;
import java.util.Objects;

public class ChangeRoomInfo {
    /**
     * Because this is a non-static inner class, each SponsorConfig is tied to an enclosing
     * ChangeRoomInfo and is created with outer.new SponsorConfig(). Its equals does not look at
     * the enclosing object.
     */
    public class SponsorConfig {
        private int sponsorMode;
        private boolean sponsorAnim;
        private boolean sponsorAlert;
        private boolean sponsorAlertScrSh;
        private boolean sponsorAlertFullScr;
        private boolean sponsorAlertSound;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass test means only exact SponsorConfig instances can be equal. All six
            // fields must then match, so two configs that differ only in sponsorAlertSound compare
            // unequal.
            if (o == null || getClass() != o.getClass()) return false;

            SponsorConfig that = (SponsorConfig) o;

            if (sponsorMode != that.sponsorMode) return false;
            if (sponsorAnim != that.sponsorAnim) return false;
            if (sponsorAlert != that.sponsorAlert) return false;
            if (sponsorAlertScrSh != that.sponsorAlertScrSh) return false;
            if (sponsorAlertFullScr != that.sponsorAlertFullScr) return false;
            return sponsorAlertSound == that.sponsorAlertSound;
        }

        public int getSponsorMode() {
            return sponsorMode;
        }

        public boolean isSponsorAlert() {
            return sponsorAlert;
        }

        public boolean isSponsorAlertFullScr() {
            return sponsorAlertFullScr;
        }

        public boolean isSponsorAlertScrSh() {
            return sponsorAlertScrSh;
        }

        public boolean isSponsorAlertSound() {
            return sponsorAlertSound;
        }

        public boolean isSponsorAnim() {
            return sponsorAnim;
        }

        public void setSponsorAlert(boolean sponsorAlert) {
            this.sponsorAlert = sponsorAlert;
        }

        public void setSponsorAlertFullScr(boolean sponsorAlertFullScr) {
            this.sponsorAlertFullScr = sponsorAlertFullScr;
        }

        public void setSponsorAlertScrSh(boolean sponsorAlertScrSh) {
            this.sponsorAlertScrSh = sponsorAlertScrSh;
        }

        public void setSponsorAlertSound(boolean sponsorAlertSound) {
            this.sponsorAlertSound = sponsorAlertSound;
        }

        public void setSponsorAnim(boolean sponsorAnim) {
            this.sponsorAnim = sponsorAnim;
        }

        public void setSponsorMode(int sponsorMode) {
            this.sponsorMode = sponsorMode;
        }

        /**
         * Lists all six fields so that the outer toString shows the whole config.
         */
        @Override
        public String toString() {
            return "SponsorConfig{" +
                    "sponsorMode=" + sponsorMode +
                    ", sponsorAnim=" + sponsorAnim +
                    ", sponsorAlert=" + sponsorAlert +
                    ", sponsorAlertScrSh=" + sponsorAlertScrSh +
                    ", sponsorAlertFullScr=" + sponsorAlertFullScr +
                    ", sponsorAlertSound=" + sponsorAlertSound +
                    '}';
        }
    }

    private int meetupNo;
    private int roomId;
    private int offerorUID;
    private int presenterUID;
    private String roomTitle;
    private long roomStartUtc;
    private long roomEndUtc;
    /**
     * The restriction, status, notice type and authority codes are bytes. A wider value above 127
     * cast into one wraps negative, so (byte) 200 is stored as -56.
     */
    private byte isPanelRestrict;
    private byte isAudncRestrict;
    private byte roomStatus;
    private byte noticeType;
    private String notice;
    private byte roomMicAuthority;
    private byte roomChatAuthority;
    /**
     * Null until setSponsorConfig runs. equals treats two null configs as matching.
     */
    private SponsorConfig sponsorConfig;
    //관심사 태그 리스트
    private ArrayList<String> interestTagList;
    private int spaceId;
    private int friendsOpenType;
    private String connZonCd;
    private String zonCd;

    /**
     * Primitives are compared with != and reference fields with Objects.equals, which treats null
     * as equal only to null. The order of the checks only decides how early a mismatch returns,
     * not the result. Because of the getClass test, subclass instances never equal a plain
     * ChangeRoomInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChangeRoomInfo that = (ChangeRoomInfo) o;

        if (meetupNo != that.meetupNo) return false;
        if (roomId != that.roomId) return false;
        if (offerorUID != that.offerorUID) return false;
        if (presenterUID != that.presenterUID) return false;
        if (!Objects.equals(roomTitle, that.roomTitle)) return false;
        if (roomStartUtc != that.roomStartUtc) return false;
        if (roomEndUtc != that.roomEndUtc) return false;
        if (isPanelRestrict != that.isPanelRestrict) return false;
        if (isAudncRestrict != that.isAudncRestrict) return false;
        if (roomStatus != that.roomStatus) return false;
        if (noticeType != that.noticeType) return false;
        if (!Objects.equals(notice, that.notice)) return false;
        if (roomMicAuthority != that.roomMicAuthority) return false;
        if (roomChatAuthority != that.roomChatAuthority) return false;
        // Delegates to SponsorConfig.equals, so configs held by different ChangeRoomInfo objects
        // still match if their fields match.
        if (!Objects.equals(sponsorConfig, that.sponsorConfig))
            return false;
        // ArrayList equality depends on order. Tags [a, b] and [b, a] make two otherwise identical
        // infos unequal, and an empty list does not equal null.
        if (!Objects.equals(interestTagList, that.interestTagList)) return false;
        if (spaceId != that.spaceId) return false;
        if (friendsOpenType != that.friendsOpenType) return false;
        if (!Objects.equals(connZonCd, that.connZonCd)) return false;
        return Objects.equals(zonCd, that.zonCd);
    }

    public String getConnZonCd() {
        return connZonCd;
    }

    public int getFriendsOpenType() {
        return friendsOpenType;
    }

    /**
     * Returns the stored list itself, so changes made through it appear in this object and affect
     * its equals result.
     */
    public ArrayList<String> getInterestTagList() {
        return interestTagList;
    }

    public byte getIsAudncRestrict() {
        return isAudncRestrict;
    }

    public byte getIsPanelRestrict() {
        return isPanelRestrict;
    }

    public int getMeetupNo() {
        return meetupNo;
    }

    public String getNotice() {
        return notice;
    }

    public byte getNoticeType() {
        return noticeType;
    }

    public int getOfferorUID() {
        return offerorUID;
    }

    public int getPresenterUID() {
        return presenterUID;
    }

    public byte getRoomChatAuthority() {
        return roomChatAuthority;
    }

    public long getRoomEndUtc() {
        return roomEndUtc;
    }

    public int getRoomId() {
        return roomId;
    }

    public byte getRoomMicAuthority() {
        return roomMicAuthority;
    }

    public long getRoomStartUtc() {
        return roomStartUtc;
    }

    public byte getRoomStatus() {
        return roomStatus;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSpaceId() {
        return spaceId;
    }

    public SponsorConfig getSponsorConfig() {
        return sponsorConfig;
    }

    public String getZonCd() {
        return zonCd;
    }

    /**
     * Writes connZonCd. zonCd changes only through setZonCd.
     */
    public void setConnZonCd(String zonCd) {
        this.connZonCd = zonCd;
    }

    /**
     * Stores the argument into friendsOpenType. spaceId is set only by setSpaceId.
     */
    public void setFriendsOpenType(int spaceId) {
        this.friendsOpenType = spaceId;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setInterestTagList(ArrayList<String> list) {
        this.interestTagList = list;
    }

    public void setIsAudncRestrict(byte isAudncRestrict) {
        this.isAudncRestrict = isAudncRestrict;
    }

    public void setIsPanelRestrict(byte isPanelRestrict) {
        this.isPanelRestrict = isPanelRestrict;
    }

    public void setMeetupNo(int meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNoticeType(byte noticeType) {
        this.noticeType = noticeType;
    }

    public void setOfferorUID(int offerorUID) {
        this.offerorUID = offerorUID;
    }

    public void setPresenterUID(int presenterUID) {
        this.presenterUID = presenterUID;
    }

    public void setRoomChatAuthority(byte roomChatAuthority) {
        this.roomChatAuthority = roomChatAuthority;
    }

    public void setRoomEndUtc(long roomEndUtc) {
        this.roomEndUtc = roomEndUtc;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomMicAuthority(byte roomMicAuthority) {
        this.roomMicAuthority = roomMicAuthority;
    }

    public void setRoomStartUtc(long roomStartUtc) {
        this.roomStartUtc = roomStartUtc;
    }

    public void setRoomStatus(byte roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public void setSponsorConfig(SponsorConfig sponsorConfig) {
        this.sponsorConfig = sponsorConfig;
    }

    public void setZonCd(String zonCd) {
        this.zonCd = zonCd;
    }

    @Override
    public String toString() {
        // roomTitle and notice are quoted while the zone codes are printed bare, so a null title
        // shows as roomTitle='null' and a null zone code as zonCd=null.
        return "ChangeRoomInfo{" +
                "meetupNo=" + meetupNo +
                ", roomId=" + roomId +
                ", offerorUID=" + offerorUID +
                ", presenterUID=" + presenterUID +
                ", roomTitle='" + roomTitle + '\'' +
                ", roomStartUtc=" + roomStartUtc +
                ", roomEndUtc=" + roomEndUtc +
                ", isPanelRestrict=" + isPanelRestrict +
                ", isAudncRestrict=" + isAudncRestrict +
                ", roomStatus=" + roomStatus +
                ", noticeType=" + noticeType +
                ", notice='" + notice + '\'' +
                ", roomMicAuthority=" + roomMicAuthority +
                ", roomChatAuthority=" + roomChatAuthority +
                ", sponsorConfig=" + sponsorConfig +
                ", interestTagList=" + interestTagList +
                ", spaceId=" + spaceId +
                ", friendsOpenType=" + friendsOpenType +
                ", connZonCd=" + connZonCd +
                ", zonCd=" + zonCd +
                '}';
    }
}
