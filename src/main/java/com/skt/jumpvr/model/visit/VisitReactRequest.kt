/*
 * Request body setting the reaction toggle for the visit entry numbered visitNo.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class VisitReactRequest(
        @FieldKey("visitNo")
        val visitNo: Long,
        @FieldKey("visitReactToggle")
        val visitReactToggle: Boolean)
