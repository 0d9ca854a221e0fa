/*
 * Paged list adapter that turns MainListModel items into meetup list rows, diffing submitted lists
 * with MainPagingListAdapter.DIFF_CALLBACK. onCreateViewHolder builds each MainPagingViewAdapter
 * with the lifecycle owner, the callback and the current hasHeader value, and onBindViewHolder
 * copies the item and per-row values into that holder's binding. The callback is held through
 * WeakDelegate and read with !!, so it must still be present whenever holders are created or
 * bound.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.WeakDelegate
import app.databinding.MeetupListItemBinding

class MainPagingListAdapter2(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    callback: MainPagingListAdapter.MainPagingAdapterCallback
) : ListAdapter<MainListModel, RecyclerView.ViewHolder>(MainPagingListAdapter.DIFF_CALLBACK) {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    var callbackWeak by WeakDelegate(callback)

    /**
     * Read only when a holder is created, so changing it affects holders made afterwards but not
     * rows that already exist.
     */
    var hasHeader: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MeetupListItemBinding = DataBindingUtil.inflate(
            inflater, R.layout.meetup_list, parent, false
        )
        // Gives the binding a lifecycle owner so that LiveData values bound in the layout update
        // while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return MainPagingViewAdapter(binding, lifecycleOwner, callbackWeak!!, hasHeader)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MainPagingViewAdapter
        val model = getItem(position)
        viewHolder.item = model

        viewHolder.binding?.run {
            lifecycleOwner = viewHolder.lifecycleOwner
            setMeetupInfo(model?.meetupList)
            languages = "HOME_POPULARIFSQ"
            userCount =
                viewHolder.absoluteAdapterPosition
            setRoomCount(UserRepository.getInstance(viewHolder.itemView.context).let { UserRepository.myUserIndex })
            setIsRecommended(true)
            setIsHost(viewHolder.showDivider)

            pagingListener = viewHolder.callbackWeak!!
        }
    }
}
