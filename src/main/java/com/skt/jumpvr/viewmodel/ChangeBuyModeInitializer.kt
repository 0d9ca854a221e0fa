/*
 * Each call returns a fresh MutableLiveData<Int> with no value set.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 구매 모드 초기화 람다
 */
class ChangeBuyModeInitializer : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
