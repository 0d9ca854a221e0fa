/*
 * Request body replacing the text of the visit entry numbered visitNo.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitModifyRequest (
        @FieldKey("visitNo")
        val visitNo: Long,
        @FieldKey("visitDescr")
        val visitDescr: String)
