/*
 * Lists a meetup room's votes in one RecyclerView, choosing each row's layout from its item's type
 * value: a placeholder for no running vote, a placeholder for no ended vote, a 2dp spacer, an
 * ended vote with its results, or otherwise a running vote. Running and ended vote rows each own a
 * nested VoteSelectAdapter that holds the vote's options. A partial rebind with the
 * UPDATE_ON_VOTE_ITEM payload refreshes only a running vote row. That row patches its option
 * objects in place when the options line up with the new ones, and resubmits the whole option list
 * when they do not. Row actions reach the room through listener, and checkedItemIds is reset
 * whenever a running vote shows its results.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.databinding.ItemMeetupVotingBinding
import app.databinding.NoEndedVoteBinding
import app.databinding.VoteInfoBinding
import app.databinding.VotingEndBinding

import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.MeetupRoomVoteData
import com.skt.jumpvr.model.chat.MeetupRoomVoteItemType
import com.skt.jumpvr.model.chat.MeetupRoomVotingDetailInfo
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.TimeUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class MeetupRoomVoteAdapter(val context: Context):
    ListAdapter<MeetupRoomVoteData, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<MeetupRoomVoteData>() {
            /**
             * A vote detail row matches only another detail row with the same time token and type,
             * and never matches a plain row. Plain rows match on type and title, so two
             * NoVotingEnded rows with the same title count as one item.
             */
            override fun areItemsTheSame(oldItem: MeetupRoomVoteData, newItem: MeetupRoomVoteData): Boolean {
                return if (oldItem is MeetupRoomVotingDetailInfo || newItem is MeetupRoomVotingDetailInfo) {
                    if (oldItem is MeetupRoomVotingDetailInfo && newItem is MeetupRoomVotingDetailInfo) oldItem.voteDetailInfo.timeToken == newItem.voteDetailInfo.timeToken && oldItem.type == newItem.type else false
                } else oldItem.type == newItem.type && oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: MeetupRoomVoteData,
                newItem: MeetupRoomVoteData
            ): Boolean {
                // Contents are always reported equal, so DiffUtil sends no change notification for
                // matched items. A shown vote's new state therefore reaches its row only through
                // the UPDATE_ON_VOTE_ITEM payload or through the nested option adapter.
                return true
            }
        }
    ) {

    // Handed to the placeholder and running vote bindings and to the vote button's click listener.
    var listener: VoteItemListener? = null
    // Replaced by an empty list each time a running vote is bound in its results state.
    var checkedItemIds = listOf<Int>()

    init {
        // Ids are the adapter position, so each id belongs to a slot in the list rather than to a
        // particular vote.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The type value picks the holder in onCreateViewHolder, and the full bind checks the same
        // type against the holder class.
        return getItem(position).type.value
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base call falls through to the full bind below. Only a String
        // payload equal to UPDATE_ON_VOTE_ITEM is acted on, and only for a running vote row; any
        // other payload leaves the row unchanged.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {payload ->
                if(payload is String) {
                    when(payload) {
                        UPDATE_ON_VOTE_ITEM -> {
                            // A null item returns from the whole method, so any remaining payloads
                            // are skipped.
                            val item = getItem(position) ?: return
                            if(item.type == MeetupRoomVoteItemType.VotingInProgress && holder is VotingInProgressResultViewHolder)
                                holder.bindVoteSelect(item as MeetupRoomVotingDetailInfo)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            MeetupRoomVoteItemType.NoVotingInProgress.value -> {
                NoVotingInProgressViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_meetup_no_voting_in_progress, parent, false))
            }

            MeetupRoomVoteItemType.NoVotingEnded.value -> {
                NoVotingEndedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_meetup_no_ended_vote, parent, false))
            }

            MeetupRoomVoteItemType.Empty.value -> {
                EmptyViewHolder(View(parent.context).apply {
                    // The spacer row is 2dp high and shows nothing.
                    val h = DisplayUtil.dpToPx(parent.context, 2f)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
                })
            }
            MeetupRoomVoteItemType.VotingEnded.value -> {
                VotingEndedViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meetup_voting_end,
                    parent,
                    false))
            }
            else -> {
                // Every type not matched above, VotingInProgress included, gets the running vote
                // layout.
                VotingInProgressResultViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meetup_voting_in_progress,
                    parent,
                    false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each branch needs both the matching data type and the matching holder class; any other
        // pairing binds nothing.
        val data = getItem(position) ?: return

        if(data.type == MeetupRoomVoteItemType.NoVotingInProgress && holder is NoVotingInProgressViewHolder) {
            holder.binding.apply {
                setTitle(data.title)
                setHost(data.isHost)
                setVoteInfo(listener)
            }
        } else if(data.type == MeetupRoomVoteItemType.VotingInProgress && holder is VotingInProgressResultViewHolder) {
            holder.bindVoteSelect(data as MeetupRoomVotingDetailInfo)
        } else if(data.type == MeetupRoomVoteItemType.NoVotingEnded && holder is NoVotingEndedViewHolder) {
            holder.binding.apply {
                setNoEndedVote(data.title)
            }
        } else if(data.type == MeetupRoomVoteItemType.VotingEnded && holder is VotingEndedViewHolder) {
            data as MeetupRoomVotingDetailInfo
            holder.binding.apply {
                setVotingDetail(data)

                holder.optionAdapter.submitList(data.voteDetailInfo.selectItems)

                // Joins the participant count text and the participated or not-participated text
                // with " / ".
                participationText.text = String.format(
                    "%s / %s",
                    context.getString(R.string.txt_number_of_participants, data.voteDetailInfo.userCount),
                    if(data.voteDetailInfo.isParticipate) context.getString(R.string.txt_participated) else context.getString(R.string.txt_did_not_participated)
                )

                // Under a Korean locale, endTime is set on a Korea Calendar and formatted with
                // meetup_date_time_format; under any other locale, TimeUtil.formatDateTime formats
                // it. If either path throws, the due date string gets an empty date.
                dueDateText.text = context.getString(R.string.txt_voting_due_date, try {
                    if (TimeUtil.isKoreanLocale()) {
                        val cal = Calendar.getInstance(Locale.KOREA)
                        cal.timeInMillis = data.voteDetailInfo.endTime * 1
                        DateFormat.format(context.getString(R.string.meetup_date_time_format), cal).toString()
                    } else {
                        TimeUtil.formatDateTime(data.voteDetailInfo.endTime)
                    }
                    } catch (e: Exception) {
                    ""
                    })
            }
        }
    }

    inner class VotingEndedViewHolder(val binding: VotingEndBinding): RecyclerView.ViewHolder(binding.root) {
        val optionAdapter: VoteSelectAdapter = VoteSelectAdapter(context)

        init {
            // Switching off change animations lets notifyItemChanged on an option redraw that
            // option without a cross-fade. With nested scrolling off, the option list does not
            // take scroll from the outer vote list.
            when(val itemAnim = binding.optionList.itemAnimator) {
                is SimpleItemAnimator -> {itemAnim.supportsChangeAnimations = false}
            }
            binding.optionList.adapter = optionAdapter
            binding.optionList.isNestedScrollingEnabled = false
        }
    }

    inner class VotingInProgressResultViewHolder(val binding: ItemMeetupVotingBinding): RecyclerView.ViewHolder(binding.root) {
        val optionAdapter: VoteSelectAdapter = VoteSelectAdapter(context)

        init {
            when(val itemAnim = binding.rvVoteOptionList.itemAnimator) {
                is SimpleItemAnimator -> {itemAnim.supportsChangeAnimations = false}
            }
            binding.rvVoteOptionList.adapter = optionAdapter
            binding.rvVoteOptionList.isNestedScrollingEnabled = false
        }

        fun bindVoteSelect(data: MeetupRoomVotingDetailInfo) {
            binding.apply {
                setVotingDetailInfo(data)
            }
            val selectList = data.voteDetailInfo.selectItems

            // An empty new option list leaves the nested adapter as it is, with no submit and no
            // notify.
            if(selectList.isNotEmpty()) {
                // The first bind fills the still-empty option adapter directly.
                if(optionAdapter.itemCount == 0) {
                    optionAdapter.submitList(data.voteDetailInfo.selectItems)
                } else {
                    // true while the option list keeps the same size and contents, so items can be updated in place
                    var hasChangedItem = optionAdapter.itemCount == selectList.size
                    if(hasChangedItem) {
                        optionAdapter.currentList.forEachIndexed { index, item ->
                            if(item.content != data.voteDetailInfo.selectItems[index].content) {
                                hasChangedItem = false
                                return@forEachIndexed
                            }
                        }
                    }

                    if(hasChangedItem) {
                        val oldList = optionAdapter
                        val newList = data.voteDetailInfo.selectItems
                        if(oldList.itemCount > 0) {
                            // Copies each differing field onto the option object already shown and
                            // notifies only that index, so the nested list keeps its views and
                            // rebinds just the changed options.
                            for ((i, newItem) in newList.withIndex()) {
                                val oldItem = oldList.currentList[i]
                                var isChanged = false
                                if (oldItem.voteType != newItem.voteType) {
                                    oldItem.voteType = newItem.voteType
                                    isChanged = true
                                }
                                if (oldItem.timeToken != newItem.timeToken) {
                                    oldItem.timeToken = newItem.timeToken
                                    isChanged = true
                                }
                                if (oldItem.isChecked != newItem.isChecked) {
                                    oldItem.isChecked = newItem.isChecked
                                    isChanged = true
                                }
                                if (oldItem.numberOfParticipants != newItem.numberOfParticipants) {
                                    oldItem.numberOfParticipants = newItem.numberOfParticipants
                                    isChanged = true
                                }
                                if (oldItem.totalParticipants != newItem.totalParticipants) {
                                    oldItem.totalParticipants = newItem.totalParticipants
                                    isChanged = true
                                }
                                if (oldItem.hasMaximum != newItem.hasMaximum) {
                                    oldItem.hasMaximum = newItem.hasMaximum
                                    isChanged = true
                                }
                                if (oldItem.isHost != newItem.isHost) {
                                    oldItem.isHost = newItem.isHost
                                    isChanged = true
                                }
                                if (oldItem.isLock != newItem.isLock) {
                                    oldItem.isLock = newItem.isLock
                                    isChanged = true
                                }
                                if (oldItem.content != newItem.content) {
                                    oldItem.content = newItem.content
                                    isChanged = true
                                }
                                // voteType has already been copied at this point, so the new
                                // voteType decides whether isReset is synced.
                                if(oldItem.voteType == MeetupRoomVoteItemType.VotingInProgressSelect && oldItem.isReset != newItem.isReset) {
                                    oldItem.isReset = newItem.isReset
                                    isChanged = true
                                }

                                if(isChanged)
                                    oldList.notifyItemChanged(i)
                            }
                        }
                    } else {
                        // The options differ in count or content, so the new list replaces the
                        // shown one.
                        optionAdapter.submitList(data.voteDetailInfo.selectItems)
                    }
                }
            }

            // In the results state, the row rebinds with the listener and checked ids are cleared.
            // In the selecting state, the row applies the vote's multi-select flag and sets up its
            // selection callback and vote button on every bind.
            if(data.voteDetailInfo.voteType == MeetupRoomVoteItemType.VotingInProgressResult) {
                binding.apply {
                    setVotingDetailInfo(data)
                    setVotingAdapter(listener)
                }
                checkedItemIds = ArrayList()
            } else {
                optionAdapter.isMultiSelect = data.voteDetailInfo.isMultiSelect

                // The vote button is enabled only while at least one shown option is checked.
                binding.tvRequestVote.isEnabled = optionAdapter.currentList.filter {
                    it.isChecked
                }.map {
                    it.id
                }.isNotEmpty()

                optionAdapter.onSelectionChanged = BindVoteSelectLambda(this@VotingInProgressResultViewHolder, this@MeetupRoomVoteAdapter)
                binding.tvRequestVote.setOnClickListener(VotingOptionClickListener(this@MeetupRoomVoteAdapter, data, this@VotingInProgressResultViewHolder))
            }
        }
    }

    inner class NoVotingInProgressViewHolder(val binding: VoteInfoBinding): RecyclerView.ViewHolder(binding.root)

    inner class NoVotingEndedViewHolder(val binding: NoEndedVoteBinding): RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder(v: View): RecyclerView.ViewHolder(v)

    /**
     * What the vote rows report back to the room.
     */
    interface VoteItemListener {
        fun cancelVote(voteId: Long, userClick: Boolean)
        fun closeVote(voteId: Long, userClick: Boolean)
        fun participateVote(voteId: Long?, selectOptionIndexList: List<Int>, userClick: Boolean)
    }

    class VoteItemSpacingDecoration(context: Context): RecyclerView.ItemDecoration() {
        private val spacing = DisplayUtil.dpToPx(context, 10f)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            outRect.set(0,0,0, 0)
            // Every row with a valid position lies below itemCount and so gets a 10dp bottom gap;
            // for example, the last of 4 rows is at position 3, which is below 4.
            if(parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount?: 0))
                outRect.bottom = spacing
        }
    }

    companion object {
        /**
         * Payload that partial rebinds match to refresh only a running vote row.
         */
        const val UPDATE_ON_VOTE_ITEM = "UPDATE_ON_VOTE_ITEM"
    }
}
