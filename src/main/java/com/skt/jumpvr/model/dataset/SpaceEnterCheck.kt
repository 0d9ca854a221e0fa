/*
 * Wraps an entry check result whose info may be absent as null.
 */
package com.skt.jumpvr.model.dataset

data class SpaceEnterCheck(
    val spaceEnterInfo: SpaceEnterCheckInfo?
)
