/*
 * Groups bitrate, minimum rate, maximum rate and buffer size as mutable strings, and is
 * serializable.
 */
package com.skt.jumpvr.model.shortformeditor

import java.io.Serializable

data class BitrateData(
    var bitrate: String,
    var minrate: String,
    var maxrate: String,
    var bufsize: String
) : Serializable
