/*
 * Click listener for a banner dialog's second button; it passes the second entry of the captured
 * button list to HomeBannerDialog.handleButtonAction.
 */
package com.skt.jumpvr.dialog;

import android.view.View;

import com.skt.jumpvr.model.dataset.response.ApplicationBanner;

import java.util.ArrayList;
import java.util.Objects;

public final class BannerSecondButtonListener implements View.OnClickListener {
    public final HomeBannerDialog dialog;

    public final ArrayList buttons;

    public BannerSecondButtonListener(HomeBannerDialog dialog, ArrayList buttons) {
        this.dialog = dialog;
        this.buttons = buttons;
    }

    @Override
    public final void onClick(View view) {
        HomeBannerDialog dialog = this.dialog;
        ArrayList buttons = this.buttons;
        String tag = HomeBannerDialog.TAG;
        Objects.requireNonNull(dialog);
        // The list needs at least two ApplicationBanner.ButtonList entries; with only one, get(1)
        // throws IndexOutOfBoundsException on click.
        dialog.handleButtonAction((ApplicationBanner.ButtonList) buttons.get(1));
    }
}
