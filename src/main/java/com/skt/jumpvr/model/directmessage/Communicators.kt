/*
 * Pairs the sending and receiving participants of one direct message.
 */
package com.skt.jumpvr.model.directmessage

data class Communicators(
    val from: Communicator,
    val to: Communicator
)
