/*
 * Sends a failure from loading the avatar item list to the given listener first, then logs it
 * under the view model's tag.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil

internal class InitMyAvatarItemListErrorHandler(
    private val errorListener: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorListener(e)
        LogUtil.logErrorWithThrowable(AvatarMyRoomViewModel.TAG, "error on initMyAvatarItemList", e)
    }
}
