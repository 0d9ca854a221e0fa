package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.response.SpaceInfo
import com.skt.jumpvr.model.dataset.response.ZoneInfo
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.SingleLiveEvent

/**
 * The profile drives all the derived values below, so spaceUserType, vipCode and both images stay
 * empty until profile is first set.
 */
class MySpaceInfoViewModel(application: Application) : AndroidViewModel(application) {

    private val userRepository: UserRepository = UserRepository.getInstance(application)

    val clickEvent = SingleLiveEvent<View>()

    val isLoading = MutableLiveData<Boolean>()
    /**
     * This starts at false so observers get a value before any refresh, while isLoading has no
     * value until it is set.
     */
    val isRefreshing = MutableLiveData(false)

    // 회원 정보
    val profile = MutableLiveData<Profile>()

    // My Space 정보
    val spaceInfo = MutableLiveData<SpaceInfo>()
    // 구간 정보
    val zoneInfo = MutableLiveData<ZoneInfo>()

    // My Space 사용자 타입 (내 스페이스, 다른 사용자 스페이스, 게스트 사용자)
    val spaceUserType = profile.map {
        // Guest is checked first, so a guest profile is reported as GUEST even when its userIdx
        // equals the shared user index.
        if (it.isGuest) {
            SpaceUserType.GUEST
        } else {
            if (UserRepository.myUserIndex == it.userIdx) {
                SpaceUserType.MY_SPACE
            } else {
                SpaceUserType.OTHER_SPACE
            }
        }
    }

    // VIP 코드
    val vipCode = profile.map { it.vipCode }

    // 프로필 이미지 1
    val profileImage1 = profile.map {
        // A profile with no images yields null here instead of an index error.
        if (it.profileImageList.size > 0) it.profileImageList[0] else null
    }

    // 프로필 이미지 2
    val profileImage2 = profile.map {
        // With fewer than two images this is null, even when the first image exists.
        if (it.profileImageList.size > 1) it.profileImageList[1] else null
    }

    // 프로그레스 표시 여부
    val isProgressVisible = MutableLiveData(false)

    // 사용자 초대 표시 여부
    val isInviteVisible = MutableLiveData(false)

    // 토스트 이벤트
    val toastEvent = SingleLiveEvent<Unit>()

    val loadingState = MutableLiveData<SpaceInfo2>()

    init {
        isInviteVisible.setValue(userRepository.isGuestUser())

        loadingState.setValue(SpaceInfo2())
    }

    /**
     * 버튼 등 클릭 이벤트 처리
     */
    fun onViewClick(v: View) {
        clickEvent.dispatchValue(v)
    }

    /**
     * 현재 사용자 인덱스
     */
    fun getCurrentUserIdx(): Int {
        // This returns -1 while no profile has been loaded, so callers cannot tell a missing
        // profile from a real index.
        return profile.value?.userIdx ?: -1
    }

    /**
     * 프로그레스 숨기기
     */
    fun hideProgress() {
        isProgressVisible.setValue(false)
    }

    /**
     * 토스트 이벤트 초기화
     */
    fun clearToastEvent() {
        toastEvent.setValue(null)
    }

}
