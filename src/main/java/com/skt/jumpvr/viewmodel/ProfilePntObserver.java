/*
 * Watches MainViewModel's ProfileState. When the profile carries a non-empty pntList, the first
 * entry passing FilterPredicate.VALID_PNT goes to PntAmountConsumer and the first passing
 * StnPointFilter goes to PntAmountConsumer2, each bound to the MainViewModel. The two searches
 * scan the full list independently, so one entry may feed both.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.adapter.FilterPredicate;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileMy;

import java.util.ArrayList;

public final class ProfilePntObserver implements androidx.lifecycle.Observer<MainViewModel.ProfileState> {

    public final MainViewModel viewModel;

    @Override
    public final void onChanged(MainViewModel.ProfileState obj) {
        MainViewModel mainViewModel = this.viewModel;
        MainViewModel.ProfileState profileState = obj;
        ProfileMy profileMy;
        Profile profile;
        ArrayList<Profile.Pnt> arrayList;
        // A null at any link from state to profile to profile.profile to pntList, or an empty
        // list, ends the update without touching the view model.
        if (profileState == null || (profileMy = profileState.getProfile()) == null || (profile = profileMy.profile) == null || (arrayList = profile.pntList) == null || arrayList.isEmpty()) {
            return;
        }
        // With ifPresent, a consumer runs only when some entry matches its filter.
        arrayList.stream().filter(FilterPredicate.VALID_PNT).findFirst().ifPresent(new PntAmountConsumer(mainViewModel));
        arrayList.stream().filter(StnPointFilter.INSTANCE).findFirst().ifPresent(new PntAmountConsumer2(mainViewModel));
    }

    public ProfilePntObserver(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }
}
