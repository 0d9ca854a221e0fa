/*
 * Jumps the moment list, without animation, to the position carried in the holder.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUI3(private val outer: MySpaceLandFragment) : Function1<ValueHolder<Int>, Unit> {
    override fun invoke(input: ValueHolder<Int>) {
            outer.mBinding.momentList.scrollToPosition(input.value)
    }
}
