/*
 * Carries the report count under key reportCnt, zero by default.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class ReportResponse (
    @FieldKey("reportCnt")
    var reportCnt : Long = 0
)
