/*
 * Text span that applies a given Typeface to the paint for both measuring and drawing and adds
 * bitmap filtering. A null typeface leaves the paint unchanged.
 */
package app.text2

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan2(typeface: Typeface?) : MetricAffectingSpan() {
    @JvmField
    var typeface: Typeface? = null

    /**
     * Only a non-null argument is stored, so with null the field keeps its null default and the
     * span has no effect until the field is set.
     */
    init {
        if (typeface != null) {
            this.typeface = typeface
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        if (ds == null) return

        typeface?.let {
            ds.typeface = typeface
            // OR keeps the flags already on the paint and only adds FILTER_BITMAP_FLAG.
            ds.setFlags(ds.getFlags() or Paint.FILTER_BITMAP_FLAG);
        }
    }

    /**
     * Makes the same change as updateDrawState, so measured text matches the drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        if (paint == null) return

        this.typeface?.let {
            paint.typeface = typeface
            paint.setFlags(paint.getFlags() or Paint.FILTER_BITMAP_FLAG);
        }
    }

}
