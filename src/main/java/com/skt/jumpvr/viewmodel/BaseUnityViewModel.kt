/*
 * Passes string pairs to collectors of messageFlow, emitting inside viewModelScope so callers need
 * not suspend.
 */
package com.skt.jumpvr.viewmodel

import android.util.Pair
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class BaseUnityViewModel : ViewModel() {

    val messageFlow = MutableSharedFlow<Pair<String, String>>()

    fun productUnityCallbackMessage(value: Pair<String, String>){
        viewModelScope.launch {
            messageFlow.emit(value)
        }
    }
}
