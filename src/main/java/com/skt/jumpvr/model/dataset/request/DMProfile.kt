/*
 * Request data holding a list of user indexes and an appendDropUser flag.
 */
package com.skt.jumpvr.model.dataset.request

data class DMProfile (
    val userIdxList: ArrayList<Int>,
    val appendDropUser: Boolean
)
