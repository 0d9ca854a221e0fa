/*
 * Describes one space background whose thumbnail and file URLs may be null, while selected carries
 * no FieldKey.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class SpaceBackground(
    @FieldKey("spaceBgrdNo")
    val spaceBgrdNo : Long,
    @FieldKey("spaceBgrdName")
    val spaceBgrdName : String,
    @FieldKey("thumbnailUrl")
    val thumbnailUrl : String?,
    @FieldKey("spaceBgrdFbinUrl")
    val spaceBgrdFbinUrl : String?,
    var selected : Boolean
)
