/*
 * A PagingDataAdapter that shows hot meetups for the moment settings screen. Each row inflates
 * profile_moment_setting_hot_meetup_item through DataBindingUtil and binds the screen's view
 * model, the row position and the meetup. Rows count as the same meetup when meetupNo matches, and
 * their contents are compared by equality.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel
import app.databinding.MomentHotMeetupSettingBinding

class HotMeetupSettingPageAdapter(
    private val viewModel: MomentHotMeetupSettingViewModel
) : PagingDataAdapter<MomentGenericMeetup, HotMeetupSettingPageAdapter.MeetupViewHolder>(
    MEETUP_DIFF_CALLBACK
) {
    companion object {
        val MEETUP_DIFF_CALLBACK = object : DiffUtil.ItemCallback<MomentGenericMeetup>() {
            override fun areItemsTheSame(
                oldItem: MomentGenericMeetup,
                newItem: MomentGenericMeetup
            ): Boolean {
                return oldItem.meetupNo == newItem.meetupNo
            }

            override fun areContentsTheSame(
                oldItem: MomentGenericMeetup,
                newItem: MomentGenericMeetup
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class MeetupViewHolder(var binding: MomentHotMeetupSettingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        viewHolder: HotMeetupSettingPageAdapter.MeetupViewHolder,
        position: Int
    ) {
        /**
         * Paging can return null for a position that is not loaded yet; such a row is left unbound
         * until a real item arrives.
         */
        val item = getItem(position)
        item?.let { meetup ->
            viewHolder.binding.run {
                setViewModel(this@HotMeetupSettingPageAdapter.viewModel)

                // The raw adapter position goes in as the count, so the first row gets 0.
                setCount(position)
                setMeetup(meetup)
                // Bindings are applied right away rather than on the next frame, so a recycled row
                // never briefly shows the previous meetup.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotMeetupSettingPageAdapter.MeetupViewHolder {
        val binding = DataBindingUtil.inflate<MomentHotMeetupSettingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.profile_moment_setting_hot_meetup_item,
            parent,
            false
        )
        return MeetupViewHolder(binding)
    }
}
