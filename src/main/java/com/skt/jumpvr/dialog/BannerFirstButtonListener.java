/*
 * Click listener for a banner dialog's first button; it passes the first entry of the captured
 * button list to HomeBannerDialog.handleButtonAction.
 */
package com.skt.jumpvr.dialog;

import android.view.View;

import com.skt.jumpvr.model.dataset.response.ApplicationBanner;

import java.util.ArrayList;
import java.util.Objects;

public final class BannerFirstButtonListener implements View.OnClickListener {
    public final HomeBannerDialog dialog;

    public final ArrayList buttons;

    public BannerFirstButtonListener(HomeBannerDialog dialog, ArrayList buttons) {
        this.dialog = dialog;
        this.buttons = buttons;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeBannerDialog dialog = this.dialog;
        ArrayList buttons = this.buttons;
        String tag = HomeBannerDialog.TAG;
        Objects.requireNonNull(dialog);
        // The list must hold at least one ApplicationBanner.ButtonList; an empty list throws
        // IndexOutOfBoundsException on click.
        dialog.handleButtonAction((ApplicationBanner.ButtonList) buttons.get(0));
    }
}
