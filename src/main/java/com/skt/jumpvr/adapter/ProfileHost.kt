/*
 * Shows a list of talks and their replies, picking a row layout from each TalkListItem's talk or
 * reply and its status. getItemViewType decides the type, onCreateViewHolder maps the type to a
 * holder class and sets the lifecycle owner, and each holder's bindItem writes the item, the
 * constructor settings and the current viewFilter and actionHandler into its data binding. Those
 * two properties are read through suppliers at bind time, so setting them later only affects rows
 * bound afterwards. When a row leaves the window, clearOutside is called on its item's state.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ViewFilter
import app.databinding.TalkItemBinding
import app.databinding.ItemTalkListReplyDeleteBinding
import app.databinding.ItemTalkListTalkBinding
import app.databinding.ItemTalkListTalkDeleteBinding
import java.util.function.Supplier

class ProfileHost(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val spanCount: Int,
    private val thumbnailSize: Int,
    private val showAvatar: Boolean,
    private val showTimestamp: Boolean,
) : ListAdapter<TalkListItem, RecyclerView.ViewHolder>(TalkItemDiffUtil.talkItemCallback) {

    /**
     * Read at bind time through folderSupplier and passed to each binding; rows already bound keep
     * the object they got.
     */
    var viewFilter: ViewFilter? = null
    /**
     * Read through listenerSupplier at bind time; null is allowed and is passed to the binding
     * unchanged.
     */
    var actionHandler: TalkActionHandler? = null

    /**
     * Built once from the constructor's context and shared by every holder's inflate call.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Read once when the adapter is built; getInstance is called with the context before the
     * static myUserIndex is taken, and later changes to that index do not reach this adapter.
     */
    private val currentUserId: Int =
        UserRepository.getInstance(context).let { UserRepository.myUserIndex }
    private val folderSupplier: Supplier<ViewFilter?> =
        Supplier<ViewFilter?> { viewFilter }
    private val listenerSupplier: Supplier<TalkActionHandler?> =
        Supplier<TalkActionHandler?> { actionHandler }

    fun getTalkItem(position: Int): TalkListItem? {
        // Returns null for a negative position instead of reading currentList.
        if (position < 0 || position > itemCount) return null

        return currentList[position]
    }

    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position > itemCount) {
            return EMPTY_TYPE
        }

        // When item.talk holds a value, item.reply is never examined.
        val item = getTalkItem(position) ?: return EMPTY_TYPE
        val talk = item.talk.get()
        if (talk != null) {
            val status = talk.status
            // Status 9 maps to MEDIA_TALK_TYPE (2), 8 to TEXT_OFFED_TALK_TYPE (3), and any other
            // status to TEXT_TALK_TYPE (1).
            return if (status == 9) MEDIA_TALK_TYPE else if (status == 8) TEXT_OFFED_TALK_TYPE else TEXT_TALK_TYPE
        }

        val reply = item.reply.get()
        // An item with neither a talk nor a reply gets EMPTY_TYPE, 99.
        if (reply == null) {
            return EMPTY_TYPE
        }

        val status = reply.status
        // Same status rule as for talks: a reply with status 9 gives 5, with 8 gives 6, and any
        // other status gives 4.
        return if (status == 9) MEDIA_REPLY_TYPE else if (status == 8) TEXT_OFFED_REPLY_TYPE else TEXT_REPLY_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns TalkListViewHolder subclasses.
        holder as TalkListViewHolder<*>
        if (position >= 0 && position <= itemCount) {
            val item = getTalkItem(position)
            // item may be null here, and each holder's bindItem then clears its binding variables.
            holder.bindItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: TalkListViewHolder<*>
        // The two OFFED types reuse the text holders but keep their own type numbers, so
        // RecyclerView pools those holders apart from the plain text ones.
        when (viewType) {
            TEXT_TALK_TYPE -> holder = TalkTextViewHolder(parent)
            MEDIA_TALK_TYPE -> holder = TalkMediaViewHolder(parent)
            TEXT_REPLY_TYPE -> holder = ReplyTextViewHolder(parent)
            MEDIA_REPLY_TYPE -> holder = ReplyMediaViewHolder(parent)
            TEXT_OFFED_TALK_TYPE -> holder = TalkTextViewHolder(parent)
            TEXT_OFFED_REPLY_TYPE -> holder = ReplyTextViewHolder(parent)
            else -> holder = EmptyTalkViewHolder(parent)
        }

        val holderBinding = holder.binding
        // binding may be null; when present, it gets the adapter's lifecycle owner so LiveData
        // used in the layout updates while that owner is active.
        holderBinding?.setLifecycleOwner(this.lifecycleOwner)

        return holder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as TalkListViewHolder<*>

        // holder.item is the value the holders' bindItem stores; when it is null, nothing is
        // cleared.
        val item = holder.item as TalkListItem?
        if (item != null) {
            val state = item.state
            // Runs on every detach, such as when the row scrolls off screen, and only when the
            // item has a state.
            state?.clearOutside()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Row callbacks handed to every binding through listenerSupplier; most receive the row
     * position, the list item and its talk or reply, while the two profile callbacks receive only
     * the talk or reply.
     */
    interface TalkActionHandler {
        fun onClickDummy()
        fun onClickReplyDescr(position: Int, item: TalkListItem, reply: TalkItemReply)
        fun onClickReplyToggleReact(position: Int, item: TalkListItem, reply: TalkItemReply)
        fun onClickReplyDelete(position: Int, item: TalkListItem, reply: TalkItemReply)
        fun onClickTalkReply(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickTalkModify(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickTalkToggleReact(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickReplyReport(position: Int, item: TalkListItem, reply: TalkItemReply)
        fun onClickReplyImageList(position: Int, item: TalkListItem, reply: TalkItemReply)
        fun onClickTalkReport(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickTalkFix(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickTalkImageList(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickReplyAction(position: Int, item: TalkListItem, reply: TalkItemReply)
        fun onClickReplyMore(position: Int, item: TalkListItem, reply: TalkItemReply)
        fun onClickTalkDelete(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickTalkDescr(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickTalkAction(position: Int, item: TalkListItem, talk: TalkItemTalk)
        fun onClickReplyProfile(reply: TalkItemReply)
        fun onClickTalkProfile(talk: TalkItemTalk)
        fun onClickReplyModify(position: Int, item: TalkListItem, reply: TalkItemReply)
    }

    /**
     * Inflates the same layout as TalkTextViewHolder for EMPTY_TYPE and any unknown type, and does
     * not override bindItem.
     */
    inner class EmptyTalkViewHolder(viewGroup: ViewGroup) :
        TalkListViewHolder<ItemTalkListTalkBinding>(
            ItemTalkListTalkBinding.inflate(
                inflater,
                viewGroup,
                false
            )
        )

    inner class ReplyMediaViewHolder(viewGroup: ViewGroup) :
        TalkListViewHolder<ItemTalkListReplyDeleteBinding>(
            ItemTalkListReplyDeleteBinding.inflate(
                inflater,
                viewGroup,
                false
            )
        ) {
        override fun bindItem(data: TalkListItem?) {
            // item is stored before the binding check, so onViewDetachedFromWindow sees the latest
            // value even when binding is null.
            val talkItem = data as TalkListItem?
            item = talkItem

            val binding = this.binding

            if (binding != null) {
                binding.setLifecycleOwner(lifecycleOwner)
                if (talkItem != null) {
                    binding.setTalkItem(talkItem)
                    // The layout gets the position at bind time; the cleared branch passes -1 in
                    // its place.
                    binding.setPosition(bindingAdapterPosition)
                    binding.setHelper(folderSupplier.get())
                    binding.setCallback(listenerSupplier.get())
                } else {
                    binding.setTalkItem(null)
                    binding.setPosition(-1)
                    binding.setHelper(null)
                    binding.setCallback(null)
                }
            }
        }
    }

    inner class ReplyTextViewHolder(viewGroup: ViewGroup) :
        TalkListViewHolder<TalkItemBinding>(
            TalkItemBinding.inflate(
                inflater,
                viewGroup,
                false
            )
        ) {
        override fun bindItem(data: TalkListItem?) {
            val talkItem = data as TalkListItem?
            item = talkItem
            val binding = this.binding
            if (binding != null) {
                binding.setLifecycleOwner(lifecycleOwner)
                if (talkItem != null) {
                    // Each constructor value goes to the binding variable the layout pairs it
                    // with; the setter names follow the layout, not the constructor parameters, so
                    // keep this pairing when editing either side.
                    binding.setReactOffVisibility(currentUserId)
                    binding.setHostVisibility(spanCount)
                    binding.setReactOnVisibility(thumbnailSize)
                    binding.setModifyVisibility(showAvatar)
                    binding.setIsHost(showTimestamp)
                    binding.setMoreVisibility(bindingAdapterPosition)
                    binding.setTalkItem(talkItem)
                    binding.setListener(folderSupplier.get())
                    binding.setReactAdapter(listenerSupplier.get())
                } else {
                    binding.setReactOffVisibility(-1)
                    binding.setHostVisibility(-1)
                    binding.setReactOnVisibility(thumbnailSize)
                    binding.setModifyVisibility(showAvatar)
                    binding.setIsHost(showTimestamp)
                    binding.setMoreVisibility(-1)
                    binding.setTalkItem(null)
                    binding.setListener(null)
                    binding.setReactAdapter(null)
                }
            }
        }
    }

    inner class TalkMediaViewHolder(viewGroup: ViewGroup) :
        TalkListViewHolder<ItemTalkListTalkDeleteBinding>(
            ItemTalkListTalkDeleteBinding.inflate(
                inflater,
                viewGroup,
                false
            )
        ) {
        override fun bindItem(data: TalkListItem?) {
            val talkItem = data as TalkListItem?
            item = talkItem
            val binding = this.binding
            if (binding != null) {
                binding.setLifecycleOwner(lifecycleOwner)
                if (talkItem != null) {
                    // This holder passes only the item and the two supplier values, and none of
                    // the constructor settings.
                    binding.setTalkItem(talkItem)
                    binding.setAuthor(folderSupplier.get())
                    binding.setActionHandler(listenerSupplier.get())
                } else {
                    binding.setTalkItem(null)
                    binding.setAuthor(null)
                    binding.setActionHandler(null)
                }
            }
        }
    }

    inner class TalkTextViewHolder(viewGroup: ViewGroup) :
        TalkListViewHolder<ItemTalkListTalkBinding>(
            ItemTalkListTalkBinding.inflate(
                inflater,
                viewGroup,
                false
            )
        ) {
        override fun bindItem(data: TalkListItem?) {
            val talkItem = data as TalkListItem?
            item = talkItem
            val binding = this.binding
            if (binding != null) {
                binding.setLifecycleOwner(lifecycleOwner)
                if (talkItem != null) {
                    // The profile owner's index, the talk type and the viewer's index go to
                    // the setters named UserIdx, TalkMode and Me.
                    binding.setIndex(spanCount)
                    binding.setViewType(thumbnailSize)
                    binding.setCount(currentUserId)
                    binding.setEnabled(showAvatar)
                    binding.setSelected(showTimestamp)
                    binding.setMode(bindingAdapterPosition)
                    binding.setTalkListItem(talkItem)
                    binding.setUserInfo(folderSupplier.get())
                    binding.setAdapterListener(listenerSupplier.get())
                } else {
                    binding.setIndex(-1)
                    binding.setViewType(thumbnailSize)
                    binding.setCount(-1)
                    binding.setEnabled(showAvatar)
                    binding.setSelected(showTimestamp)
                    binding.setMode(-1)
                    binding.setTalkListItem(null)
                    binding.setUserInfo(null)
                    binding.setAdapterListener(null)
                }
            }
        }
    }

    companion object {
        /**
         * View type numbers returned by getItemViewType; onCreateViewHolder maps each of these to
         * a holder and sends any other number, including EMPTY_TYPE, to EmptyTalkViewHolder.
         */
        const  val TEXT_TALK_TYPE: Int = 1
        const  val MEDIA_TALK_TYPE: Int = 2
        const  val TEXT_REPLY_TYPE: Int = 4
        const  val MEDIA_REPLY_TYPE: Int = 5
        const  val EMPTY_TYPE: Int = 99
        const  val TEXT_OFFED_TALK_TYPE: Int = 3
        const  val TEXT_OFFED_REPLY_TYPE: Int = 6
    }
}
