/*
 * One editor layer of a given type spanning startPosition to endPosition; video, resource and
 * sticker are optional and default to null.
 */
package com.skt.jumpvr.model.shortformeditor

import app.sticker.Sticker
import com.skt.jumpvr.model.dataset.ShortformRsrc
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel

data class VideoLayerData(
    val type: ShortFormEditViewModel.ShortFormLayerType,
    var startPosition: Long,
    var endPosition: Long,
    val videoData: VideoData? = null,
    val shortformRsrc: ShortformRsrc? = null,
    var sticker: Sticker? = null,
)
