/*
 * Writes an info log under tag "i1" when the ViewModel is created and again when it is cleared.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import com.skt.jumpvr.util.LogUtil

class InitLoggingViewModel : ViewModel() {
    init {
        LogUtil.logInfo("i1", "init")
    }

    override fun onCleared() {
        LogUtil.logInfo("i1", "onCleared")
    }
}
