/*
 * Pairs a thumbnail bitmap with its Long time value; neither can be reassigned.
 */
package com.skt.jumpvr.model.shortformeditor

import android.graphics.Bitmap

data class ThumbnailData(val thumbnailImage: Bitmap, val thumbnailTime: Long)
