/*
 * Pairs an instanceId with an integer mediaType, both required.
 */
package com.skt.jumpvr.model.unity

data class UploadMedia(
    val instanceId: Int, 
    val mediaType: Int
)
