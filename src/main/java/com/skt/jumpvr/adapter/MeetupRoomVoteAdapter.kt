package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.chat.MeetupRoomVoteData
import com.skt.jumpvr.model.chat.MeetupRoomVoteItemType
import com.skt.jumpvr.util.DisplayUtil

/**
 * 투표 목록 adapter: one row per vote item of the room's vote tab.
 */
class MeetupRoomVoteAdapter(private val context: Context) :
    ListAdapter<MeetupRoomVoteData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MeetupRoomVoteData>() {
            override fun areItemsTheSame(oldItem: MeetupRoomVoteData, newItem: MeetupRoomVoteData): Boolean =
                oldItem.type == newItem.type && oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: MeetupRoomVoteData, newItem: MeetupRoomVoteData): Boolean =
                oldItem == newItem
        }
    }

    /**
     * What the vote rows report back to the room.
     */
    interface VoteItemListener {
        fun cancelVote(voteId: Long, userClick: Boolean)
        fun closeVote(voteId: Long, userClick: Boolean)
        fun participateVote(voteId: Long?, selectOptionIndexList: List<Int>, userClick: Boolean)
    }

    var callbacks: VoteItemListener? = null

    val listener: VoteItemListener?
        get() = callbacks

    /**
     * Option indexes the user has picked in the vote in progress.
     */
    var checkedItemIds: List<Int> = emptyList()

    fun setListener(listener: VoteItemListener?) {
        callbacks = listener
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type.value

    /**
     * A vote in progress keeps the options chosen so far.
     */
    inner class VotingInProgressViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        val optionAdapter = OptionSelection()
    }

    inner class VoteViewHolder(view: TextView) : RecyclerView.ViewHolder(view)

    inner class OptionSelection {
        fun selectedPositions(): List<Int> = checkedItemIds
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return if (viewType == MeetupRoomVoteItemType.VotingInProgressSelect.value ||
            viewType == MeetupRoomVoteItemType.VotingInProgress.value) {
            VotingInProgressViewHolder(view)
        } else {
            VoteViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).title
    }

    /**
     * Leaves a 10dp gap under every row except the last.
     */
    class VoteItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing: Int = DisplayUtil.dpToPx(context, 10f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            outRect.set(0, 0, 0, if (position < itemCount - 1) spacing else 0)
        }
    }
}
