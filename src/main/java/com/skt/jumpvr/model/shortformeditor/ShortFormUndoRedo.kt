/*
 * Holds one undo or redo entry: a position, an optional layer list, before and current position
 * pairs, and an isUndo flag that can be set later.
 */
package com.skt.jumpvr.model.shortformeditor

data class ShortFormUndoRedo(
    val position: Int,
    val list: ArrayList<VideoLayerData>? = null,
    val beforePosition: Pair<Long?,Long?>? = null,
    val currentPosition: Pair<Long?,Long?>? = null,
    var isUndo: Boolean? = null
)
