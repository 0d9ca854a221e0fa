/*
 * Wraps a required SpaceInfo; unlike SpaceEnterCheck, this field cannot be null.
 */
package com.skt.jumpvr.model.dataset

data class SpaceEnterInfo (
    val spaceEnterInfo: SpaceInfo
)
