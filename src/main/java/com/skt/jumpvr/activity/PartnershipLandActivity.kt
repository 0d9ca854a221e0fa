package com.skt.jumpvr.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.PartnershipLandBinding
import com.google.android.exoplr2avp.analytics.DispatchAdapter
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MainPagingListAdapter
import com.skt.jumpvr.adapter.MeetupRoomAdapter
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.model.specialland.PtrshEnpInfo
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.MainViewModel
import com.skt.jumpvr.viewmodel.MeetUpLandViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomListViewModel

/**
 * One partner's land: the partner's header and its meetup rooms (layout activity_partnership_land),
 * opened with PARTNER_NO and CATEGORY_NAME from the special-land and category screens. Written
 * from its callers: the bindings' ClickListener, the meetup join and alarm listeners of this
 * package, and the refresh task in androidx.activity.l_2.
 */
class PartnershipLandActivity : BaseActivity() {

    /** Header and item clicks of the partnership land bindings. */
    interface ClickListener {
        fun onClickBack()
        fun onClickAdd(info: PtrshEnpInfo?)
        fun onClickShare(info: PtrshEnpInfo?)
    }

    lateinit var binding: PartnershipLandBinding
    lateinit var viewModel: MeetupRoomListViewModel
    lateinit var mainViewModel: MainViewModel
    lateinit var meetUpLandViewModel: MeetUpLandViewModel
    val adapter = MeetupRoomAdapter()
    var bottomDialog: MainBottomDialog? = null

    /** True while a join or alarm request runs; the listeners clear it when it ends. */
    var isProcessing = false

    private val clickListener = object : ClickListener {
        override fun onClickBack() = finish()

        override fun onClickAdd(info: PtrshEnpInfo?) {
            // A new meetup in this partner's land carries the partner and the category keyword.
            val intent = Intent(this@PartnershipLandActivity, RoomMeetupCreateActivity::class.java)
            intent.putExtra("key_partnership_info", info)
            intent.putExtra("key_partnership_category", viewModel.keyword)
            startActivityForResult(intent, 2)
        }

        override fun onClickShare(info: PtrshEnpInfo?) = Unit
    }

    /**
     * A meetup row opens the meetup's sheet (its host also gets the edit button); enter and edit load the room's
     * info first, then DispatchAdapter joins the room and MeetupJoinCompleteListener opens the edit form.
     */
    private val meetupListener = object : MainPagingListAdapter.ItemEventListener, MainBottomDialog.MeetupActionListener {
        override fun onMeetupClick(item: RoomMeetupList.MeetupList) {
            val isHost = item.userIdx == UserRepository.getInstance(this@PartnershipLandActivity).getMyUserIndex()
            bottomDialog = MainBottomDialog(this@PartnershipLandActivity, MainBottomDialog.MeetupDialogBuilder().setMeetUp(item)
                .setListener(this).setShowClose(!isHost).setLeftStyle(MainBottomDialog.BtnStyle.MEETUP_MODIFY)
                .setRightStyle(MainBottomDialog.BtnStyle.MEETUP_ENTER))
            bottomDialog!!.show(supportFragmentManager, MainBottomDialog.TAG)
            supportFragmentManager.executePendingTransactions()
            val shownDialog = bottomDialog!!
            shownDialog.dialog?.setOnDismissListener {
                PartnershipDismissListener(this@PartnershipLandActivity).onDismiss(it); shownDialog.onDismiss(it)
            }
        }

        override fun onMeetupEnter(meetup: RoomMeetupList.MeetupList) {
            MeetUpRoomRepository2.getInstance().loadRoomMeetupInfo(this@PartnershipLandActivity, meetup.meetupNo, true,
                DispatchAdapter(meetup, this@PartnershipLandActivity, 1))
        }

        override fun onMeetupModify(meetup: RoomMeetupList.MeetupList) {
            MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(this@PartnershipLandActivity, meetup.meetupNo,
                MeetupJoinCompleteListener(this@PartnershipLandActivity, meetup))
        }

        override fun onMeetupClickWithPath(item: RoomMeetupList.MeetupList, path: String?) = onMeetupClick(item)
        override fun onMeetupCancel(meetup: RoomMeetupList.MeetupList) = Unit
        override fun onNotificationRegister(meetup: RoomMeetupList.MeetupList) = Unit
        override fun onNotificationCancel(meetup: RoomMeetupList.MeetupList) = Unit
        override fun onBannerClick(item: RoomMeetupList.BannerList) = Unit
        override fun onSquareClick(item: RoomMeetupList.SquareMeetupList) = Unit
        override fun onInviteClick(item: InviteInfo, position: Int) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partnership_land)
        viewModel = ViewModelProvider(this)[MeetupRoomListViewModel::class.java]
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        meetUpLandViewModel = ViewModelProvider(this)[MeetUpLandViewModel::class.java]
        viewModel.keyword = intent.getStringExtra("CATEGORY_NAME") ?: ""
        // The partner whose meetups the list pages in; read by the list's data source when it loads.
        viewModel.dataSourceFactory.partnershipNo = intent.getLongExtra("PARTNER_NO", 0L)
        binding.setHandler(clickListener)
        adapter.headerListener = clickListener
        adapter.callback = meetupListener
        binding.partnerLandList.adapter = adapter
        viewModel.partnershipInfo.observe(this) {
            binding.setInfo(it)
            adapter.partnershipInfo = it
        }
        // The header's second line: how many are in the partner's meetups (ptrshEnpMeetupUserCnt).
        viewModel.itemCount.observe(this) {
            adapter.headerText = it.toString()
            adapter.notifyItemChanged(0)
        }
        viewModel.meetupRoomList.observe(this) {
            adapter.submitList(it)
            setRefreshAnimation(this, false)
        }
        binding.swipeLayout.setOnRefreshListener { viewModel.refreshList() }
    }

    fun dismissBottomDialog() {
        if (bottomDialog != null && bottomDialog!!.isAdded) bottomDialog!!.dismiss()
    }

    /** Checks whether the room may be joined; the join listeners launch it or ask for the password. */
    fun enterMeetupRoom(meetup: RoomMeetupList.MeetupList) {
        val joinMeetupRoom = meetUpLandViewModel.buildJoinMeetupRoom(meetup, false)
        meetUpLandViewModel.checkMeetUpRoomJoinState(
            Math.toIntExact(meetup.meetupNo),
            "",
            PartnershipJoinConsumer(this, joinMeetupRoom),
            MeetupJoinConsumer(this, meetup, joinMeetupRoom),
            null,
            PartnershipResultConsumer(this)
        )
    }

    /** Hands the join request to MainActivity, which sends it to Unity. */
    fun launchUnityMeetupRoom(joinMeetupRoom: JoinMeetupRoom) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_JoinMeetupRoom")
        intent.putExtra("UNITY_DATA", joinMeetupRoom)
        intent.putExtra("joinMeetupRoomLaunchType", 2)
        startActivity(intent)
    }

    fun scrollToTop() {
        binding.partnerLandList.scrollToPosition(0)
    }

    /** Scrolls once the list has laid out its new rows. */
    fun scrollToTopDeferred() {
        binding.partnerLandList.post(DeferredAction(this, 0))
    }

    companion object {
        @JvmStatic
        fun setRefreshAnimation(activity: PartnershipLandActivity, refreshing: Boolean) {
            activity.binding.swipeLayout.isRefreshing = refreshing
        }
    }
}
