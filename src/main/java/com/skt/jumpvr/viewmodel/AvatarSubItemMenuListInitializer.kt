package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.AvatarItemMenu

/**
 * 아바타 아이템 상세 메뉴 리스트 초기화 람다
 */
class AvatarSubItemMenuListInitializer : () -> MutableLiveData<List<AvatarItemMenu.SubItemMenuList>> {
    /**
     * Each call builds a new instance, so no two holders share one.
     */
    override fun invoke(): MutableLiveData<List<AvatarItemMenu.SubItemMenuList>> = MutableLiveData()
}
