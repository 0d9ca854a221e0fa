/*
 * Keeps the current user's profile, another member's profile and follower/following counts as
 * LiveData. The two observer fields copy the first non-null profile they receive into the matching
 * LiveData, then detach themselves from that LiveData. reset clears both profiles and zeroes the
 * counts.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;

import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.ProfileOther;

public class ProfileViewModel3 extends androidx.lifecycle.AndroidViewModel {

    public androidx.lifecycle.MutableLiveData<ProfileMy> myProfile = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ProfileOther> otherProfile = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Integer> followerCount = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> followingCount = new androidx.lifecycle.MutableLiveData<>();


    public ProfileViewModel3(Application application) {
        super(application);
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
    }

    public void reset() {
        // setValue must run on the main thread, so reset may only be called there.
        myProfile.setValue(null);
        otherProfile.setValue(null);
        // Counts become 0 rather than null, so count observers get a number after reset.
        followerCount.setValue(0);
        followingCount.setValue(0);
    }

    // 내 프로필 옵저버
    public androidx.lifecycle.Observer<ProfileMy> myProfileObserver = new androidx.lifecycle.Observer<ProfileMy>() {
        @Override
        public void onChanged(ProfileMy profileMy) {
            // Nulls are skipped, so the observer stays attached until a real profile arrives.
            if (profileMy != null) {
                ProfileViewModel3.this.myProfile.setValue(profileMy);
                // removeObserver only detaches it from myProfile; any other LiveData it observes
                // keeps it.
                ProfileViewModel3.this.myProfile.removeObserver(ProfileViewModel3.this.myProfileObserver);
            }
        }
    };

    // 다른회원 프로필 옵저버
    public androidx.lifecycle.Observer<ProfileOther> otherProfileObserver = new androidx.lifecycle.Observer<ProfileOther>() {
        @Override
        public void onChanged(ProfileOther profileOther) {
            // Same one-shot rule as myProfileObserver, applied to otherProfile.
            if (profileOther != null) {
                ProfileViewModel3.this.otherProfile.setValue(profileOther);
                ProfileViewModel3.this.otherProfile.removeObserver(ProfileViewModel3.this.otherProfileObserver);
            }
        }
    };

}
