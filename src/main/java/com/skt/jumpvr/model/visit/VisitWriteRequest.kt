/*
 * Request body for writing a visit entry to a space user, where the text may be null.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitWriteRequest(
        @FieldKey("spaceUserIdx")
        val spaceUserIdx: Int,
        @FieldKey("visitDescr")
        val visitDescr: String?)
