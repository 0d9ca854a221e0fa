/*
 * Clears the selected state of the title bar's option menu icon when the NFT popup window is
 * dismissed.
 */
package com.skt.jumpvr.activity

import android.widget.PopupWindow

/**
 * NFT 팝업 닫기 리스너. NftInventoryActivity에서 분리.
 */
class NftPopupDismissListener(
    private val activity: NftInventoryActivity,
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.nftInventoryBinding.titleLayout.ivOptionMenu.isSelected = false
    }
}
