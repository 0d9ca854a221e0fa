/*
 * Report-menu listener that logs each selected action type under HomeConstants.TAG and, for type
 * 23 only, sets userBlocked to TRUE on the fragment of the owning click handler.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.dialog.ReportMenuPopup;

import app.text.UnityEventHandler;

public final class DialogProcessListener implements ReportMenuPopup.MenuActionListener {
    public final HomeConstants.ClickHandler owner;

    public DialogProcessListener(HomeConstants.ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onActionSelected(int actionType) {
        HomeConstants.ClickHandler owner = this.owner;

        UnityEventHandler.logInt("onProcess : type = ", actionType, HomeConstants.TAG);
        if (actionType == 23) {
            owner.fragment.userBlocked = Boolean.TRUE;

        }

    }
}
