/*
 * Clears SpecialLandFragment's ignoreClick flag when run, so that clicks are handled again.
 */
package com.skt.jumpvr.fragment

import java.util.function.Consumer

class SpecialLandConsumer(val specialLandFragment: SpecialLandFragment) : Consumer<Unit> {
    override fun accept(value: Unit) {
        specialLandFragment.ignoreClick = false
    }
}
