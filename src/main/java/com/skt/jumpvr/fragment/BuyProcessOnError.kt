/*
 * Handles a failed purchase request by logging the throwable. Only when an error is actually
 * passed does it hide the loading progress and show a server-error toast.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager

internal class BuyProcessOnError(val fragment: CostumeFragment) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        LogUtil.logErrorWithThrowable(
            CostumeFragment.TAG,
            "processBuyItem on result not success onException", error
        )
        // A null error is only logged, and the loading progress stays visible.
        if (error != null) {
            ActivityDialogs.hideLoadingProgressByKey(null)
            ToastManager.getInstance(fragment.requireContext())
                .showToastResource(R.string.server_error)
        }
    }
}
