/*
 * Builds a follow request from a list of user indexes, three Y/N flags and a page code. The
 * boolean setters turn true into "Y" and false into "N". The two page setters write reqPage only
 * when passed true.
 */
package com.skt.jumpvr.model.dataset.request;

import java.util.ArrayList;

public class RequestFriendFollow {
    private ArrayList<Integer> userIdxList;
    private String hostYn;
    private String landHostYn;
    private String specialLandHostYn;
    private String topYn;
    private String reqPage;

    // Sets the list of target user indexes.
    public void setInterestTagList(ArrayList<Integer> userIdxList) {
        this.userIdxList = userIdxList;
    }

    public void setLandHost(boolean landHostYN) {
        this.landHostYn = (landHostYN)? "Y" : "N";
    }

    // Sets the hostYn flag.
    public void setLandHostYn(boolean landHostYn) {
        // setLandHost, not this method, is the one that writes landHostYn.
        this.hostYn = (landHostYn)? "Y" : "N";
    }

    /**
     * A false argument leaves reqPage unchanged. Calling setMainRoomYn(true) and then
     * setSpecialLandHostYn(true) ends with SPECIAL_ROOM, because the last true call wins.
     */
    public void setMainRoomYn(boolean mainRoomYn) {
        if(mainRoomYn) { this.reqPage = "MAIN_PAGE"; }
    }

    public void setSpecialLandHost(boolean specialLandHostYN) {
        this.specialLandHostYn = (specialLandHostYN)? "Y" : "N";
    }

    public void setSpecialLandHostYn(boolean specialRoomYn) {
        if(specialRoomYn) { this.reqPage = "SPECIAL_ROOM"; }
    }
}
