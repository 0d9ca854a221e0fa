/*
 * Handles a click on an NFT decoration according to the item's concrete type. A menu item opens
 * the NFT detail screen at once. An inventory item with nftType 3 first shows a confirm dialog,
 * and that dialog's button opens the same detail screen. Any other item, or a null result, is
 * ignored.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.R
import com.skt.jumpvr.model.myspace.deco.DecoNftItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.util.ext.ConfirmDialog

class NftItemClickHandler(private val fragment: ScreenModeDecorateFragment) : (DecoNftItem?) -> Unit {
  override fun invoke(result: DecoNftItem?) {
    val item = result?.item
    if (item is MenuItemListResponse.Item) {
      // A missing token is passed on as an empty string, and the detail screen still opens.
      fragment.showNftDetailFragment(item.nftToken ?: "")
    } else if (item is InventoryListResponse.Item && item.nftType == 3) {
      ConfirmDialog.create(
        fragment.requireContext(), 
        fragment.getString(R.string.inventory_nft_deco_connect_fail_body),
        fragment.getString(R.string.inventory_nft_deco_connect_fail_title)
      ).apply {
        setNegativeButton(R.string.inventory_nft_deco_confirm, DialogInterface.OnClickListener { d, which -> onNftConnectFailConfirm(fragment, item, d, which) })
      }.show()
    }
  }

  companion object {
    /**
     * Called from the dialog's button. It dismisses the dialog first, then opens the detail screen
     * for the item's token, using an empty string when the token is null.
     */
    @JvmStatic fun onNftConnectFailConfirm(fragment: ScreenModeDecorateFragment, item: InventoryListResponse.Item, di: DialogInterface, i: Int) {
      di.dismiss()
      fragment.showNftDetailFragment(item.nftToken ?: "")
    }
  }
}
