/*
 * A popup request with an id, a message and button labels, read back by count and by index.
 */
package com.skt.jumpvr.model.unity;

public class ShowPopup {

    private int id;
    private String msg = "";
    private String[] buttons;

    public ShowPopup(int id, String msg, String[] buttons) {
        this.id = id;
        this.msg = msg;
        this.buttons = buttons;
    }

    /**
     * A null array counts as zero buttons.
     */
    public int getButtonCount() {
        if (buttons == null)
            return 0;

        return buttons.length;
    }

    /**
     * An index past the end returns an empty string. A null array or a negative index throws
     * instead of returning empty.
     */
    public String getButtons(int index) {
        if (buttons.length > index)
            return buttons[index];

        return "";
    }

    public int getPopupID() {
        return id;
    }

    public String getPopupMsg() {
        return msg;
    }

}
