/*
 * A deferred scroll task for the costume screen that reads its position from the shared IntRef
 * only when it runs, so later changes to the ref apply.
 */
package com.skt.jumpvr.fragment

import kotlin.jvm.internal.Ref

class CostumeRunnable(
    private val host: CostumeFragment,
    private val params: Ref.IntRef,
    private val type: Int
) : Runnable {

    override fun run() {
        // Type 0 scrolls the item list, and any other type scrolls the menu list.
        when(type) {
            0 -> {
                host.scrollToPosition(params.element, host.binding.rvItemList)
            }

            else -> {
                host.scrollToPosition(params.element, host.binding.rvMenuList)
            }
        }
    }

}
