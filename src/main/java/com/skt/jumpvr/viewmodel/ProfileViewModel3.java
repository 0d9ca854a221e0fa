package com.skt.jumpvr.viewmodel;

import android.app.Application;

import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.ProfileOther;

/**
 * View model holding the signed-in member's profile, another member's profile and the two follow
 * counts.
 */
public class ProfileViewModel3 extends androidx.lifecycle.b_2 {

    public androidx.lifecycle.x_2<ProfileMy> myProfile = new androidx.lifecycle.x_2<>();
    public androidx.lifecycle.x_2<ProfileOther> otherProfile = new androidx.lifecycle.x_2<>();

    public androidx.lifecycle.x_2<Integer> followerCount = new androidx.lifecycle.x_2<>();
    public androidx.lifecycle.x_2<Integer> followingCount = new androidx.lifecycle.x_2<>();


    public ProfileViewModel3(Application application) {
        super(application);
        new androidx.lifecycle.x_2<>();
        new androidx.lifecycle.x_2<>();
    }

    public void reset() {
        // Clears both profiles and zeroes the counts, so a later screen never shows the previous
        // member's data.
        myProfile.m(null);
        otherProfile.m(null);
        followerCount.m(0);
        followingCount.m(0);
    }

    // 내 프로필 옵저버
    public androidx.lifecycle.y_2<ProfileMy> myProfileObserver = new androidx.lifecycle.y_2<ProfileMy>() {
        @Override
        public void d(ProfileMy profileMy) {
            // A null emission is ignored and the observer stays attached until a non-null profile
            // arrives.
            if (profileMy != null) {
                ProfileViewModel3.this.myProfile.m(profileMy);
                // Detaches itself after the first non-null profile, so it copies one value only.
                ProfileViewModel3.this.myProfile.k(ProfileViewModel3.this.myProfileObserver);
            }
        }
    };

    // 다른회원 프로필 옵저버
    public androidx.lifecycle.y_2<ProfileOther> otherProfileObserver = new androidx.lifecycle.y_2<ProfileOther>() {
        @Override
        public void d(ProfileOther profileOther) {
            if (profileOther != null) {
                ProfileViewModel3.this.otherProfile.m(profileOther);
                // Same one-shot rule as the own-profile observer: detach after the first non-null
                // value.
                ProfileViewModel3.this.otherProfile.k(ProfileViewModel3.this.otherProfileObserver);
            }
        }
    };

}
