/*
 * Acts on the time selection in the invite dialog of the alert list. It enters the inviting user's
 * space with the invite number in a bundle, then clears the cached action instances and marks them
 * for reload. The selected time value passed to the callback is not used.
 */
package com.skt.jumpvr.activity;

import android.os.Bundle;

import com.skt.jumpvr.dialog.SpaceInviteDialog;
import com.skt.jumpvr.model.dataset.response.InviteIconInfo;
import com.skt.jumpvr.model.dataset.response.InviteInfoResponse;
import com.skt.jumpvr.repository.MyActionInstanceRepository;

/**
 * 인바이트 수락 핸들러
 */
public final class InviteAcceptListener implements SpaceInviteDialog.InviteTimeListener {

    public final AlertListActivity activity;

    public final InviteInfoResponse inviteInfo;

    public final InviteIconInfo inviteIcon;

    public InviteAcceptListener(
        final AlertListActivity activity,
        final InviteInfoResponse inviteInfo,
        final InviteIconInfo inviteIcon
    ) {
        this.activity = activity;
        this.inviteInfo = inviteInfo;
        this.inviteIcon = inviteIcon;
    }

    @Override
    public final void onInviteTimeSelected(long value) {
        Bundle bundle = new Bundle();
        // The invite number is converted to a string because it travels as a String extra under
        // the key inviteNo.
        bundle.putString("inviteNo", String.valueOf(inviteInfo.getInviteInfo().getInviteNo()));
        activity.landLink.enterSpaceWithBundle(false, inviteIcon.getUserIdx(), inviteIcon.getNickName(), bundle, null);
        MyActionInstanceRepository.getInstance().clear();
        MyActionInstanceRepository.Companion.setNeedsReload(true);
    }
}
