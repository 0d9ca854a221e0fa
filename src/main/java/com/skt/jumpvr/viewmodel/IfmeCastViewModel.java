package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The cast view inside a space: whether Unity has it turned on, and the fold state it lays out by.
 */
public class IfmeCastViewModel extends ViewModel {
    public final MutableLiveData<Boolean> showIfmeCast = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> foldState = new MutableLiveData<>(false);

    public boolean isShowIfmeCast() {
        return Boolean.TRUE.equals(showIfmeCast.getValue());
    }
}
