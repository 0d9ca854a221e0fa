/*
 * Orders media by ascending dateAdded via compareValues; a non-Media argument throws
 * ClassCastException.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.post.Media
import java.util.Comparator

class MediaDateComparator : Comparator<Any> {
    override fun compare(
        m1: Any,
        m2: Any,
    ): Int = compareValues((m1 as Media).dateAdded, (m2 as Media).dateAdded)
}
