/*
 * Orders folders by ascending dateAdded via compareValues; a non-Folder argument throws
 * ClassCastException.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.post.Folder
import java.util.Comparator

class FolderDateComparator : Comparator<Any> {
    override fun compare(
        f1: Any,
        f2: Any,
    ): Int = compareValues((f1 as Folder).dateAdded, (f2 as Folder).dateAdded)
}
