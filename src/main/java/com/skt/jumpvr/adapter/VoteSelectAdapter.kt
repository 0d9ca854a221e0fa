/*
 * List adapter for vote options. Ended votes and in-progress results are shown read-only with a
 * percentage. Other vote types also get a checkbox whose listener is swapped on every bind.
 * Selection lives on each item's isSelectOption. getSelectedIds reads it back from currentList,
 * and the selected count is sent to onSelectionChanged as rows bind.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VoteSelectItemBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.MeetupRoomVoteItemType
import com.skt.jumpvr.model.chat.VoteSelectItem

class VoteSelectAdapter(
    context: Context
): ListAdapter<VoteSelectItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<VoteSelectItem>() {
        /**
         * Identity needs id, content, hasMaximum and timeToken all equal, so a change to any of
         * them makes the row count as removed and re-added rather than updated.
         */
        override fun areItemsTheSame(oldItem: VoteSelectItem, newItem: VoteSelectItem): Boolean {
            return  oldItem.id == newItem.id &&
                    oldItem.content == newItem.content &&
                    oldItem.hasMaximum == newItem.hasMaximum &&
                    oldItem.timeToken == newItem.timeToken
        }

        /**
         * Items with the same identity are rebound by diffing when their participant counts
         * change.
         */
        override fun areContentsTheSame(
            oldItem: VoteSelectItem,
            newItem: VoteSelectItem
        ): Boolean {
            return oldItem.numberOfParticipants == newItem.numberOfParticipants &&
                    oldItem.totalParticipants == newItem.totalParticipants

        }
    }
) {
    class VoteSelectViewHolder(val binding: VoteSelectItemBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val UNSET = 0
        }
    }

    // Gets the number of currently selected items and is called from onBindViewHolder.
    var onSelectionChanged: ((Int) -> Unit)? = null
    var isUpdating: Boolean = false
    var isMultiSelect: Boolean = false

    // Truncates toward zero: 3 of 8 participants gives 37.5, reported as 37. With no participants
    // the result is 0, which avoids a division by zero.
    fun VoteSelectItem.getVotePercent(): Int {
        return if(totalParticipants > 0) ((numberOfParticipants.toFloat()/totalParticipants.toFloat()) * 100).toInt() else 0
    }

    // Reads isSelectOption from every item in currentList, not only from bound rows.
    fun getSelectedIds(): List<Int> {
        return currentList.filter { it.isSelectOption }.map { it.id }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { voteItem ->
            when(holder) {
                is VoteSelectViewHolder -> {
                    // Result and ended types only show the item and percentage, with no checkbox
                    // listener attached.
                    if(voteItem.voteType == MeetupRoomVoteItemType.VotingInProgressResult ||
                       voteItem.voteType == MeetupRoomVoteItemType.VotingEnded) {
                        holder.binding.setVoteItem(voteItem)
                        holder.binding.setPosition(voteItem.getVotePercent())
                    }
                    else {
                        holder.binding.setVoteItem(voteItem)
                        holder.binding.setPosition(voteItem.getVotePercent())

                        // The old listener is removed first, so setting isChecked for this item
                        // does not fire a listener left from the item this recycled holder showed
                        // before.
                        holder.binding.optionCheckBox.setOnCheckedChangeListener(null)
                        // A reset clears the selection on the item itself, so getSelectedIds stops
                        // counting it.
                        if (voteItem.isReset == true) {
                            voteItem.isSelectOption = false
                            holder.binding.optionCheckBox.isChecked = false
                        } else {

                            holder.binding.optionCheckBox.isChecked = voteItem.isSelectOption
                            // Reported on every bind of a non-reset row, so scrolling can repeat
                            // the same count.
                            onSelectionChanged?.invoke(getSelectedIds().size)

                        }
                        // A tap on the title toggles the row's checkbox.
                        holder.binding.optionTitle.setOnClickListener {
                            holder.binding.optionCheckBox.toggle()
                        }

                        // A new listener is built for this item and position on every bind.
                        holder.binding.optionCheckBox.setOnCheckedChangeListener(
                            VoteSelectListener(
                                voteItem,
                                this,
                                position
                            )
                        )
                    }
                }
            }
        }
    }

    // viewType is ignored, and every row is inflated from item_meetup_vote_option.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = DataBindingUtil.inflate<VoteSelectItemBinding>(inflater, R.layout.item_meetup_vote_option, parent, false)

        return VoteSelectViewHolder(viewBinding)
    }
}
