/*
 * Enables the request-vote button only when selectedCount is positive, and copies the option
 * adapter's selected ids into the parent adapter's checkedItemIds.
 */
package com.skt.jumpvr.adapter

import kotlin.jvm.internal.Lambda

class BindVoteSelectLambda(
    val holder: MeetupRoomVoteAdapter.VotingInProgressResultViewHolder,
    val adapter: MeetupRoomVoteAdapter

) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(selectedCount: Int) {
        holder.binding.tvRequestVote.isEnabled = (selectedCount > 0)

        adapter.checkedItemIds = holder.optionAdapter.getSelectedIds()
    }
}
