/*
 * Describes one short-form resource whose fields map to FieldKey keys, while selected is a mutable
 * flag without a key.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class ShortformRsrc(
    @FieldKey("rsrcNo")
    val rsrcNo : Long,
    @FieldKey("thumbnailUrl")
    val thumbnailUrl : String,
    @FieldKey("rsrcUrl")
    val rsrcUrl : String,
    @FieldKey("shortformRsrcType")
    val shortformRsrcType : String,
    @FieldKey("rsrcName")
    val rsrcName : String,
    var selected : Boolean
)
