/*
 * Carries a single Long uiCategory value under the uiCategory field key.
 */
package com.skt.jumpvr.model.unity

import serialization.FieldKey

data class MySpaceDecoCategory(
    @FieldKey("uiCategory") val uiCategory: Long
)
