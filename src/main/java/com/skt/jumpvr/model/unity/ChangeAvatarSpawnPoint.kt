/*
 * Holds an optional item id and placement flag, both nullable.
 */
package com.skt.jumpvr.model.unity

data class ChangeAvatarSpawnPoint(
    val playItemPID: String? = null,
    val isPlacement: Boolean? = false
)
