/*
 * Handles two LiveData streams for MeetupRoomFragment2, chosen by the type passed at construction.
 * Type 0 receives the room host's user index, decides whether the logged-in user owns the room,
 * and pushes that into the binding and the user adapter. Every other type receives a
 * RetrofitResponse and copies the profile's isOwnIgnore flag into the fragment.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import app.prefs.SessionManager;

import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import java.util.Objects;

public final class ProfileObserver implements Observer {
    public final int type;
    public final MeetupRoomFragment2 fragment;

    public ProfileObserver(MeetupRoomFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        boolean host = true;

        switch (type) {
            case 0:
                // The value is unboxed below, so a null host index throws.
                Integer hostUerIndex = (Integer)value;
                MeetupRoomFragment2 fragment = this.fragment;
                String LOG_TAG = MeetupRoomFragment2.LOG_TAG;

                Objects.requireNonNull(fragment);

                StringBuilder message = new StringBuilder();
                message.append("getHostUnerIndex onChanged : integer = ");
                message.append(hostUerIndex);
                LogUtil.logDebug(LOG_TAG, message.toString());
                // Ownership is left unchanged when there is no login info.
                if (SessionManager.getInstance(fragment.requireContext()).getLoginInfo() != null) {

                    // The user is owner only when the host index equals the logged-in userIdx and
                    // observer mode is off. Host 42 with user 42 gives true, but observer mode
                    // turns it false.
                    if (hostUerIndex.intValue() != SessionManager.getInstance(fragment.requireContext()).getLoginInfo().userIdx || SessionManager.getInstance(fragment.requireContext()).menuData.getObserverMode()) {
                        host = false;
                    }
                    fragment.setOwner(host);

                    // The binding and adapter may not exist yet, so each is updated only when
                    // present. The adapter is fully redrawn to apply the new host flag.
                    if (fragment.binding != null) {
                        fragment.binding.setEmpty(fragment.isOwner());
                        fragment.binding.executePendingBindings();
                    }

                    if (fragment.getUserAdapter() != null) {
                        fragment.getUserAdapter().setHost(fragment.isOwner());
                        fragment.getUserAdapter().notifyDataSetChanged();
                    }
                }
                break;
            default:
                RetrofitResponse responseData = (RetrofitResponse)value;
                fragment = this.fragment;
                LOG_TAG = MeetupRoomFragment2.LOG_TAG;

                Objects.requireNonNull(fragment);

                // Only a 200 response with data and a non-null profile updates the ignore flag.
                // Any other response is dropped silently.
                if (responseData != null && responseData.status == 200 && responseData.data != null) {
                    if (((ProfileOther)responseData.data).profile != null) {
                        fragment.setOwnIgnore((((ProfileOther)responseData.data).profile).isOwnIgnore);
                    }
                }
        }
    }
}
