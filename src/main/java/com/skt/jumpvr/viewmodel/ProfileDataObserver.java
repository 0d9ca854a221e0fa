/*
 * Turns a (flag, ProfileMy) pair into MainViewModel's profileStateWithFlag. When the flag is TRUE
 * and a profile is present, the profile goes into the existing ProfileState, or into a newly
 * created and registered one, and that state is published with flag TRUE. Any other pair passes
 * its flag on with a null state, and a null pair is ignored.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.util.LogUtil;

import kotlin.Pair;

public final class ProfileDataObserver implements androidx.lifecycle.Observer<Pair<Boolean, ProfileMy>> {

    public final MainViewModel viewModel;

    @Override
    public final void onChanged(Pair<Boolean, ProfileMy> obj) {
        MainViewModel.ProfileState profileState;
        MainViewModel mainViewModel = this.viewModel;
        Pair<? extends Boolean, ? extends ProfileMy> pair = obj;
        if (pair == null) {
            return;
        }
        Boolean first = (Boolean) pair.getFirst();
        ProfileMy profile = (ProfileMy) pair.getSecond();
        if (first == Boolean.TRUE && profile != null) {
            // 새로 만든 상태를 등록한 뒤의 예외에서만 그 상태를 유지한다
            MainViewModel.ProfileState profileState2 = null;
            try {
                profileState = mainViewModel.getProfileState().getValue();
                if (profileState != null) {
                    profileState.setProfile(profile);
                    // Setting the same instance again is what notifies profileState observers that
                    // its contents changed.
                    mainViewModel.getProfileState().setValue(profileState);
                } else {
                    profileState = new MainViewModel.ProfileState();
                    profileState.setProfile(profile);
                    mainViewModel.getProfileState().setValue(profileState);
                    profileState2 = profileState;
                    LogUtil.logDebug("x1", "getValue is Null");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // profileState2 is non-null only if the failure came after the new state was
                // registered; e.g. a failure in setValue on an existing state leaves null here.
                profileState = profileState2;
            }
            if (profileState == null) {
                LogUtil.logInfo("x1", "nextData is Null");
            }
            // The flag reflects whether a state survived: a success gives Pair(true, state), and a
            // failure before registration gives Pair(false, null).
            mainViewModel.getProfileStateWithFlag().setValue(new Pair(Boolean.valueOf(profileState != null), profileState));
            return;
        }
        mainViewModel.getProfileStateWithFlag().setValue(new Pair(first, (Object) null));
    }

    public ProfileDataObserver(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }
}
