/*
 * Shows a space's user list under two tabs, the inherited participant list and a paged visitor
 * list, plus today and total visit counts. initViewModel fetches the activity-scoped view model,
 * and onStart builds a fresh visitor adapter, turns paging load errors into a full-room message
 * and wires the tab listener. subscribeUi observes the repository's count LiveData for the
 * lifetime of the view. Tab switches go through changeToParticipantList or changeToVisitorList,
 * which share visitorJob: each cancels the running visitor collection before swapping the
 * RecyclerView's adapter.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch.MySpaceInfo
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.repository.MySpaceVisitorRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.MySpaceViewModel
import app.databinding.MeetupUserBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MySpaceUserListFragment : MeetupRoomFragment2() {
    companion object {
        val TAG: String = MySpaceUserListFragment::class.java.simpleName
    }

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared by every
     * fragment of that activity, and its viewModelScope outlives this fragment.
     */
    private lateinit var mySpaceViewModel: MySpaceViewModel
    private lateinit var visitorListAdapter: VisitorListAdapter
    /**
     * Holds the coroutine collecting visitor pages; null until the visitor tab is first shown.
     */
    private var visitorJob: Job? = null
    /**
     * Lazy, so one instance exists for the fragment's lifetime, which lets the remove-then-add in
     * onStart find and drop the earlier registration.
     */
    private val userTabListener by lazy { MySpaceUserTabListener(this) }

    override fun initViewModel() {
        binding.setSelected(true)
        mySpaceViewModel = ViewModelProvider(requireActivity())[MySpaceViewModel::class.java]
    }

    override fun onUserListVisible() {
        (parentFragment as? IfhomeFragment)?.hideMeetupUserList()
    }

    override fun onStart() {
        super.onStart()
        binding.setEditable(false)
        binding.setFullRoom(false)

        LogUtil.logDebug(TAG, "initView")
        // A new adapter is built on every start, so its profile and load-state listeners are
        // attached afresh rather than piling up on an old instance.
        visitorListAdapter = VisitorListAdapter()
        visitorListAdapter.apply {
            profileListener = profileClickHandler
            addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // A new refresh hides any empty or error message left from the previous
                        // load.
                        binding.setFullRoom(false)
                    }
                    is LoadState.NotLoading -> {
                    }
                    is LoadState.Error -> {
                    }
                }
                // The first error found wins, checked in the order append, prepend, refresh; if
                // both append and refresh failed, the append error is shown.
                val loadStateError =
                    (loadState.append as? LoadState.Error)
                        ?: (loadState.prepend as? LoadState.Error)
                        ?: (loadState.refresh as? LoadState.Error)
                // An empty response fills the full-room view with the throwable's message and
                // image resource id; any other throwable type leaves the view unchanged.
                if (loadStateError?.error is RespEmptyThrowable) {
                    val throwable = loadStateError.error as RespEmptyThrowable
                    LogUtil.logDebug(TAG, "RespEmptyThrowable = ${throwable.msg}, ${throwable.imageRsId}")

                    binding.setFullRoom(true)
                    binding.setCount(throwable.imageRsId)
                    binding.setTitle(throwable.msg)
                } else if (loadStateError?.error is RespStatusThrowable) {
                    val throwable = loadStateError.error as RespStatusThrowable
                    LogUtil.logDebug(
                        TAG,
                        "RespStatusThrowable = ${throwable.status} , ${throwable.msg}, ${throwable.imageRsId}"
                    )

                    binding.setFullRoom(true)
                    binding.setCount(throwable.imageRsId)
                    binding.setTitle(throwable.msg)
                }
            }
        }

        val myspaceTapListener = userTabListener
        val tabVisitors = binding.titleInclude.tlUserList.getTabAt(0)
        val tabFriends = binding.titleInclude.tlUserList.getTabAt(1)

        // The visitors tab is selected in both branches; the friends tab is hidden in every case
        // except a non-owner viewer with hasVisitorsTab set.
        when {
            hasVisitorsTab && !isOwner -> {
                tabVisitors?.select()
            }
            else -> {
                tabFriends?.view?.visibility = View.GONE
                tabVisitors?.select()
            }
        }

        binding.titleInclude.tlUserList.run {
            setPadding(0, 0, 0, 0)
            // Removing before adding keeps a single registration when onStart runs again after the
            // fragment returns from the background.
            removeOnTabSelectedListener(myspaceTapListener)
            addOnTabSelectedListener(myspaceTapListener)
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        mySpaceViewModel.run {
            // Either count arriving makes the middle section visible; the value is cast with toInt
            // before formatting, so a count beyond Int range wraps.
            MySpaceVisitorRepository.getInstance(requireContext()).todayVisitCountLive.observe(
                viewLifecycleOwner
            ) { res ->
                LogUtil.logDebug(TAG, "todayCount = ${res.value}")
                binding.middleInclude.rlMiddleMyspace.visibility = View.VISIBLE
                binding.middleInclude.tvTodayCount.text =
                    Html.fromHtml(
                        requireContext().getString(
                            R.string.main_myspace_meetup_title_today_vistor_num,
                            TimeUtil.formatCount(res.value.toInt())
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
            }
        }
        mySpaceViewModel.run {
            MySpaceVisitorRepository.getInstance(requireContext()).totalVisitCountLive.observe(
                viewLifecycleOwner
            ) { res ->
                LogUtil.logDebug(TAG, "totalCount = ${res.value}")
                binding.middleInclude.rlMiddleMyspace.visibility = View.VISIBLE
                binding.middleInclude.tvTotalCount.text =
                    Html.fromHtml(
                        requireContext().getString(
                            R.string.main_myspace_meetup_title_all_vistor_num,
                            TimeUtil.formatCount(res.value.toInt())
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
            }
        }
    }

    /** Set by the tab listener when the list changes through a tab. */
    var tabChanged = false

    /** Tab 0: the room's participant list. */
    fun changeToParticipantList() {
        // Cancelling stops the visitor collection so it cannot keep submitting pages after the
        // participant adapter is attached.
        visitorJob?.cancel()
        binding.userList.adapter = adapter
        refreshUserList()
    }

    /** Other tabs: the space's visitor list, paged from the visitor repository. */
    fun changeToVisitorList() {
        visitorJob?.cancel()
        binding.userList.adapter = visitorListAdapter
        initVisitorData()
    }

    private fun initVisitorData() {
        // Launched in the fragment's lifecycleScope, so it is also cancelled when the fragment is
        // destroyed, not only on a tab switch.
        visitorJob = lifecycleScope.launch {
            mySpaceViewModel.run {
                MySpaceVisitorRepository.getInstance(requireContext())
                    .requestMySpaceVisitorList(requireContext())
                    .cachedIn(viewModelScope)
                    .collectLatest {
                        visitorListAdapter.submitData(it)
                        AnalyticsTracker.getInstance(requireContext())
                            .trackEvent("VIEW_MYSPACE_VISITORLIST", null)
                    }
            }
        }
    }

    /**
     * Only userIdx reaches the profile popup; the nickname is logged and otherwise unused.
     */
    private val profileClickHandler = object : VisitorListAdapter.OnProfileClickListener {
        override fun onProfileClick(userIdx: Int, userNickname: String) {
            LogUtil.logDebug(TAG, "showProfile : userIdx = $userIdx, userNickname = $userNickname")
            (parentFragment as? MeetupRoomFragment)?.showProfilePopup(
                userIdx,
                "IFHOME_USERLIST",
                null
            )
        }
    }

    class VisitorListAdapter : PagingDataAdapter<MySpaceInfo, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
        var profileListener: OnProfileClickListener? = null

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MySpaceInfo>() {
                // Rows are matched by userIdx, so an updated record for the same user rebinds in
                // place instead of being removed and reinserted.
                override fun areItemsTheSame(oldItem: MySpaceInfo, newItem: MySpaceInfo) =
                    oldItem.userIdx == newItem.userIdx

                // Content equality relies on MySpaceInfo's equals.
                override fun areContentsTheSame(oldItem: MySpaceInfo, newItem: MySpaceInfo) =
                    oldItem == newItem
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // profileListener is read once when the row is created, so it must be set before the
            // list first lays out; rows built earlier keep a null listener.
            val binding = DataBindingUtil.inflate<MeetupUserBinding>(LayoutInflater.from(parent.context), R.layout.item_myspace_user_visitor, parent, false).apply {
                setUserListener(profileListener)
            }
            return VisitorViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is VisitorViewHolder -> {
                    // getItem returns null for placeholders, and then the holder keeps whatever
                    // MySpaceInfo it was last bound to.
                    getItem(position)?.let { holder.binding.mySpaceInfo = it }
                }
                else -> {
                }
            }
        }

        /**
         * Exposes the row binding so onBindViewHolder can set the item directly.
         */
        inner class VisitorViewHolder(
            val binding: MeetupUserBinding
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Implemented in this fragment by profileClickHandler, which turns a click into a profile
         * popup request on the parent fragment.
         */
        interface OnProfileClickListener {
            fun onProfileClick(userIdx: Int, userNickname : String)
        }
    }
}
