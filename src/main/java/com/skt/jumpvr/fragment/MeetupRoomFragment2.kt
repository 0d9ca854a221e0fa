package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetupRoomUserItemBinding
import app.databinding.MeetupParticipantBinding
import app.databinding.MeetupRoomUserListBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel

/**
 * 밋업룸 참여자 목록: the users in the live room, as the room's user repository holds them.
 * Subclasses decide what closing the list does in its parent.
 */
open class MeetupRoomFragment2 : Fragment() {
    companion object {
        @JvmField
        val TAG: String = "MeetupRoomFragment2"

        @JvmField
        val LOG_TAG: String = TAG
    }

    /**
     * What the list's views report back (header, user menu, mute, kick).
     */
    interface ViewCallback {
        fun onHeaderClick(view: View) {}
        fun openReportMenu(user: MeetupRoomUser?) {}
        fun setMeetupUserType(user: MeetupRoomUser?) {}
        fun onMuteClick(user: MeetupRoomUser?, type: Int) {}
        fun setUserKick(user: MeetupRoomUser?) {}
    }

    inner class ViewCallbackImpl : ViewCallback {
        override fun onHeaderClick(view: View) {
            refreshParentRoom()
        }

        fun onClick(view: View) {
            onHeaderClick(view)
        }

        fun onViewClick(view: View) {
            onHeaderClick(view)
        }
    }

    /** The list's rows: a user's picture opens their profile, the message button a direct message, in the room. */
    class ClickHandler(@JvmField val fragment: MeetupRoomFragment2) : ViewCallback, MeetupRoomAdapter.UserActionListener {
        fun onClick(view: View) {
            fragment.refreshParentRoom()
        }

        override fun onProfileClicked(user: MeetupRoomUser?) {
            (fragment.parentFragment as MeetupRoomFragment).showProfilePopup(user!!.connectUid, null, null)
        }

        override fun onSendDMClicked(user: MeetupRoomUser?) {
            (fragment.parentFragment as MeetupRoomFragment).showDirectMessage(user!!.connectUid)
        }

        override fun onSubMenuClicked(user: MeetupRoomUser?) {
            openReportMenu(user)
        }
    }

    class Listener(@JvmField val outer: MeetupRoomFragment2)

    /**
     * One row per user in the room.
     */
    class MeetupRoomAdapter(private val listener: UserActionListener) : ListAdapter<MeetupRoomUser, MeetupRoomAdapter.MeetupUserViewHolder>(DIFF_CALLBACK) {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MeetupRoomUser>() {
                override fun areItemsTheSame(oldItem: MeetupRoomUser, newItem: MeetupRoomUser): Boolean =
                    oldItem.connectUid == newItem.connectUid

                override fun areContentsTheSame(oldItem: MeetupRoomUser, newItem: MeetupRoomUser): Boolean =
                    oldItem == newItem
            }
        }

        interface UserActionListener {
            fun onSendDMClicked(user: MeetupRoomUser?)
            fun onSubMenuClicked(user: MeetupRoomUser?)
            fun onProfileClicked(user: MeetupRoomUser?)
        }

        /** Whether a voice call is on: rows show the speaking state only then. */
        @JvmField
        var isCalling = false

        /** Whether the host muted everyone: every row then shows as muted. */
        @JvmField
        var isMuteAll = false

        /** Whether the viewer hosts the room (ProfileObserver sets it from the host index); rows don't show it yet. */
        var isHost = false

        class MeetupUserViewHolder(val binding: MeetupRoomUserItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetupUserViewHolder {
            val binding: MeetupRoomUserItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_meetup_user, parent, false)
            return MeetupUserViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MeetupUserViewHolder, position: Int) {
            holder.binding.setUser(getItem(position))
            holder.binding.setClickListener(listener)
            holder.binding.setSpeaking(isCalling)
            holder.binding.setMuted(isMuteAll)
            holder.binding.executePendingBindings()
        }
    }

    lateinit var binding: MeetupRoomUserListBinding
    /** The list's header (sort and mute-all), included in the list layout. */
    val headerBinding: MeetupParticipantBinding
        get() = binding.middleInclude
    /** The sort option picked in the header; nothing sets it yet, so the list keeps sort type 0. */
    var sortOption: Int? = null
    var userAdapter: MeetupRoomAdapter? = null
    val adapter: MeetupRoomAdapter
        get() = userAdapter!!
    val roomViewModel: MeetupRoomViewModel by activityViewModels()
    var layoutManager: LinearLayoutManager? = null
    var headerHeight = 0
    var selectedUser: MeetupRoomUser? = null
    var modeChangeDialog: TextDialog2? = null
    var ownIgnore = false
    var pendingFlag = false
    var hasVisitorsTab = false
    var isOwner = false
    var isMySpace = false
    /** Shown as a panel over the room (opened from the room's user list button). */
    var isPanelMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_user_list, container, false)
        binding.setRoom(ClickHandler(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        userAdapter = MeetupRoomAdapter(ClickHandler(this))
        layoutManager = LinearLayoutManager(requireContext())
        binding.userList.layoutManager = layoutManager
        binding.userList.adapter = userAdapter
        // As the own space's list does: the second tab stays only for a visitor (not the owner) with the visitors tab.
        if (!(hasVisitorsTab && !isOwner)) {
            binding.titleInclude.tlUserList.getTabAt(1)?.view?.visibility = View.GONE
        }
        subscribeUi()
        refreshUserList()
    }

    open fun initViewModel() {}

    open fun onUserListVisible() {}

    /**
     * The list follows the room's users and the host index (who is shown as master).
     */
    open fun subscribeUi() {
        val repository = UserRepository.getInstance(requireContext())
        repository.meetupRoomUserList.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 0))
        repository.hostIndexLiveData.observe(viewLifecycleOwner, ProfileObserver(this, 0))
    }

    /**
     * Shows the room's users as the repository holds them now.
     */
    fun refreshUserList() {
        val users = ArrayList<MeetupRoomUser>(UserRepository.getInstance(requireContext()).meetupRoomUserList.value ?: ArrayList())
        LogUtil.logDebug(TAG, "refreshUserList : ${users.size}")
        binding.setUserCount(users.size)
        binding.setMaxUsers(MeetUpRoomRepository2.getInstance().roomMeetupInfo.value?.meetupInfo?.roomTotalUserCnt ?: 0)
        binding.setEmpty(users.isEmpty())
        userAdapter?.submitList(users)
    }

    fun onDelayedUpdate() {
        refreshUserList()
    }

    fun scrollToBottom() {
        val count = userAdapter?.itemCount ?: 0
        if (count > 0) {
            binding.userList.scrollToPosition(count - 1)
        }
    }

    fun handleError(response: RetrofitResponse<*>?) {
        LogUtil.logDebug(TAG, "handleError : ${response?.status}")
    }

    /**
     * Lets go of the shown users before the list is removed.
     */
    fun release() {
        userAdapter?.submitList(null)
    }

    /**
     * Closes the list sheet (after a kick, for example) the way its parent closes it.
     */
    fun hide(withAnimation: Boolean) {
        refreshParentRoom()
    }

    fun collapse(withAnimation: Boolean) {
        hide(withAnimation)
    }

    /** Closes this list in its parent; the parent decides how. */
    open fun refreshParentRoom() {}

    open fun resetFlags() {
        binding.setSelected(false)
        binding.setEditable(false)
        binding.setFullRoom(false)
    }
}
