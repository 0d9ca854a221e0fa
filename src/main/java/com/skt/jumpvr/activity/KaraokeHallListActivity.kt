/*
 * Shows a ranking list of sung posts in a single RecyclerView. The list is chained through a
 * ConcatAdapter from four parts: a header row, the current week's group, the earlier weeks' groups
 * and a fixed bottom margin row. onCreate wires the binding and adapters and registers a local
 * broadcast receiver for follow changes. It also observes KaraokeHallViewModel's LiveData to fill
 * each adapter, toggle a loading dialog, route errors and handle back and share clicks, while the
 * data load itself starts only in onPostCreate. Follow taps go through FriendListViewModel, and
 * every friendChange value, including those the receiver pushes in, is written into matching rows
 * of both sections. onDestroy dismisses the login popup, resets the friend view model and
 * unregisters the receiver.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import app.databinding.ActivityKaraokeHallListBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.GroupAdapter
import com.skt.jumpvr.adapter.KaraokeSimpleLine
import com.skt.jumpvr.adapter.KaraokeUserInfoData
import com.skt.jumpvr.adapter.OnItemActionListener
import com.skt.jumpvr.adapter.SimpleLineAdapter
import com.skt.jumpvr.adapter.SimpleLineType
import com.skt.jumpvr.adapter.SpaceItemAdapter
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.ChangeFriendItem
import com.skt.jumpvr.viewmodel.FriendItem
import com.skt.jumpvr.viewmodel.FriendItemType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.FriendType
import com.skt.jumpvr.viewmodel.KaraokeHallViewModel
import com.skt.jumpvr.viewmodel.PageState

class KaraokeHallListActivity : BaseActivity() {
    companion object {
        /**
         * Compares the screen width with 330 + 222 = 552 dp converted by DisplayUtil.dpToPx, and
         * only a strictly larger width counts as wide. Each lazy adapter reads this once, on first
         * access.
         */
        fun isWideLayout(activity: KaraokeHallListActivity): Boolean {
            return DisplayUtil.getScreenWidth(activity) > DisplayUtil.dpToPx(activity, 330 + 222)
        }

        /**
         * Fallback user index for profile-image analytics, while the follow analytics fall back to
         * -1 instead.
         */
        const val DEFAULT_INDEX = 0

        // Opens the detail page of a ranked post
        private fun clickGroupSingRank(activity: Activity, postNumber: Long, position: Int) {
            AnalyticsTracker.getInstance(activity).trackEvent(
                "TAP_DETAIL_SINGRANK",
                AnalyticsParams().also {
                    it.put("ORDER_IDX", position)
                }
            )

            val intent = Intent(activity, ContentsEndActivity::class.java)
            intent.putExtra("mbrPostNo", postNumber)
            intent.putExtra("target", "MUSICRANK")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }

    lateinit var binding: ActivityKaraokeHallListBinding
    private val karaokeHallViewModel: KaraokeHallViewModel by viewModels()
    private val friendListViewModel: FriendListViewModel by viewModels()
    /**
     * Owned by this activity and dismissed in onDestroy so no popup outlives it.
     */
    private val loginPopupHelper = LoginPopupManager()

    /**
     * Lazy, so the popup is only built on the first profile-image tap.
     */
    private val profilePopup: ProfilePopup by lazy { ProfilePopup(this) }

    /**
     * Lazy because isWideLayout needs the activity's display, so the call is deferred until
     * onCreate first touches the adapter.
     */
    private val thisWeekAdapter by lazy { GroupAdapter(isWideLayout(this)) }
    private val previousWeekAdapter by lazy { SpaceItemAdapter(isWideLayout(this)) }
    private val headerAdapter = SimpleLineAdapter()
    private val footerAdapter = SimpleLineAdapter()

    /**
     * Stays null until onCreate registers it, so onDestroy only unregisters a receiver that was
     * really registered.
     */
    private var followStateReceiver: BroadcastReceiver? = null

    /**
     * Shared by both ranking sections. onItemSelected toggles follow, onItemRemoved opens the post
     * detail and onItemChanged opens the profile popup. Each callback first drops rapid repeat
     * taps through the double-click guard.
     */
    private val rankItemListener = object : OnItemActionListener {
        override fun onItemSelected(position: Int, data: KaraokeUserInfoData) {
            if (DeviceUtil.isDoubleClickDefault()) return

            // Guests cannot follow, so they get the login popup, whose callback goes to the login
            // screen.
            if (UserRepository.getInstance(applicationContext).isGuestUser()) {
                loginPopupHelper.show(this@KaraokeHallListActivity, {
                    loginPopupHelper.goToLoginScreen(this@KaraokeHallListActivity, true)
                    0
                })
            } else {
                AnalyticsTracker.getInstance(this@KaraokeHallListActivity).trackEvent(
                    "TAP_PROFILE_FOLLOW",
                    AnalyticsParams().also {
                        it.put("CLICK_PATH", "DETAIL_SINGRANK")
                        it.put("TARGET_USER_IDX", data.userIndex ?: -1)
                        it.put("ORDER_IDX", position)
                    }
                )

                // isFollowing is nullable, and only an explicit true sends an unfollow, while null
                // or false sends a follow. Both requests use a FriendItem with a missing user
                // index mapped to -1.
                if (data.isFollowing == true) {
                    FriendItem(
                        userIdx = data.userIndex ?: -1,
                        userNickName = data.nickName,
                        itemType = FriendItemType.TYPE_NO_ITEM,
                        friendType = FriendType.NONE
                    ).let {
                        friendListViewModel.requestDeleteFollowing(
                            it,
                            isMyProfile = false
                        )
                    }
                } else {
                    FriendItem(
                        userIdx = data.userIndex ?: -1,
                        userNickName = data.nickName,
                        itemType = FriendItemType.TYPE_NO_ITEM,
                        friendType = FriendType.NONE
                    ).let {
                        friendListViewModel.requestFollowing(
                            it,
                            isMyProfile = false
                        )
                    }
                }
            }
        }

        override fun onItemRemoved(position: Int, data: KaraokeUserInfoData) {
            if (DeviceUtil.isDoubleClickDefault()) return

            // Rows without a post number do nothing.
            data.postNumber?.let { postNumber ->
                clickGroupSingRank(
                    this@KaraokeHallListActivity,
                    postNumber,
                    position
                )
            }
        }

        override fun onItemChanged(position: Int, data: KaraokeUserInfoData) {
            if (DeviceUtil.isDoubleClickDefault()) return

            AnalyticsTracker.getInstance(this@KaraokeHallListActivity).trackEvent(
                "TAP_PROFILE_IMG",
                AnalyticsParams().also {
                    it.put("CLICK_PATH", "DETAIL_SINGRANK")
                    it.put("TARGET_USER_IDX", data.userIndex ?: DEFAULT_INDEX)
                    it.put("ORDER_IDX", position)
                }
            )

            // The user index is passed as is, even when null.
            profilePopup.showPopup(userIndex = data.userIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_karaoke_hall_list)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = karaokeHallViewModel
        thisWeekAdapter.listener = rankItemListener
        previousWeekAdapter.listener = rankItemListener

        // The argument order fixes the vertical order: header, this week, earlier weeks, footer.
        binding.rvKaraokeHallList.adapter = ConcatAdapter(
            headerAdapter, thisWeekAdapter, previousWeekAdapter, footerAdapter
        )

        // Submitted once. The footer is a single MARGIN line with value 20 and no icon or text.
        footerAdapter.submitList(
            listOf(
                KaraokeSimpleLine(
                    SimpleLineType.MARGIN,
                    null,
                    null,
                    20
                )
            )
        )

        // Guards against registering a second receiver for the same activity.
        if (followStateReceiver == null) {
            followStateReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == "update_follow_state_action") {
                        val changeInfo = intent.extras?.let { bundle ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable(
                                    "change_user_info",
                                    ChangeFriendItem::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getParcelable("change_user_info") as? ChangeFriendItem
                            }
                        }

                        // LocalBroadcastManager delivers on the main thread, so setting value
                        // directly is allowed. The change then flows through the same friendChange
                        // observer as in-app follow results.
                        changeInfo?.let {
                            (friendListViewModel.friendChange as MutableLiveData<ChangeFriendItem>).value = it
                        }
                    }
                }
            }

            followStateReceiver?.also {
                val intentFilter = IntentFilter().apply {
                    this.addAction("update_follow_state_action")
                }
                // LocalBroadcastManager only carries broadcasts sent inside this app process.
                LocalBroadcastManager.getInstance(this).registerReceiver(it, intentFilter)
            }
        }

        karaokeHallViewModel.headerTitle.value = getString(R.string.ranking_best_hits)

        MyActionInstanceRepository.getInstance()
            .requestMissionInstance2(this, "HOME_RANKING_SINGING", "MAIN_PAGE")

        // A true value shows the loading dialog, and false hides it by a null key.
        karaokeHallViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                ActivityDialogs.showLoadingProgress(this)
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        // Null errors are skipped.
        karaokeHallViewModel.errorEvent.observe(this) { throwable ->
            throwable?.let {
                RetrofitResponse.handleError(this, throwable)
            }
        }

        karaokeHallViewModel.networkErrorEvent.observe(this) {
            RetrofitResponse.handleResponse(this, it)
        }

        // Each new week term replaces the whole header with one icon-and-text row.
        karaokeHallViewModel.weekTermLiveData.observe(this) {
            val headerRows = listOf(
                KaraokeSimpleLine(
                    SimpleLineType.TEXT_ICON,
                    R.drawable.asset_ic_common_kr,
                    it
                )
            )

            headerAdapter.submitList(headerRows)
        }

        karaokeHallViewModel.thisWeekItemLiveData.observe(this) {
            // The current week's single item is wrapped in a one-element list, so this section
            // holds at most one group.
            thisWeekAdapter.submitList(listOf(it))
        }

        karaokeHallViewModel.rankListLiveData.observe(this) {
            previousWeekAdapter.submitList(it)
        }

        // After a successful load the list jumps back to the top, and other states change nothing.
        karaokeHallViewModel.pageState.observe(this) {
            when (it) {
                PageState.SUCCESS -> {
                    binding.rvKaraokeHallList.scrollToPosition(0)
                }

                else -> {
                    // ignore
                }
            }
        }

        // The event carries the clicked view, which is matched against the binding's top-bar
        // views.
        karaokeHallViewModel.viewEvent.observe(this) {
            when (it) {
                binding.topLayout.backButtonView -> {
                    finish()
                }

                binding.topLayout.shareButtonView -> {
                    AnalyticsTracker.getInstance(this).trackEvent(
                        "TAP_DETAIL_SHARE",
                        AnalyticsParams().also { params ->
                            params.put("CLICK_PATH", "DETAIL_SINGRANK")
                            // The theme fields are sent empty for this screen.
                            params.put("THEME_NAME", "")
                            params.put("THEME_NO", "")
                        }
                    )

                    // Shares whatever deeplink is current, which can be null before the load
                    // finishes.
                    ViewUtil.shareText(
                        this,
                        karaokeHallViewModel.deeplinkUrlLiveData.value
                    )
                }
            }
        }

        // Updates rows in place by changing isFollowing on the existing objects and calling
        // notifyItemChanged, instead of submitting a new list. For example, if user 42 sits at
        // rows 0 and 3, both rows are changed and redrawn. Rows with userIndex -1 are skipped, so
        // a change carrying -1 cannot mark every unknown user.
        friendListViewModel.friendChange.observe(this){ changedFriendInfo ->
            //thisWeek
            val mathedIndexDataList = mutableListOf<Int>()
            val adapter = thisWeekAdapter.innerAdapter
            adapter.currentList.forEachIndexed { index, karaokeUserInfoData ->
                if (karaokeUserInfoData.userIndex != -1 &&
                    karaokeUserInfoData.userIndex == changedFriendInfo.userIdx
                ) {
                    mathedIndexDataList.add(index)
                }
            }

            mathedIndexDataList.forEach {
                // Null rows are not changed, but they are still redrawn.
                adapter.currentList[it]?.let { itemData->
                    itemData.isFollowing = changedFriendInfo.isFollowing
                }
                adapter.notifyItemChanged(it)
            }

            //previousWeekAdapter
            previousWeekAdapter.innerAdapters.forEach { innerAdapter ->
                val matchedIndexList = mutableListOf<Int>()
                innerAdapter.currentList.forEachIndexed { index, karaokeUserInfoData ->
                    if (karaokeUserInfoData.userIndex != -1 &&
                        karaokeUserInfoData.userIndex == changedFriendInfo.userIdx
                    ) {
                        matchedIndexList.add(index)
                    }
                }

                matchedIndexList.forEach {
                    innerAdapter.currentList[it]?.let { karaokeUserInfo ->
                        karaokeUserInfo.isFollowing = changedFriendInfo.isFollowing
                    }
                    innerAdapter.notifyItemChanged(it)
                }
            }

        }
    }

    override fun onDestroy() {
        loginPopupHelper.dismiss()
        // Clears the friend view model's state before the activity is torn down.
        friendListViewModel.reset()
        followStateReceiver?.also {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Starts the load only after onCreate has attached every observer, so the first results
        // reach them.
        karaokeHallViewModel.getKaraokeHallListInfo()
    }
}
