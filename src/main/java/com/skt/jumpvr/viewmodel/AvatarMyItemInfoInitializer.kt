/*
 * Each call returns a fresh, empty MutableLiveData for AvatarMemberList, whose value stays null
 * until set.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.response.AvatarMemberList

/**
 * 아바타 아이템 정보 초기화 람다
 */
class AvatarMyItemInfoInitializer : () -> MutableLiveData<AvatarMemberList> {
    override fun invoke(): MutableLiveData<AvatarMemberList> = MutableLiveData()
}
