/*
 * Holds a moment image URL; an omitted imageNo defaults to -1 and both flags to false.
 */
package com.skt.jumpvr.model.dataset.response.moment

data class MomentImage(var isCustomImageType: Boolean = false,
                       var imageUrl: String,
                       val imageNo: Long = -1,
                       var needUpload: Boolean = false)
