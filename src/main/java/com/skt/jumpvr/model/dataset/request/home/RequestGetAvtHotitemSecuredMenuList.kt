/*
 * Single-field request whose homeYn, serialized as "homeYn", defaults to "Y".
 */
package com.skt.jumpvr.model.dataset.request.home

import serialization.FieldKey

data class RequestGetAvtHotitemSecuredMenuList(
    @FieldKey("homeYn")
    val homeYn: String = "Y",
)
