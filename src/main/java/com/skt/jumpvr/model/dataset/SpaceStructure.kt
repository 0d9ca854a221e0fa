/*
 * Describes one space structure by its number, name and thumbnail URL.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

/**
 * selected is mutable and has no FieldKey, unlike the other fields.
 */
data class SpaceStructure(
    @FieldKey("spaceStruNo")
    val spaceStruNo: Long,
    @FieldKey("spaceStruName")
    val spaceStruName: String,
    @FieldKey("thumbnailUrl")
    val thumbnailUrl: String,
    var selected: Boolean,
)
