/*
 * Tags a sender and receiver pair with a type code that defaults to 10.
 */
package com.skt.jumpvr.model.directmessage

data class DmMetaData(
    val type: Int = 10,
    val data: Communicators
)
