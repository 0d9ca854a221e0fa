/*
 * Defers one of two fragment actions, chosen by kind, until the runnable is run. Target and
 * payload are stored untyped and cast only inside run, so each kind must be paired with the
 * matching fragment and payload type or run throws ClassCastException. Kind 0 drives a
 * CostumeFragment, and every other kind drives a MeetupRoomFragment.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;
import com.skt.jumpvr.repository.UserRepository;

public final class FragmentActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FragmentActionRunnable(Fragment target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The deep-linked store item, once its list has loaded, is selected and put on.
                ((CostumeFragment) target).sendSelectItem((AvatarStoreAvatarItemList.AvatarItemList) payload, true);
                return;
            default:
                {
                    MeetupRoomFragment fragment = (MeetupRoomFragment) target;
                    // A null payload throws NullPointerException when it is unboxed at the if.
                    // True makes the adapter follow the user's stored profile-stat setting, and
                    // false turns it on regardless.
                    Boolean useSetting = (Boolean) payload;
                    boolean profileStatEnabled = UserRepository.getInstance(fragment.getContext()).isProfileStatEnabled();
                    if (useSetting) {
                        fragment.chatAdapter.setProfileStatEnabled(profileStatEnabled);
                    } else {
                        fragment.chatAdapter.setProfileStatEnabled(true);
                    }
                    return;
                }
        }
    }
}
