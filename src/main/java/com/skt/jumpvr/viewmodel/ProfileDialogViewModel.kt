package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.model.dataset.ProfileOther

/**
 * The other user's profile shown by DMProfileDialogFragment, shared through the activity: the
 * repository's profileOtherData is copied in by otherProfileObserver.
 */
class ProfileDialogViewModel : ViewModel() {
    val otherProfile: MutableLiveData<ProfileOther?> = MutableLiveData()

    val otherProfileObserver: Observer<ProfileOther?> = Observer { otherProfile.value = it }

    /** Drops the profile held, so the next dialog requests its user's profile anew. */
    fun reset() {
        otherProfile.value = null
    }
}
