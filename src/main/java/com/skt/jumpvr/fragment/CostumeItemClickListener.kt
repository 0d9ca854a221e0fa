/*
 * Handles a dialog click by dismissing the dialog and then opening the NFT detail for the avatar
 * item and id given at construction.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList

class CostumeItemClickListener constructor(
    val costumeFragment: CostumeFragment,
    val item: AvatarStoreAvatarItemList.AvatarItemList,
    val itemId: Long
) : DialogInterface.OnClickListener {
    /**
     * The `which` argument is ignored, so any button this listener is attached to has the same
     * effect.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        costumeFragment.showNftDetail(item, itemId)
    }
}
