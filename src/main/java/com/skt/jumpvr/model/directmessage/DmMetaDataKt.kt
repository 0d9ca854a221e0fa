/*
 * Converts profile info into a Communicator, keeping the nickname and thumbnail unchanged.
 */
@file:JvmName("DmMetaDataKt")

package com.skt.jumpvr.model.directmessage

fun DirectMessageProfileInfo.toCommunicator(): Communicator = Communicator(
    user_idx = this.user_idx.toInt(),
    nickname = this.nickname,
    thumbnail_src = this.thumbnail_src
)
