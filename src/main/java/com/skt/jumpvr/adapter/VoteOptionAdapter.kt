/*
 * Editable vote options: addOption appends rows titled with a default placeholder up to
 * MAX_OPTION_COUNT, and tapping a row opens an input sheet whose text replaces that row's title.
 * getFilledOptionTitles returns the titles the user actually typed, skipping blank and placeholder
 * ones.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.VoteOptionItem
import app.databinding.VoteInputOptionBinding
import com.skt.jumpvr.fragment.ChatInputDialogFragment
import com.skt.jumpvr.util.withInputArgs

class VoteOptionAdapter(val activity: FragmentActivity) : ListAdapter<VoteOptionItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<VoteOptionItem>() {
        /**
         * Title is part of identity, so an edited option counts as a new item in the diff.
         */
        override fun areItemsTheSame(
            oldItem: VoteOptionItem,
            newItem: VoteOptionItem
        ): Boolean = oldItem.id == newItem.id && oldItem.optionTitle == newItem.optionTitle

        /**
         * Contents always match; a title change is already caught by areItemsTheSame.
         */
        override fun areContentsTheSame(
            oldItem: VoteOptionItem,
            newItem: VoteOptionItem
        ): Boolean = true
    }
) {

    var onAddOptionListener: (() -> Unit)? = null

    // A row whose title equals this string counts as unfilled: it is left out of
    // getFilledOptionTitles and drawn in the secondary color.
    val defaultTitle = activity.getString(R.string.vote_input_option_item_title)
    val hintText = activity.getString(R.string.vote_input_option_item_hint)

    fun getFilledOptionTitles(): List<String> {
        return currentList
            .filter { it.optionTitle.trim().isNotEmpty() && it.optionTitle != defaultTitle }
            .map { it.optionTitle }
    }

    /**
     * Appends an option showing the default title; false once the list has reached
     * MAX_OPTION_COUNT, so no further option can be added.
     */
    fun addOption(): Boolean {
        if (currentList.size >= MAX_OPTION_COUNT) {
            return false
        }
        // The id is the list size before adding, so with three options the new one gets id 3.
        val newList = currentList + VoteOptionItem(currentList.size, defaultTitle)
        submitList(newList)
        // Tells the caller whether another option fits: going from 9 to 10 returns false, and a
        // full list returns false before adding.
        return newList.size < MAX_OPTION_COUNT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VoteInputOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_meetup_vote_input_item,
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = getItem(position)
        if (option != null && holder is OptionViewHolder) {
            holder.binding.setOptionTitle(option.optionTitle)

            // 텍스트 색상 결정
            holder.binding.tvOptionTitle.setTextColor(
                activity.getColor(
                    if (option.optionTitle == defaultTitle) R.color.text_secondary else R.color.text_primary
                )
            )

            // 클릭 시 팝업 표시
            holder.binding.tvOptionTitle.setOnClickListener {
                // Tapping the last row calls onAddOptionListener before the sheet opens.
                if (position == currentList.size - 1) {
                    onAddOptionListener?.invoke()
                }

                // position is the one captured at bind time, while the title shown in the sheet is
                // reread from the list when tapped.
                showVoteOptionBottomSheet(
                    context = activity,
                    currentTitle = getItem(position).optionTitle,
                    defaultTitle = defaultTitle,
                    hintText = hintText,
                    onComplete = { newTitle ->
                        val newList = currentList.toMutableList()
                        if (position in newList.indices) {
                            // The bounds check drops the edit if the list has since shrunk below
                            // the captured position.
                            newList[position] = newList[position].copy(optionTitle = newTitle)
                            submitList(newList)
                            // Rebinds every row after the new list is submitted.
                            notifyDataSetChanged()
                        }
                    }
                )
            }
        }
    }

    inner class OptionViewHolder(val binding: VoteInputOptionBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Used by addOption both to refuse a new option and to report that the list is now full.
         */
        const val MAX_OPTION_COUNT = 10
    }
}

/**
 * Opens the text input sheet for one vote option: the default title opens empty so the hint shows,
 * and the typed text goes to onComplete.
 */
private fun showVoteOptionBottomSheet(
    context: FragmentActivity,
    currentTitle: String,
    defaultTitle: String,
    hintText: String,
    onComplete: (String) -> Unit
) {
    ChatInputDialogFragment.newInstance()
        .withInputArgs(if (currentTitle == defaultTitle) "" else currentTitle, hintText, 15, anyCallback = onComplete, callback = null)
        .showDialog(context.supportFragmentManager)
}
