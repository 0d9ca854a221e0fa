/*
 * Handles a failed costume-menu load. It logs the throwable and hands it to
 * RetrofitResponse.handleError. If the fragment still has an activity, it calls historyBack on
 * that activity as MainActivity.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

class CostumeFragmentLoadErrorHandler(
    private val owner: CostumeFragment
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogUtil.logErrorWithThrowable(
            CostumeFragment.TAG,
            "processEnterRoom initAvatarCostumeMenuData on result not success onexceptioin",
            error
        )
        RetrofitResponse.handleError(owner.context, error)
        owner.activity?.let {
            (owner.activity as MainActivity).historyBack()
        }
    }
}
