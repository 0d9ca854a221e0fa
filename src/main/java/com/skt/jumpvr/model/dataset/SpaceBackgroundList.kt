/*
 * Wraps the list of space backgrounds read from the spaceBgrdList key.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class SpaceBackgroundList(
    @FieldKey("spaceBgrdList")
    val spaceBgrdList: ArrayList<SpaceBackground>
)
