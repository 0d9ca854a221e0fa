/*
 * Wraps a single optional PropStatusInfo, which defaults to null.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

data class PropResponseData(
    @FieldKey("propStatus")
    val propStatus: PropStatusInfo? = null
)
