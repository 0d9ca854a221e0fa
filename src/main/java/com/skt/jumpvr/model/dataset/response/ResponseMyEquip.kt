/*
 * Holds one nullable string tagged with the "myPtInfo" key; toString wraps it in single quotes, so
 * null prints as 'null'.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

class ResponseMyEquip {
    @FieldKey("myPtInfo")
    var lstChgDttm : String? = null

    override fun toString(): String {
        return buildString {
            append("ResponseMyEquip(")
            append("lstChgDttm=").append("'").append(lstChgDttm).append("'")
            append(")")
        }
    }
}
