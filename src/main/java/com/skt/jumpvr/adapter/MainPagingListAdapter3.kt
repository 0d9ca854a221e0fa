/*
 * Shows meetup entries in a RecyclerView. It keeps its own copy of the list and redraws every row
 * on each non-empty submit. Every row inflates the same meetup layout. Binding fills that layout
 * from the entry, the adapter-wide showPopular and isHeaderVisible flags, and the shared callback.
 * callback must be assigned, through setCallback or the property, before any row binds.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.repository.UserRepository
import app.databinding.MeetupListItemBinding

class MainPagingListAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<RoomMeetupList.MeetupList>()

    var showPopular: Boolean = false
    var isHeaderVisible = false

    /**
     * The setter gets a different JVM name so that it does not clash with the explicit setCallback
     * below. Reading the property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("setCallbackValue") lateinit var callback: MainPagingListAdapter.MainPagingAdapterCallback


    fun submitList(list: List<RoomMeetupList.MeetupList>) {
        // An empty list is ignored, so the previous rows stay on screen; this method cannot clear
        // the adapter.
        if (list.isEmpty()) {
            return
        } else {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun setCallback(callback: MainPagingListAdapter.MainPagingAdapterCallback) {
        this.callback = callback
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<MeetupListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.meetup_list,
                parent,
                false
            )
        return  MeetupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val img: MeetupListItemBinding = (holder as MeetupViewHolder).binding
        img.meetupInfo = items[position]
        img.languages = if (showPopular) "HOME_POPULARIFSQ" else ""
        // userCount receives the holder's absolute adapter position, not a count.
        img.userCount = holder.absoluteAdapterPosition
        // The getInstance result is dropped by let; the value passed is the static
        // UserRepository.myUserIndex.
        img.setRoomCount(UserRepository.getInstance(holder.itemView.context).let { UserRepository.myUserIndex })
        img.isRecommended = showPopular
        img.isHost = isHeaderVisible
        img.pagingListener = callback
    }

    open inner class MeetupViewHolder(binding: MeetupListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: MeetupListItemBinding = binding

    }
}
