/*
 * The reply to a popup: its id and the chosen button index, both set once.
 */
package com.skt.jumpvr.model.unity;

public class ShowPopupAck {

    private int id;
    private int index;

    public ShowPopupAck(int id, int index) {
        this.id = id;
        this.index = index;
    }

}
