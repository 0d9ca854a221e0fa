/*
 * Wraps an UploadMediaResponse together with an integer state value.
 */
package com.skt.jumpvr.model.unity

data class UploadMediaAck(
    val state:Int,
    val response: UploadMediaResponse
)
