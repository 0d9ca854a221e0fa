/*
 * Error callback for the costume save request: it logs the throwable, and only for a non-null one
 * hides the loading progress and shows a toast asking to retry online.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager

internal class CostumeSaveErrorHandler(
    private val fragment: CostumeFragment
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        LogUtil.logErrorWithThrowable(
            CostumeFragment.TAG, "processBuyItem on result not success on exception", it
        )

        // A null throwable is only logged, and the loading progress is left as it is.
        if (it != null) {
            ActivityDialogs.hideLoadingProgressByKey(null)
            ToastManager.getInstance(fragment.requireContext())
                .showToastResource(R.string.toast_standby_after_try_again_online)
        }
    }
}
