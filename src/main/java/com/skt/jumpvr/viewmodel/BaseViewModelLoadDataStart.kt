package com.skt.jumpvr.viewmodel

// Shows the loading indicator when the flow starts, if requested.
internal fun BaseViewModel.startLoading(isLoading: Boolean) {
    if (isLoading == true) {
        loading.setValue(true)
    }
}
