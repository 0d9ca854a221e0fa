/*
 * Bundles recording width, height, frame rate, bit rate and screen and audio record types as
 * private fields.
 */
package com.skt.jumpvr.model.unity

data class ScreenRecordInfo (
    private val width : Int,
    private val height : Int,
    private val frameRate : Int,
    private val bitRate : Int,
    private val screenRecordType : Int,
    private val audioRecordType : Int
)
