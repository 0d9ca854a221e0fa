/*
 * Describes a background as a bgType number, a url and r, g, b, a integers, with no FieldKey
 * mapping.
 */
package com.skt.jumpvr.model.dataset

data class ChangeAvatarBackground(
    val bgType: Int,
    val url: String,
    val r: Int,
    val g: Int,
    val b: Int,
    val a: Int,
) {
    /**
     * The value maps to bgType: 0 means Thumbnail and 1 means Color.
     */
    enum class BgType(
        val value: Int = 0
    ) {
        Thumbnail(0),
        Color(1)
    }
}
