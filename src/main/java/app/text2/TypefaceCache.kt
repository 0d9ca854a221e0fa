/*
 * Holds one shared LruCache of Typeface objects keyed by String, capped at twelve entries.
 */
package app.text2

import android.graphics.Typeface
import android.util.LruCache

class TypefaceCache {
    companion object {
        @JvmField
        val typefaceCache = LruCache<String, Typeface>(12)
    }
}
