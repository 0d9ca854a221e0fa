package directmessage

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateTextBinding
import app.databinding.DirectMessageItemBinding
import app.databinding.ItemDirectMessageOtherChatBinding
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo
import navigation.ViewFinder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A row of the direct-message chat list; binds one message with the profile shown beside it (none
 * for date rows).
 */
abstract class DirectMessageViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(data: DMMessageData, profile: DirectMessageProfileInfo?)
}

/** The user's own message (view type 1); the link block shows when the text holds a URL. */
class MyMessageViewHolder(val binding: DirectMessageItemBinding) : DirectMessageViewHolder(binding) {
    override fun bind(data: DMMessageData, profile: DirectMessageProfileInfo?) {
        binding.setMessage(data)
        binding.setIsMine(data.isContainsUrl)
        binding.setProfileInfo(profile)
        binding.executePendingBindings()
    }
}

/** The other user's message (view type 2). */
class OtherMessageViewHolder(val binding: ItemDirectMessageOtherChatBinding) : DirectMessageViewHolder(binding) {
    override fun bind(data: DMMessageData, profile: DirectMessageProfileInfo?) {
        binding.setMessageData(data)
        binding.setMine(data.isContainsUrl)
        binding.setProfileInfo(profile)
        binding.executePendingBindings()
    }
}

/** The day divider (view type 3), showing the day of its time token. */
class DateViewHolder(val binding: DateTextBinding) : DirectMessageViewHolder(binding) {
    override fun bind(data: DMMessageData, profile: DirectMessageProfileInfo?) {
        binding.setDate(SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(ViewFinder.convertToTime(data.timetoken)))
        binding.executePendingBindings()
    }
}
