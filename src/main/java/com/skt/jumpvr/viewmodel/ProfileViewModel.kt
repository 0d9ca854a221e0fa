/*
 * Holds the profile screen's UI state as LiveData flags, plus two one-shot events: one carries
 * clicked views and one signals dismissal. The guest flag comes from UserRepository when the view
 * model is constructed. Opening the more menu through the toggle also sends an analytics event.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.response.ZoneInfo
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.SingleLiveEvent

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val visible: MutableLiveData<Boolean> = MutableLiveData(false)
    val viewClickEvent  = SingleLiveEvent<View>()
    val profile: MutableLiveData<Profile> = MutableLiveData()
    val zoneInfo : MutableLiveData<ZoneInfo> = MutableLiveData()
    val bookmarked = MutableLiveData<Boolean>(false)
    val moreMenuOpen = MutableLiveData<Boolean>(false)
    val hasAccess : MutableLiveData<Boolean> = MutableLiveData(false)
    val dismissEvent : SingleLiveEvent<Unit> = SingleLiveEvent()
    val notificationsOn : MutableLiveData<Boolean> = MutableLiveData(false)
    val agreed : MutableLiveData<Boolean> = MutableLiveData(false)
    val editable : MutableLiveData<Boolean> = MutableLiveData(false)
    val muted : MutableLiveData<Boolean> = MutableLiveData(false)
    val tabPosition : MutableLiveData<Int> = MutableLiveData(0)
    val enabled : MutableLiveData<Boolean?> = MutableLiveData(true)
    val blocked: MutableLiveData<Boolean?> = MutableLiveData(false)
    init {
        val repository = UserRepository.getInstance(application)
        // Read once at construction, so a later change of user type is not picked up here.
        hasAccess.value = repository.isGuestUser()
    }

    fun onClick(v: View) {
        // Goes through SingleLiveEvent so that a click is delivered as a one-shot event.
        viewClickEvent.dispatchValue(v)
    }

    fun getUserIdx() : Int {
        // Returns -1 when no profile is loaded or the profile has no userIdx.
        return profile.value?.userIdx?:-1
    }

    fun hideMoreMenu() {
        moreMenuOpen.value = false
    }

    fun setVisible(b: Boolean) {
        visible.value = b
    }

    fun dismiss() {
        // The event carries no value (Unit: the observer's lambda takes a non-null one); only the
        // dispatch matters.
        dismissEvent.setValue(Unit)
    }

    fun toggleMoreMenu() {
        var b = moreMenuOpen.value
        // A null menu state is treated as open. The first toggle from null therefore closes the
        // menu (false), and the next toggle opens it.
        if(b == null) {
            b = true
        }
        moreMenuOpen.value = !b
        // The analytics event is sent only on a transition to open, never on close.
        if(moreMenuOpen.value == true) {
            AnalyticsTracker.getInstance(getApplication()).trackEvent("TAP_PROFILE_MOREBTN", null)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
