package com.skt.jumpvr.fragment

/**
 * Runs after an item was taken out of the deco shopping basket with the number of items still to
 * buy; an empty basket closes the dialog.
 */
class MySpaceDecoShoppingBasketDialogItemRemove(private val dialog: MySpaceDecoShoppingBasketDialog) : (Int) -> Unit {
    override fun invoke(count: Int) {
        if (count == 0) {
            dialog.dismiss()
        }
    }
}
