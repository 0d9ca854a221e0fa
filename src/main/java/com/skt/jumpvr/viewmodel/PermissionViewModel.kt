package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The room's permission state, shared across the activity. */
class PermissionViewModel : ViewModel() {
    /** Whether the permission was granted; false until set, and nothing sets it yet. */
    val permissionGranted = MutableLiveData(false)
}
