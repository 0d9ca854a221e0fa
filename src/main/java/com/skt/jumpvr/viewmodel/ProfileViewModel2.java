/*
 * Holds MutableLiveData holders for a profile screen's fan level, per-category fan values, VIP
 * value and a two-dimensional coupon table, along with a Profile and a ProfileRepository created
 * in the constructor. Every holder starts without a value, so getValue() returns null and
 * observers receive nothing until one is set.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.model.dataset.request.Profile;
import com.skt.jumpvr.repository.ProfileRepository;

public class ProfileViewModel2 extends AndroidViewModel
{
    public static final int DEFAULT_VALUE = 0;

    public MutableLiveData<Integer> fanLevel;
    public MutableLiveData<Integer> sweetFan;
    public MutableLiveData<Integer> topFan;
    public MutableLiveData<Integer> superFan;
    public MutableLiveData<Integer> firstFan;
    public MutableLiveData<Integer> newFan;
    public MutableLiveData<Integer> vip;
    /**
     * Observers are notified when a new array is set, not when cells of the current array change.
     */
    public MutableLiveData<int[][]> upgradeLimitedCoupon;

    private Profile profile;

    private ProfileRepository repository;

    public ProfileViewModel2(@NonNull Application application)
    {
        super(application);

        fanLevel = new MutableLiveData<>();
        sweetFan = new MutableLiveData<>();
        profile = new Profile();
        topFan = new MutableLiveData<>();
        superFan = new MutableLiveData<>();
        firstFan = new MutableLiveData<>();
        newFan = new MutableLiveData<>();
        vip = new MutableLiveData<>();
        upgradeLimitedCoupon = new MutableLiveData<>();

        repository = new ProfileRepository();
    }
}
