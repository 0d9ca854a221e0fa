/*
 * Wraps the list of space structures read from the spaceStruList key.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class SpaceStructureList(
    @FieldKey("spaceStruList")
    val spaceStruList: ArrayList<SpaceStructure>
)
