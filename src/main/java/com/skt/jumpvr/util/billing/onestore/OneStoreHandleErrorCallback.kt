/*
 * Whatever the reported outcome, drops the store client through connect(), tells the purchase
 * callback the manager is not ready, then logs the success flag.
 */
package com.skt.jumpvr.util.billing.onestore

import com.skt.jumpvr.util.LogUtil

internal class OneStoreHandleErrorCallback(
    private val manager: OneStorePurchaseManager
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        manager.connect()

        manager.callback.onReadyChanged(false)
        LogUtil.logWarning(OneStorePurchaseManager.logTag, "launchUpdateOrInstall RESULT_NEED_UPDATE isSuccess = $isSuccess")
    }
}
