/*
 * Holds only a download's file size, carried as text rather than a number.
 */
package com.skt.jumpvr.model.unity

data class VolumetricDownload(
    val fileSize: String
)
