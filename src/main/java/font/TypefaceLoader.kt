/*
 * Every entry point ends in ResourcesCompat.getFont; load, getTypeface and loadTypeface add
 * nothing beyond getFont.
 */
package font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource; null when the font can't be had. */
object TypefaceLoader {
    /**
     * JvmStatic lets Java callers write TypefaceLoader.getFont without going through INSTANCE.
     */
    @JvmStatic
    fun getFont(context: Context, @FontRes id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    @JvmStatic
    fun load(context: Context, @FontRes id: Int): Typeface? = getFont(context, id)

    @JvmStatic
    fun getTypeface(context: Context, @FontRes id: Int): Typeface? = getFont(context, id)

    @JvmStatic
    fun loadTypeface(context: Context, @FontRes id: Int): Typeface? = getFont(context, id)
}
