package helper

import app.databinding.MeetupRoomBinding3
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel

/**
 * Puts the room's chat layout state into its binding: whether the chat is shown and whether it
 * takes the expanded (portrait) layout.
 */
object ChatRoomLayoutHelper {
    @JvmStatic
    fun updateChatRoomLayout(chatShow: Boolean, expanded: Boolean, binding: MeetupRoomBinding3, voteViewModel: MeetupRoomVoteViewModel?) {
        binding.setChatVisible(chatShow)
        binding.setPortrait(expanded)
        binding.setVoteViewModel(voteViewModel)
    }

    /**
     * The chat opened (MeetupRoomAdvertRunnable): shown, its layout shown unless expanded, the state from which
     * setChatLayoutShow(false, ...) closes it again.
     */
    @JvmStatic
    fun updateControls(chatShow: Boolean, expanded: Boolean, binding: MeetupRoomBinding3, voteViewModel: MeetupRoomVoteViewModel?) {
        binding.setChatVisible(chatShow)
        binding.setPortrait(chatShow && !expanded)
        binding.setVoteViewModel(voteViewModel)
    }
}
