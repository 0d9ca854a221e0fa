/*
 * Sets the binding's selected colour index to the number of managed decorations that need
 * purchase, or 0 for a null list.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.myspace.deco.DecoManageInfo

class PurchaseCountObserver(private val fragment: ScreenModeDecorateFragment) : (List<DecoManageInfo>?) -> Unit {
  override fun invoke(t: List<DecoManageInfo>?) { fragment.binding.setSelectedColorIndex(t?.count { it.isNeedPurchase() } ?: 0) }
}
