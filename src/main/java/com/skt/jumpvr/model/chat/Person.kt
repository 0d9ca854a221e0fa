/*
 * User reference mapped from serialized keys through FieldKey; the index starts at zero and the
 * other fields start null.
 */
package com.skt.jumpvr.model.chat

import serialization.FieldKey

class Person {
    @FieldKey("user_idx")
    var userIdx: Int = 0

    @FieldKey("nickname")
    var nickname: String? = null

    @FieldKey("thumbnail_src")
    var thumbnailSrc: String? = null
}
