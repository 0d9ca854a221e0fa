/*
 * Prohibition flag plus a Boolean list under key "strings"; both nullable.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

data class ProhibitionResultData(
    @FieldKey("prohibitionYn")
    val prohibitionYn: Boolean? = null,
    @FieldKey("strings")
    val resultList: List<Boolean>? = null,
)
