/*
 * Holds one text background: its number and URL, bound to the keys named in FieldKey.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class TextBackground (
    @field:FieldKey("textBgrdNo")
    val backgroundNo: Long,
    @field:FieldKey("textBgrdUrl")
    val backgroundUrl: String
)
