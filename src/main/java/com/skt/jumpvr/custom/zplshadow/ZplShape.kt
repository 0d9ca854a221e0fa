package com.skt.jumpvr.custom.zplshadow

import android.graphics.Path
import android.view.View

/**
 * Base type of the shadow shapes. A shape builds the shadow's outer path and, optionally,
 * a different inner path.
 * Additional shape settings can be read in [prepare] through the [ZplStyledAttributesReader].
 */
abstract class ZplShape {

    /**
     * Optional set-up method, called at the end of [ZplShadow.initialize].
     * @param shadow: The related/associated shadow instance
     * @param view: The view associated with the shadow
     * @param attrs: Reader for the shape's own styled attributes
     */
    open fun prepare(shadow: ZplShadow, view: View, attrs: ZplStyledAttributesReader) {
    }

    /**
     * Adds the outer shadow's outline of the given size to [path].
     */
    abstract fun createPath(shadow: ZplShadow, path: Path, width: Float, height: Float)

    /**
     * Adds the inner shadow's outline of the given size to [path].
     * Defaults to [createPath].
     */
    open fun createInnerPath(shadow: ZplShadow, path: Path, width: Float, height: Float) {
        // Shapes with no distinct inner outline reuse the outer one at the inner size.
        createPath(shadow, path, width, height)
    }
}
