/*
 * Wraps the TextBackground entries found under the textBgrdList key.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class TextBackgroundList (
    @field:FieldKey("textBgrdList")
    val backgroundList: ArrayList<TextBackground>
)
