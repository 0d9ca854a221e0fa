/*
 * Forwards every received event to notifyHomeFragment and ignores the wrapped Boolean value.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.ValueHolder

class HomeNotifyHandler(private val fragment: MySpaceLandFragment) : (ValueHolder<Boolean>) -> Unit {

    override fun invoke(p1: ValueHolder<Boolean>) {
        fragment.notifyHomeFragment()
    }
}
