package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChatMessageBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.BlockedUser
import com.skt.jumpvr.model.chat.ChatMessage
import com.skt.jumpvr.model.chat.Metadata
import com.skt.jumpvr.util.DisplayUtil
import kotlin.jvm.internal.Ref

/**
 * 밋업룸 채팅 adapter: the room's chat messages, mine on one side and the others' on the other.
 * Header and footer rows (dummy messages) keep the list's ends and show nothing.
 */
class MeetupChatAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type the row bindings hold their click handler as.
     */
    interface ChatListener

    /**
     * What the chat rows report back to the room.
     */
    interface ChatAvatarListener : ChatListener {
        fun onChatChanged(isMyMessage: Boolean)
        fun openUrl(url: String?)
        fun openProfile(userId: Int, userName: String?, thumbnailCacheKey: String?, isDM: Boolean, position: Int)
        fun onImageHidden(isMyMessage: Boolean) {}
        fun onReport(fromUid: Int, fromUserDisplayNickName: String, fromUserThumbnail: String, meetupMode: Boolean) {}
    }

    private val items = ArrayList<ChatMessage>()
    private val blockedUids = HashSet<Int>()

    var listener: ChatAvatarListener? = null
    val chatListener: ChatAvatarListener?
        get() = listener
    val avatarListener: ChatAvatarListener?
        get() = listener
    val chatAvatarListener: ChatAvatarListener?
        get() = listener

    /** Whether the rows' profiles may be opened; FragmentActionRunnable sets it when the room's chat auth changes, nothing reads it yet. */
    var profileStatEnabled = true

    /** Connect uid of this device's user: its messages are drawn as mine. */
    var myConnectUid = 0
    var hostIndex = 0
    var hostConnectUid = 0
    var presentorUid = 0
        private set
    var presenterIndex: Int? = null
        private set

    /** Time tokens of the messages added while the list is shown. */
    val messageIds = ArrayList<Long>()

    fun setItems(list: List<ChatMessage>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setChatMessages(list: ArrayList<ChatMessage>) {
        setItems(list)
    }

    fun getItem(position: Int): ChatMessage = items[position]

    /**
     * The message at the position, or null for a header or footer row.
     */
    fun getChatMessage(position: Int): ChatMessage? {
        val item = items.getOrNull(position) ?: return null
        return if (ChatMessage.isItemViewType(item)) item else null
    }

    fun updateBlockedUsers(blockedUsers: ArrayList<BlockedUser>) {
        blockedUids.clear()
        blockedUsers.filter { it.blocked }.forEach { blockedUids.add(it.userId) }
        notifyDataSetChanged()
    }

    fun setPresentorUid(uid: Int) {
        presentorUid = uid
        notifyDataSetChanged()
    }

    fun setPresenterIndex(index: Int?) {
        presenterIndex = index
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            !ChatMessage.isItemViewType(item) -> item.viewType
            item.fromUid == myConnectUid -> MyMessageViewHolder.VIEW_TYPE
            else -> OtherMessageViewHolder.VIEW_TYPE
        }
    }

    open class MessageViewHolder(val binding: ItemChatMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the link preview once its image is in, and hides the preview when it can't load.
         */
        class ImageLoadListener(
            val adapter: MeetupChatAdapter,
            val imageUrl: String?,
            val isMyMessage: Ref.BooleanRef,
            val viewHolder: MessageViewHolder,
            val metadata: Metadata
        ) : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                viewHolder.binding.chatLinkView.visibility = View.GONE
                adapter.listener?.onImageHidden(isMyMessage.element)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                adapter.listener?.onChatChanged(isMyMessage.element)
                return false
            }
        }
    }

    class MyMessageViewHolder(binding: ItemChatMessageBinding) : MessageViewHolder(binding) {
        companion object {
            const val VIEW_TYPE = 3
        }
    }

    class OtherMessageViewHolder(binding: ItemChatMessageBinding) : MessageViewHolder(binding) {
        companion object {
            const val VIEW_TYPE = 2
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != MyMessageViewHolder.VIEW_TYPE && viewType != OtherMessageViewHolder.VIEW_TYPE) {
            val view = View(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            return EmptyViewHolder(view)
        }
        val binding: ItemChatMessageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_message, parent, false)
        return if (viewType == MyMessageViewHolder.VIEW_TYPE) MyMessageViewHolder(binding) else OtherMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is MessageViewHolder) {
            return
        }
        val message = items[position]
        val mine = holder is MyMessageViewHolder
        val binding = holder.binding
        binding.setAdapterListener(listener)
        binding.setMine(mine)
        binding.setChatType(message.messageType)
        binding.setProfileVisible(!mine)
        // A blocked sender's text is not shown. The text goes in the row's message view, which the binding leaves to the
        // adapter (setChatMessage takes the sender's display name for the profile include).
        binding.messageText.text = if (blockedUids.contains(message.fromUid)) "" else message.text
        binding.executePendingBindings()
    }

    /**
     * Leaves a 6dp gap under every chat row.
     */
    class ChatItemListener(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing: Int = DisplayUtil.dpToPx(context, 6f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, spacing)
        }
    }
}
