/*
 * Passes each item-history acknowledgement to the owner's undo/redo view update, then posts its
 * colorValue, or null, to errorMessage.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.unity.MySpaceChangeItemHistoryAck

class ChangeItemHistoryAckHandler(val owner: ScreenModeDecorateFragment): (MySpaceChangeItemHistoryAck?) -> Unit {

    override fun invoke(it: MySpaceChangeItemHistoryAck?) {
        owner.updateDecoUndoRedoView(it)
        owner.decoViewModel.errorMessage.postValue(it?.colorValue)
    }

}
