package com.skt.jumpvr.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.SingleLiveEvent
import login.SocialLoginManager

/**
 * 로그인을 제어하는 ViewModel
 */
class LoginViewModel(private var userRepository : UserRepository): BaseViewModel(){
    val loggedInEvent : SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>() // 단발성  event 를 다루기 위해 사용
    val loginUIEvent : SingleLiveEvent<LoginUIType> = SingleLiveEvent<LoginUIType>() // 단발성  event 를 다루기 위해 사용
    val loggedIn : MutableLiveData<Boolean> = MutableLiveData<Boolean>() // 지속적인 event 를 다루기 위해 사용
    val progress : MutableLiveData<Float> = MutableLiveData<Float>(0f) // 지속적인 이벤트 사용 값을 float 의 기본값으로 설정
    val navigationEvent : SingleLiveEvent<Unit> = SingleLiveEvent() // 단발성  event 를 다루기 위해 사용, unit 은 void 와 기능이 같음
    // Set while a hot meetup event is pending (profile screen skips its normal action then).
    val hotMeetupNosEvent : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loadingEvent : MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    // Single delivery: true selects the profile's first tab.
    val completeEvent : SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    private val mutableVisible = MutableLiveData<Boolean>( true)
    // 지속적인 event 를 다루기 위해 사용하고 값을 true 값으로 설정함
    // mutableVisible 를 외부에서 접근할수 없도록 변환
    val visible : LiveData<Boolean> = mutableVisible
    private val mutableFlag = MutableLiveData<Boolean>( false)
    val flag :LiveData<Boolean> = mutableFlag

    private val mutableFlagState = MutableLiveData<Boolean>( false)

    // The room's menu switches shown over the land: mobile broadcast, settings, lounge.
    val mbEnabled = MutableLiveData<Boolean>(false)
    val settingEnabled = MutableLiveData<Boolean>(false)
    val loungeVisible = MutableLiveData<Boolean>(false)
    // Set until the room's first init has run.
    val initPending = MutableLiveData<Boolean>(false)
    val donateButtonShown = MutableLiveData<Boolean>(false)

    init{
        // Both start from isGuestUser(), so a guest counts as logged in here.
        loggedInEvent.value = userRepository.isGuestUser()
        loggedIn.value = userRepository.isGuestUser()
    }

    fun requestNormalLogin(){
        loginUIEvent.dispatchValue(LoginUIType.NORMAL_LOGIN_TYPE)
    }

    fun isLoggedIn() : Boolean {
        // Reads the last value of the single event; it returns false when no value has been set
        // yet.
        return loggedInEvent.value?:false
    }

    /** Whether this user is in the room as an observer (user type 2: observer, 0: guest, 1: member). */
    fun isObserver() : Boolean {
        return userRepository.getMyInfoLiveData().value?.type == 2
    }

    fun isVisible() : Boolean {
        return visible.value?:false
    }

    /**
     * 게스트 약관에 아직 동의하지 않았는지 체크하는 기능
     */
    fun isGuestTermsAgreed() : Boolean {
        // True only when the user counts as logged in, has not yet stored guest terms agreement
        // (missing counts as not agreed), and SNS info exists.
        return true == isLoggedIn() && !AppPreferences.preferences.getBoolean("GUEST_TERMS_AGREEMENT", false) && SocialLoginManager.getInstance().info != null
    }

    /** Whether donating is turned off for this user in the room (the donate button stays hidden). */
    var isDonationDisabled = false

    /** The room's init state, set once its first init has run. */
    fun updateInitState(value: Boolean) {
        mutableFlagState.value = value
    }

    fun postVisible(value:Boolean) {
        // On the main thread the value is set at once and is readable right away; from other
        // threads postValue defers it, and only the last value posted before delivery survives.
        if ( Looper.myLooper() == Looper.getMainLooper() ) mutableVisible.value = value
        else mutableVisible.postValue(value)
    }
}
