package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main screen's land state: whether the land being entered has no meetup, and the login
 * prompt a guest gets when a tab needs an account.
 */
public class LandViewModel extends ViewModel {
    public final MutableLiveData<LoginUIType> loginRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noMeetupState = new MutableLiveData<>(false);

    public void showLoginRequired() {
        loginRequired.setValue(LoginUIType.NORMAL_LOGIN_TYPE);
    }

    public void setNoMeetupState(boolean noMeetup) {
        noMeetupState.setValue(noMeetup);
    }
}
