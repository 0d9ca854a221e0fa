/*
 * Play record for one content id, with the play state held as an Int.
 */
package com.skt.jumpvr.model.unity

data class VolumetricPlayLog(
    val contentsId: Int,
    val isPlay: Int
)
