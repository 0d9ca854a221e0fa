/*
 * Vote item whose type defaults to MakeVotingInfo, adding a mutable option list, a multi-select
 * flag (off by default) and optional meta text.
 */
package com.skt.jumpvr.model.chat

data class MeetupRoomMakeVotingInfo(
    override var type: MeetupRoomVoteItemType = MeetupRoomVoteItemType.MakeVotingInfo,
    override var title : String,
    override val isHost : Boolean,
    var optionList : MutableList<String> = mutableListOf(),
    var isMultiSelect : Boolean = false,
    var meta : String? = null
) : MeetupRoomVoteData(type,title,isHost)
