package com.skt.jumpvr.viewmodel

import androidx.lifecycle.x_2
import com.skt.jumpvr.fragment.AvatarMyRoomFragment

/**
 * Zoom Mode 초기화 람다
 */
class ZoomModeInitializer : () -> x_2<AvatarMyRoomFragment.ZoomMode> {
    /**
     * Each call builds a new instance, so no two holders share one.
     */
    override fun invoke(): x_2<AvatarMyRoomFragment.ZoomMode> = x_2()
}
