/*
 * Base for vote items: a type tag, a title and a host flag.
 */
package com.skt.jumpvr.model.chat

abstract class MeetupRoomVoteData(
    open var type: MeetupRoomVoteItemType,
    open var title : String,
    open val isHost : Boolean
)
