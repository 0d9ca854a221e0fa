package com.skt.jumpvr.model.visit

import a8.FieldKey

/**
 * Both fields are required; visitDescr is non-null, so clearing text means sending an empty
 * string.
 */
data class VisitModifyRequest (
        @FieldKey("visitNo")
        val visitNo: Long,
        @FieldKey("visitDescr")
        val visitDescr: String)
