/*
 * Holds a connection uid with two zone-code strings. The uid is set at construction and through
 * getUID and setUID, while both zone codes stay null until their setters run.
 */
package com.skt.jumpvr.model.unity;

public class ConnectUID {
    private int connectUid;

    private String connZonCd;

    private String zonCd;

    public ConnectUID(int connectUid) {
        this.connectUid = connectUid;
    }

    public String getConnZonCd() {
        return connZonCd;
    }

    public int getUID() {
        return connectUid;
    }

    public String getZonCd() {
        return zonCd;
    }

    public void setConnZonCd(String connZonCd) {
        this.connZonCd = connZonCd;
    }

    public void setUID(int connectUid) {
        this.connectUid = connectUid;
    }

    public void setZonCd(String zonCd) {
        this.zonCd = zonCd;
    }

    @Override
    public String toString() {
        // Zone codes are wrapped in single quotes, so an unset one prints as 'null'.
        return "ConnectUID{" +
                "connectUid=" + connectUid +
                ", connZonCd='" + connZonCd + '\'' +
                ", zonCd='" + zonCd + '\'' +
                '}';
    }
}
