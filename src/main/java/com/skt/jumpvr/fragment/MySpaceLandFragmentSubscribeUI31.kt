/*
 * Forwards each Unit event straight to the fragment's onEventReceived.
 */
package com.skt.jumpvr.fragment

class MySpaceLandFragmentSubscribeUI31(private val outer: MySpaceLandFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        outer.onEventReceived()
    }
}
