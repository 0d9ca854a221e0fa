package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether the device is folded the way the main screen cares about; MainActivity's window tracker
 * posts each change.
 */
public class FoldStateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> foldState = new MutableLiveData<>(false);
}
