/*
 * Paged list of invitation alarms: each row is an inflated binding, filled on bind with the alarm,
 * the fragment's callback and the HTML-rendered description; rows match by invite number and are
 * unchanged when equal.
 */
package com.skt.jumpvr.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.fragment.MySpaceInviteFragment
import com.skt.jumpvr.model.dataset.AlarmMember
import app.databinding.InviteItemBinding

class InvitationListAdapter(
    private val invitationListCallback: MySpaceInviteFragment.AlarmItemCallback,
) : PagingDataAdapter<AlarmMember.UserAlarmList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only InvitationViewHolder is ever created by onCreateViewHolder, so the cast holds for
        // rows from this adapter.
        val invitationViewHolder = (holder as InvitationViewHolder)
        val data = getItem(position)
        // A null item, such as a placeholder for a page not yet loaded, leaves the recycled row
        // showing whatever it last held.
        data?.let {
            invitationViewHolder.binding.setAlarmUser(it)
            invitationViewHolder.binding.setInvite(invitationListCallback)
            // The description is parsed as HTML in legacy mode, so its tags become styled text in
            // the message view.
            invitationViewHolder.binding.tvInviteMessage.text =
                Html.fromHtml(it.userAlarmDesc, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: InviteItemBinding =
            InviteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return InvitationViewHolder(binding)
    }

    inner class InvitationViewHolder(
        var binding: InviteItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlarmMember.UserAlarmList>() {
            override fun areItemsTheSame(
                oldItem: AlarmMember.UserAlarmList,
                newItem: AlarmMember.UserAlarmList
            ): Boolean {
                // inviteNo identifies a row across pages; equal numbers mean the same invitation
                // even when other fields differ.
                return oldItem.inviteNo == newItem.inviteNo
            }

            override fun areContentsTheSame(
                oldItem: AlarmMember.UserAlarmList,
                newItem: AlarmMember.UserAlarmList
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
