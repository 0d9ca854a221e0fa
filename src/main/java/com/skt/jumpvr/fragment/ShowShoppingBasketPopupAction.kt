/*
 * Opens the decoration shopping basket dialog. Before showing it, a result listener is registered
 * on the child fragment manager under the dialog's tag and tied to the view lifecycle.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle

class ShowShoppingBasketPopupAction(private val fragment: ScreenModeDecorateFragment) : () -> Unit {
  override fun invoke() {
    val decoShoppingBasket = MySpaceDecoShoppingBasketDialog()
    decoShoppingBasket.show(fragment.childFragmentManager.apply {
      setFragmentResultListener(
        "MySpaceDecoShoppingBasketDialog",
        fragment.viewLifecycleOwner
      ) { _, bundle: Bundle ->
        when (bundle.getInt("extraShoppingBasketResult")) {
          1 -> fragment.decoSheetFragment?.updateInventoryUI()
        }
      }
    }, "MySpaceDecoShoppingBasketDialog")
  }
}
