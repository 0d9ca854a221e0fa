/*
 * Request body naming, by visitNo, the single visit entry to delete.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitDeleteRequest(
        @FieldKey("visitNo")
        val visitNo: Long)
