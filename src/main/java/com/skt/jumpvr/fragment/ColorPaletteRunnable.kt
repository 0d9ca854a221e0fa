/*
 * A Runnable that, when run, calls scrollToSelectedColor on the MySpaceColorPaletteFragment it
 * holds.
 */
package com.skt.jumpvr.fragment

import android.view.View

class ColorPaletteRunnable(view: View, fragment: MySpaceColorPaletteFragment) : Runnable {
    val fragment: MySpaceColorPaletteFragment
    override fun run() {
        with(MySpaceColorPaletteFragment) { fragment.scrollToSelectedColor() }
    }

    init {
        this.fragment = fragment
    }
}
