/*
 * Each call returns a fresh, empty MutableLiveData for ZoomMode, whose value stays null until set.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.fragment.AvatarMyRoomFragment

/**
 * Zoom Mode 초기화 람다
 */
class ZoomModeInitializer : () -> MutableLiveData<AvatarMyRoomFragment.ZoomMode> {
    override fun invoke(): MutableLiveData<AvatarMyRoomFragment.ZoomMode> = MutableLiveData()
}
