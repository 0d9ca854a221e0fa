/*
 * Wraps a talk photo as either a local File or a TalkItemImageInfo, and each public constructor
 * leaves the other null.
 */
package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import java.io.File

class TalkPhotoItem private constructor(val imageFile: File?, val imageInfo: TalkItemImageInfo?) {
    var z: String? = null

    constructor(info: TalkItemImageInfo): this(null, info)
    constructor(file: File): this(file, null)
}
