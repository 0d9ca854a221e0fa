package com.skt.jumpvr.viewmodel

import androidx.lifecycle.x_2

/**
 * 구매 모드 초기화 람다
 */
class ChangeBuyModeInitializer : () -> x_2<Int> {
    /**
     * Each call builds a new instance, so no two holders share one.
     */
    override fun invoke(): x_2<Int> = x_2()
}
