/*
 * Closes the basket dialog when invoked with 0, otherwise leaves it open.
 */
package com.skt.jumpvr.fragment

class ResultCloseCallback(private val dialog: MySpaceDecoShoppingBasketDialog) : (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result == 0) {
            dialog.dismiss()
        }
    }
}
