/*
 * Collects the editable parts of a user profile: id, nickname, notice type and text, mbti, a
 * free-text explain field and two string lists. They sit behind plain getters and setters that do
 * no checks. The setters store the given reference, so list arguments are shared with the caller
 * rather than copied.
 */
package com.skt.jumpvr.model.dataset.request;

import java.util.ArrayList;

public class Profile {
    private String userId;
    private String userNickname;
    private String noticeType;
    private String noticeText;
    private String mbti;
    private String explain;
    /**
     * Null until setInterestTagList is called. The getter returns this same list object, so edits
     * made through it change this profile.
     */
    private ArrayList<String> interestTagList;
    private ArrayList<String> snsUrlList;

    public String getExplain() {
        return explain;
    }

    public ArrayList<String> getInterestTagList() {
        return interestTagList;
    }

    public String getMbti() {
        return mbti;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public ArrayList<String> getSnsUrlList() {
        return snsUrlList;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setInterestTagList(ArrayList<String> interestTagList) {
        this.interestTagList = interestTagList;
    }

    /**
     * The parameter is named userMBTI, but the value goes into mbti, which getMbti returns.
     */
    public void setMbti(String userMBTI) {
        this.mbti = userMBTI;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setSnsUrlList(ArrayList<String> snsUrlList) {
        this.snsUrlList = snsUrlList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
