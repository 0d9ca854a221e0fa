/*
 * Shows a direct-message chat in a RecyclerView whose rows are of three view types: 1 for own
 * messages, 2 for the other person's messages and 3 for date rows, each taken from the item's
 * getMsgType. onCreateViewHolder inflates the layout for each type and wires taps to
 * onLinkClicked, which finds the current item by position and passes it to openLink.
 * onBindViewHolder compares each row with its neighbours, skipping one date row, to set
 * isProfileVisible and isTimeVisible before binding. submitMessages flags the second-to-last item
 * so the diff rebinds it. myProfileInfo and otherProfileInfo must be assigned before any message
 * row binds.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.DirectMessageProfileListener
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import app.databinding.DateTextBinding
import app.databinding.DirectMessageItemBinding
import app.databinding.ItemDirectMessageOtherChatBinding
import directmessage.DateViewHolder
import directmessage.DirectMessageViewHolder
import directmessage.MyMessageViewHolder
import directmessage.OtherMessageViewHolder

/**
 * linkHandler receives both link opens and taps on the other person's profile image.
 */
class DirectMessageAdapter(val linkHandler: DirectMessageProfileListener) :
    ListAdapter<DMMessageData, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    /**
     * lateinit: binding a type 1 or type 2 row before these are set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myProfileInfo: DirectMessageProfileInfo
    lateinit var otherProfileInfo: DirectMessageProfileInfo

    override fun getItemViewType(position: Int): Int {
        // The `!!` throws NullPointerException if getMsgType returns null.
        return currentList[position].getMsgType()!!
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<DMMessageData>() {
        override fun areItemsTheSame(
            oldItem: DMMessageData,
            newItem: DMMessageData
        ): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: DMMessageData,
            newItem: DMMessageData
        ): Boolean {
            // Any new item with needItemUpdate set counts as changed and is rebound, even when its
            // link is unchanged. Apart from link, no other field is compared.
            return !newItem.needItemUpdate && newItem.link == oldItem.link
        }
    }

    // Opens the message link, falling back to its url.
    fun openLink(listener: DirectMessageProfileListener, data: DMMessageData) {
        // If both link and url are null or empty, no callback fires.
        if (!data.link.isNullOrEmpty()) {
            listener.onStatusChanged(data.link!!)
        } else if (!data.url.isNullOrEmpty()) {
            listener.onStatusChanged(data.url!!)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as DirectMessageViewHolder
        val data = currentList[position]
        // The flag is cleared on bind, so later diffs compare this item normally until
        // submitMessages sets it again.
        data.needItemUpdate = false
        // Date rows (type 3) are skipped when comparing with the neighbouring message.
        var isLast = true
        // Example: row 5 is type 2, row 4 is a date and row 3 is type 2; the previous type
        // resolves to 2, so isLast is false and the profile is hidden. Row 0 always shows it. If
        // row 0 is a date, row 1 still shows it, because its type never equals 3.
        if (position != 0) {
            var type = getItemViewType(position - 1)
            if (type == 3 && position - 2 >= 0) {
                type = getItemViewType(position - 2)
            }
            isLast = viewHolder.itemViewType != type
        }
        data.isProfileVisible = isLast
        var isSameType = false
        var nextOffset = 1

        // The last row keeps isSameType false, so its time is always shown.
        if (position != itemCount - 1) {

            var type = getItemViewType(position + 1)
            // nextOffset becomes 2 only when position + 2 exists, so the lookup below stays in
            // range.
            if (type == 3 && position + 2 <= itemCount - 1) {
                type = getItemViewType(position + 2)
                nextOffset = 2
            }
            isSameType = viewHolder.itemViewType == type

        }

        // Short-circuiting skips the neighbour lookup when isSameType is false. When the next
        // message is of the same type and has the same time string, the time is hidden, so only
        // the last message in such a run shows it.
        data.isTimeVisible = (isSameType == false
                    || currentList[position].getTimeString() != currentList[position + nextOffset].getTimeString())

        when (viewHolder.itemViewType) {
            1 -> viewHolder.bind(data, myProfileInfo)
            2 -> viewHolder.bind(data, otherProfileInfo)
            3 -> viewHolder.bind(data, null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val sentBinding: DirectMessageItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_direct_message_my_chat,
                    parent,
                    false
                )
                val sentHolder = MyMessageViewHolder(sentBinding)
                // Taps resolve the item at click time through the holder's position, so recycled
                // holders never act on stale data.
                sentHolder.binding.urlLayout.setOnClickListener { onLinkClicked(sentHolder) }
                sentHolder.binding.chatText.setOnClickListener { onLinkClicked(sentHolder) }

                sentHolder
            }
            2 -> {
                val receivedBinding: ItemDirectMessageOtherChatBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_direct_message_other_chat,
                    parent,
                    false
                )
                val receivedHolder = OtherMessageViewHolder(receivedBinding)
                receivedHolder.binding.profileImage.setOnClickListener { linkHandler.onProfileLoaded(otherProfileInfo) }
                receivedHolder.binding.urlLayout.setOnClickListener { onLinkClicked(receivedHolder) }
                receivedHolder.binding.chatText.setOnClickListener { onLinkClicked(receivedHolder) }

                receivedHolder
            }
            3 -> {
                val binding: DateTextBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_direct_message_date_notify,
                    parent,
                    false
                )
                DateViewHolder(binding)
            }
            else -> throw IllegalArgumentException(AdapterConstants.TAG + " bad viewType = " + viewType)
        }
    }

    private fun onLinkClicked(holder: RecyclerView.ViewHolder) {
        // NO_POSITION means the holder is no longer tied to an item, for example while being
        // removed, and the tap is ignored.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            openLink(linkHandler, currentList[position])
        }
    }


    fun submitMessages(list: List<DMMessageData>?, runnable: Runnable?) {

        list?.also {
            // The item that was last before a new message arrives sits at size - 2. Flagging it
            // makes its contents compare as different, so it is rebound and recomputes its
            // neighbour-based time and profile flags.
            if (it.isNotEmpty() && it.size >= 2)
                it[it.size - 2].needItemUpdate = true
        }

        // Both branches pass the runnable straight to submitList, which runs it once the new list
        // is committed.
        if (runnable == null) {
            this.submitList(list, null)
        } else {
            this.submitList(list, runnable)
        }
    }
}
