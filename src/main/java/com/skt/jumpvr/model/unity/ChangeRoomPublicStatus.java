/*
 * Builds a room's public status from a flag string and a join key. It exposes a status of 0 or 1
 * and two passwords, all adjustable afterwards through setters.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;

public class ChangeRoomPublicStatus implements Serializable {
    private String audncRoomPassword;                       /* 참석자 비밀번호 */
    private String panelRoomPassword;                       /* 패널 초대/청중 초대 비밀번호 */
    private int status;                                             // 0 : 비공개, 1 : 공개

    /**
     * meetupOpubYn must be non-null, because equalsIgnoreCase is called on it. meetupJoinKey may
     * be null, in which case null is stored as both passwords when the flag matches.
     */
    public ChangeRoomPublicStatus(String meetupOpubYn, String meetupJoinKey){

        // Any case of "Y", such as "y", gives status 1 with the join key as both passwords.
        // Anything else, such as "N" or "", gives status 0 and empty passwords, and the key is
        // dropped.
        if(meetupOpubYn.equalsIgnoreCase("Y"))
        {
            status = 1;
            panelRoomPassword = meetupJoinKey;
            audncRoomPassword = meetupJoinKey;
        }
        else
        {
            status = 0;
            panelRoomPassword = "";
            audncRoomPassword = "";
        }

    }

    public String getAudncRoomPassword() {
        return audncRoomPassword;
    }

    public String getPanelRoomPassword() {
        return panelRoomPassword;
    }

    public int getStatus() {
        return status;
    }

    public void setAudncRoomPassword(String audncRoomPassword) {
        this.audncRoomPassword = audncRoomPassword;
    }

    public void setPanelRoomPassword(String panelRoomPassword) {
        this.panelRoomPassword = panelRoomPassword;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
