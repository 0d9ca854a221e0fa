/*
 * Wraps the short-form resource list under key shortformRsrcList.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

import java.util.ArrayList

data class ShortformRsrcList(
    @FieldKey("shortformRsrcList")
    val shortformRsrcList : ArrayList<ShortformRsrc>
)
