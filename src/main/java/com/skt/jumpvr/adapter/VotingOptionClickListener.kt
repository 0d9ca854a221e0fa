/*
 * On click, calls the owning vote adapter's listener, if one is set, with the vote's timeToken,
 * the option adapter's selected ids and true.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.model.chat.MeetupRoomVotingDetailInfo

class VotingOptionClickListener(
    val owner: MeetupRoomVoteAdapter,
    val data: MeetupRoomVotingDetailInfo,
    val holder: MeetupRoomVoteAdapter.VotingInProgressResultViewHolder
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        owner.listener?.let { voteItemListener ->
            voteItemListener.participateVote(data.voteDetailInfo.timeToken, holder.optionAdapter.getSelectedIds(), true)
        }
    }
}
