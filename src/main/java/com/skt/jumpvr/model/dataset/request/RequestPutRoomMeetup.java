/*
 * Holds the editable settings of a meetup sent as a save request: title, description, schedule,
 * visibility, attachment, interest tags, languages, sponsor and donation switches, and the chosen
 * topic. Callers fill the public fields directly or through the few setters, and
 * setInterestTagList(String) toggles one tag in or out of the list. dupe() builds a separate copy
 * with its own tag list, and equals/hashCode compare a fixed subset of fields, so a dupe() copy
 * stays equal to its source until one of the compared fields changes.
 */
package com.skt.jumpvr.model.dataset.request;

import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.dataset.response.MeetupTopic;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RequestPutRoomMeetup {
    public long meetupNo;			//소모임번호	Long
    public String filePath;		//파일 path	String
    public String meetupTit = "";		//소모임 제목	String
    public String meetupDescr;		//소모임 설명	String
    public String meetupStartNowYn  = "Y";	//현재 가동 여부		String		Y(기본값)
    public long 	meetupStartUtc;		//소모임 시작일시		Long
    public long 	meetupEndUtc;		//소모임 종료일시			Long
    public String 	fileDeleteYn;		//첨부파일삭제여부			String
    public String 	meetupOpubYn = "Y";	//소모임 공개여부			String		Y(기본값)
    public String 	meetupAudncYn;		//소모임 청중수 공개여부	String
    public int 	roomId;		//방카테고리아이디			int
    public String 	movieUrl;		//동영상 주소				String
    public String 	meetupAttchTypeCd;	//소모임 첨부파일 유형코드		String
    /**
     * Starts empty from the constructor; setInterestTagList(String) adds or removes one tag name,
     * while the list overload replaces the whole reference.
     */
    public ArrayList<String> interestTagList; //key tagName
    public int themeNo; // 선택한 테마 no
    public String ptrshEnpNo;
    public boolean isMeetupChoRendering = false;
    /**
     * Left out of equals, hashCode and dupe(), so a copy holds "" here and changing this field
     * alone never makes two requests unequal.
     */
    public String zonCd = "";
    /**
     * Like zonCd, created empty by the constructor, not copied by dupe() and not compared by
     * equals.
     */
    public List<String> useLangCd; //사용언어 코드

    /**
     * The six sponsor fields start from RoomMeetupInfo constants, with host-only mode and every
     * other switch on, and all six take part in dupe(), equals and hashCode.
     */
    public int sponsorMode = RoomMeetupInfo.SETTING_HOST_ONLY;	// 슈퍼챗 설정
    public int sponsorAnim = RoomMeetupInfo.SETTING_ON;				// 슈퍼챗 설정 애니메이션 사용
    public int sponsorAlert = RoomMeetupInfo.SETTING_ON;			// 슈퍼챗 설정 인앱 알림 사용
    public int sponsorAlertScrSh = RoomMeetupInfo.SETTING_ON;	// 슈퍼챗 설정 인앱 알림 설정 - 화면공유
    public int sponsorAlertFullScr = RoomMeetupInfo.SETTING_ON;	// 슈퍼챗 설정 인앱 알림 설정 - 전체화면
    public int sponsorSound = RoomMeetupInfo.SETTING_ON;			// 슈퍼챗 설정 인앱 알림 설정 - 슈퍼챗 후원사운드

    //donation 설정
    public boolean meetupDonationMainOnOff = true;
    public boolean meetupDonationHostOnOff = true;
    /**
     * Of the three donation flags, only this one starts false; all three are copied by dupe() and
     * compared by equals.
     */
    public boolean meetupDonationAllOnOff= false;

    // 선택한 주제
    public long meetupTopicNo;
    /**
     * Written together with meetupTopicNo by setSelectedTopic; equals checks the number but not
     * this name, so two requests with the same topic number and different names still compare
     * equal.
     */
    public String meetupTopicName;


    /**
     * The field initializers leave both lists null, so these checks always run here and give every
     * new object empty, non-null lists.
     */
    public RequestPutRoomMeetup() {
        if (interestTagList == null)
            interestTagList = new ArrayList<>();
        if (useLangCd == null)
            useLangCd = new ArrayList<>();
    }

    public ArrayList<String> getInterestTagList() {
        return interestTagList;
    }

    /**
     * Stores the given reference without copying; null is accepted, and the next single-tag toggle
     * then creates a new list.
     */
    public void setInterestTagList(ArrayList<String> interestTagList) {
        this.interestTagList = interestTagList;
    }

    /**
     * Toggles a tag: with [music], passing "music" leaves [], and passing "game" gives [music,
     * game]. A tag is added only when absent, so this method never creates duplicates.
     */
    public void setInterestTagList(String tagName) {

        if (interestTagList == null){
            interestTagList = new ArrayList<>();
        }

        if (interestTagList.contains(tagName))
        {
            interestTagList.remove(tagName);
        }
        else
        {
            interestTagList.add(tagName);
        }
    }

    public void setMeetupOpubYn(String meetupOpubYn) {
        this.meetupOpubYn = meetupOpubYn;
    }

    public void setMeetupTit(String meetupTit) {
        this.meetupTit = meetupTit;
    }

    public String getMeetupTit() {
        return meetupTit;
    }

    /**
     * selectedTopic must be non-null, because both the topic number and the topic name are read
     * from it.
     */
    public void setSelectedTopic(MeetupTopic selectedTopic) {
        this.meetupTopicNo = selectedTopic.getMeetupTopicNo();
        this.meetupTopicName = selectedTopic.getMeetupTopicName();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Builds a fresh object and copies field by field; primitives are copied by value and Strings
     * are shared, while the tag list gets its own ArrayList. zonCd and useLangCd are not copied,
     * so they keep the constructor's "" and empty list.
     */
    public RequestPutRoomMeetup dupe(){
        RequestPutRoomMeetup dupeData = new RequestPutRoomMeetup();

        dupeData.meetupNo = this.meetupNo;
        dupeData.filePath = this.filePath;
        dupeData.meetupTit = this.meetupTit;
        dupeData.meetupDescr = this.meetupDescr;
        dupeData.meetupStartNowYn = this.meetupStartNowYn;
        dupeData.meetupStartUtc = this.meetupStartUtc;
        dupeData.meetupEndUtc = this.meetupEndUtc;
        dupeData.fileDeleteYn = this.fileDeleteYn;
        dupeData.meetupOpubYn = this.meetupOpubYn;
        dupeData.meetupAudncYn = this.meetupAudncYn;
        dupeData.roomId = this.roomId;
        dupeData.movieUrl = this.movieUrl;
        dupeData.meetupAttchTypeCd = this.meetupAttchTypeCd;
        // Shares the source list first; the step below swaps in a copy when the source list is
        // non-null, and when it is null the copy's list ends up null instead of the constructor's
        // empty list.
        dupeData.interestTagList = this.interestTagList;
        dupeData.themeNo = this.themeNo;
        dupeData.ptrshEnpNo = this.ptrshEnpNo;
        dupeData.isMeetupChoRendering = this.isMeetupChoRendering;

        dupeData.sponsorMode = this.sponsorMode;
        dupeData.sponsorAnim = this.sponsorAnim;
        dupeData.sponsorAlert  = this.sponsorAlert;
        dupeData.sponsorAlertScrSh = this.sponsorAlertScrSh;
        dupeData.sponsorAlertFullScr = this.sponsorAlertFullScr;
        dupeData.sponsorSound = this.sponsorSound;

        dupeData.meetupDonationMainOnOff = this.meetupDonationMainOnOff;
        dupeData.meetupDonationHostOnOff = this.meetupDonationHostOnOff;
        dupeData.meetupDonationAllOnOff = this.meetupDonationAllOnOff;

        if(this.interestTagList != null)
            dupeData.interestTagList = new ArrayList<>(this.interestTagList);

        dupeData.meetupTopicNo = this.meetupTopicNo;
        dupeData.meetupTopicName = this.meetupTopicName;

        return dupeData;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain one. Tag
     * lists are compared by content and order, so [a, b] and [b, a] differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RequestPutRoomMeetup that = (RequestPutRoomMeetup) o;
        return meetupNo == that.meetupNo &&
                meetupStartUtc == that.meetupStartUtc &&
                meetupEndUtc == that.meetupEndUtc &&
                roomId == that.roomId &&
                themeNo == that.themeNo &&
                isMeetupChoRendering == that.isMeetupChoRendering &&
                sponsorMode == that.sponsorMode &&
                sponsorAnim == that.sponsorAnim &&
                sponsorAlert == that.sponsorAlert &&
                sponsorAlertScrSh == that.sponsorAlertScrSh &&
                sponsorAlertFullScr == that.sponsorAlertFullScr &&
                sponsorSound == that.sponsorSound &&
                meetupDonationMainOnOff == that.meetupDonationMainOnOff &&
                meetupDonationHostOnOff == that.meetupDonationHostOnOff &&
                meetupDonationAllOnOff == that.meetupDonationAllOnOff &&
                Objects.equals(filePath, that.filePath) &&
                Objects.equals(meetupTit, that.meetupTit) &&
                Objects.equals(meetupDescr, that.meetupDescr) &&
                Objects.equals(meetupStartNowYn, that.meetupStartNowYn) &&
                Objects.equals(fileDeleteYn, that.fileDeleteYn) &&
                Objects.equals(meetupOpubYn, that.meetupOpubYn) &&
                Objects.equals(meetupAudncYn, that.meetupAudncYn) &&
                Objects.equals(movieUrl, that.movieUrl) &&
                Objects.equals(meetupAttchTypeCd, that.meetupAttchTypeCd) &&
                Objects.equals(interestTagList, that.interestTagList) &&
                Objects.equals(ptrshEnpNo, that.ptrshEnpNo) &&
                meetupTopicNo == that.meetupTopicNo;

    }

    /**
     * Hashes only fields that equals also compares, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(meetupNo, filePath, meetupTit, meetupDescr, meetupStartNowYn, meetupStartUtc, meetupEndUtc, fileDeleteYn, meetupOpubYn, meetupAudncYn, roomId, movieUrl, meetupAttchTypeCd, interestTagList, themeNo, ptrshEnpNo, isMeetupChoRendering, sponsorMode, sponsorAnim, sponsorAlert, sponsorAlertScrSh, sponsorAlertFullScr, sponsorSound, meetupDonationMainOnOff, meetupDonationHostOnOff, meetupDonationAllOnOff);
    }

    /**
     * Unlike equals, the text includes zonCd, useLangCd and meetupTopicName.
     */
    @Override
    public String toString() {
        return "RequestPutRoomMeetup{" +
                "meetupNo=" + meetupNo +
                ", filePath='" + filePath + '\'' +
                ", meetupTit='" + meetupTit + '\'' +
                ", meetupDescr='" + meetupDescr + '\'' +
                ", meetupStartNowYn='" + meetupStartNowYn + '\'' +
                ", meetupStartUtc=" + meetupStartUtc +
                ", meetupEndUtc=" + meetupEndUtc +
                ", fileDeleteYn='" + fileDeleteYn + '\'' +
                ", meetupOpubYn='" + meetupOpubYn + '\'' +
                ", meetupAudncYn='" + meetupAudncYn + '\'' +
                ", roomId=" + roomId +
                ", movieUrl='" + movieUrl + '\'' +
                ", meetupAttchTypeCd='" + meetupAttchTypeCd + '\'' +
                ", interestTagList=" + interestTagList +
                ", themeNo=" + themeNo +
                ", ptrshEnpNo='" + ptrshEnpNo + '\'' +
                ", isMeetupChoRendering=" + isMeetupChoRendering +
                ", zonCd=" + zonCd +
                ", useLangCd=" + useLangCd +
                ", sponsorMode=" + sponsorMode +
                ", sponsorAnim=" + sponsorAnim +
                ", sponsorAlert=" + sponsorAlert +
                ", sponsorAlertScrSh=" + sponsorAlertScrSh +
                ", sponsorAlertFullScr=" + sponsorAlertFullScr +
                ", sponsorSound=" + sponsorSound +
                ", meetupDonationMainOnOff=" + meetupDonationMainOnOff +
                ", meetupDonationHostOnOff=" + meetupDonationHostOnOff +
                ", meetupDonationAllOnOff=" + meetupDonationAllOnOff +
                ", meetupTopicNo=" + meetupTopicNo +
                ", meetupTopicName=" + meetupTopicName +
                '}';
    }
}
