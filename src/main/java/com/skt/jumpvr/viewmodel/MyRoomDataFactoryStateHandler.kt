package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil

internal class MyRoomDataFactoryStateHandler(
    private val model: AvatarMyRoomViewModel
) : (Int, String?, Throwable?) -> Unit {
    /**
     * Does nothing more than log when the view model has no errorListener set.
     */
    override fun invoke(statusCode: Int, message: String?, exception: Throwable?) {
        LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "myRoomDataFactory state $statusCode, message $message")
        model.errorListener?.invoke(statusCode, message, exception)
    }
}
