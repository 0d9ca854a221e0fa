package com.skt.jumpvr.viewmodel

// Hides the loading indicator when the flow completes, if it was shown.
internal fun BaseViewModel.finishLoading(isLoading: Boolean) {
    // Mirrors startLoading: only clears the indicator when the same flag turned it on.
    if (isLoading == true) {
        loading.setValue(false)
    }

}
