/*
 * Shows a paged list of special-land meetups, categories and partner entries in a swipe-refresh
 * RecyclerView and routes taps to dialogs, activities and a join-room message sent through
 * MainActivity. Data comes from SpecialLandViewModel's paged LiveData, and each refresh or
 * invalidation rebuilds the adapter's contents. Taps go through itemListener, which may open a
 * MainBottomDialog whose actions come back via bottomDialogListener. Most paths share the
 * ignoreClick flag as a gate: it is set while a join, share or alarm request runs and cleared by
 * completion callbacks, refreshes or dialog dismissal. Alarm results arrive through MainViewModel
 * observers that change the button style of the dialog that is showing.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import analytics.AnalyticsParams
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Supplier
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.CategoryDetailActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.PartnershipLandActivity
import com.skt.jumpvr.adapter.SpecialLandAdapter
import com.skt.jumpvr.custom.RefreshSimpleView
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.dialog.MainBottomDialog.BtnStyle
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.specialland.CategoryList
import com.skt.jumpvr.model.specialland.PtrshEnpList
import com.skt.jumpvr.model.specialland.SpecialLandItemType
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.model.specialland.StarMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.MainViewModel
import com.skt.jumpvr.viewmodel.MeetUpLandViewModel
import com.skt.jumpvr.viewmodel.SpecialLandViewModel
import app.databinding.SpecialLandBinding
import java.io.Serializable
import org.json.JSONException
import app.prefs.SessionManager

class SpecialLandFragment : BaseMainFragment() {
    /**
     * Assigned in onViewCreated from localViewModelStoreOwner, so it must not be read before the
     * view exists.
     */
    lateinit var viewModel: SpecialLandViewModel
    lateinit var mainViewModel: MainViewModel
    lateinit var meetUpLandViewModel: MeetUpLandViewModel
    lateinit var binding: SpecialLandBinding
    /**
     * Created in onCreateView; SpecialLandItemDecoration reads it back through the RecyclerView,
     * so the list's adapter must stay this type.
     */
    lateinit var specialLandAdapter: SpecialLandAdapter

    /**
     * The dialog most recently opened by showBottomDialog; the alarm observers act only while this
     * is non-null.
     */
    var bottomDialog: MainBottomDialog? = null

    /**
     * Stays 0 when the session has no login info, and showBottomDialog treats 0 as having no user.
     */
    private var userIdx = 0

    /**
     * Blocks item and dialog taps while set; joinMeetupRoom, onAlertToggled and
     * onNotificationCancel set it, and callbacks, refresh, request code 2 and dialog dismissal
     * clear it.
     */
    var ignoreClick = false

    /**
     * Set only when the fragment starts with a partnership_index argument, and forwarded as
     * IS_DEEP_LINK when the partnership land opens.
     */
    private var deepLink = false

    /**
     * Built on first use with requireActivity(), so the first use must happen while the fragment
     * is attached.
     */
    private val profilePopup by lazy { ProfilePopup(requireActivity(), null) }

    // Supplies a receiver that scrolls the list back to the top
    override fun getReceiverHolder(): Supplier<BroadcastReceiver> {
        return Supplier {
            LocalScrollTopReceiver(this)
        }
    }

    /**
     * Returns the fully qualified class name, not the simple TAG.
     */
    fun getFragmentName(): String = className

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 carries a serialized join payload under joinMeetupRoom; both non-null
            // assertions throw if the result has no intent or no extra.
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val juday = data!!.getSerializableExtra("joinMeetupRoom")
                    sendJoinRoomToUnity(juday!!)
                }
            }
            // Request code 2 re-enables taps and reloads the list whatever the result code is.
            2 -> {
                ignoreClick = false
                viewModel.invalidatePagedList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_special_land, container, false)
        // Stores the login view model in the companion object, where callLoginPopup reads it; it
        // stays unset if no activity is attached at this point.
        activity?.let { guestSpecialLandViewModel = ViewModelProvider(it, LoginViewModelFactory(UserRepository.getInstance(it))).get(LoginViewModel::class.java)}
        specialLandAdapter = SpecialLandAdapter()
        specialLandAdapter.setItemClickCallback(itemListener)
        binding.specialLandList.layoutManager = LinearLayoutManager(requireContext())
        binding.specialLandList.adapter = specialLandAdapter
        // With a pool size of 0 for meetup rows and no view cache, each meetup row that scrolls
        // back into view is inflated and bound again instead of being reused.
        binding.specialLandList.recycledViewPool.setMaxRecycledViews(SpecialLandItemType.ITEM_MEETUP.value, 0)
        binding.specialLandList.setItemViewCacheSize(0)
        // Removes any earlier decorations so that only one SpecialLandItemDecoration applies its
        // offsets.
        ViewUtil.clearItemDecorations(binding.specialLandList)
        binding.specialLandList.addItemDecoration(SpecialLandItemDecoration())
        binding.swipeLayout.setOnRefreshListener(refreshListener)
        binding.swipeLayout.setCustomHeadview(RefreshSimpleView(requireContext()))
        // These listeners return the insets untouched and do not call the views' own inset
        // handling, so neither view pads itself for system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.swipeLayout) { _, insets -> insets }
        ViewCompat.setOnApplyWindowInsetsListener(binding.specialLandList) { _, insets -> insets }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPopupHelper.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(localViewModelStoreOwner).get(SpecialLandViewModel::class.java)
        mainViewModel = ViewModelProvider(localViewModelStoreOwner).get(MainViewModel::class.java)
        meetUpLandViewModel = ViewModelProvider(localViewModelStoreOwner).get(MeetUpLandViewModel::class.java)
        val loginInfo = SessionManager.getInstance(requireContext()).loginInfo
        if (loginInfo != null) {
            userIdx = loginInfo.userIdx
        }
        // Runs on each new paged list, whether from the first load, a swipe refresh or
        // invalidatePagedList.
        viewModel.pagedList.observe(viewLifecycleOwner, { items: PagedList<SpecialLandListModel>? ->
            binding.setRefreshing(false)
            val getNetWorkStateLiveData =
                viewModel.pagingRepository.specialLandLiveData.value?.networkState
            if (getNetWorkStateLiveData != null) {
                val netWorkState = getNetWorkStateLiveData.value
                if (netWorkState != null) {
                    LogUtil.logDebug(
                        TAG,
                        "initData getNetWorkState " + netWorkState + " " + items
                    )
                    // Keeps the binding's refreshing state on while the list is empty and loading,
                    // then turns it off for error states; for example, an empty list with ERROR
                    // ends with refreshing false.
                    binding.setRefreshing(items == null || items.isEmpty())
                    if (netWorkState === MeetUpRoomDataSourceFactory.NetWorkState.ERROR || netWorkState === MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS) {
                        binding.setRefreshing(false)
                    }
                    specialLandAdapter.networkState = netWorkState
                }
            }
            if (items != null && !items.isEmpty()) {
                specialLandAdapter.submitList(items)
                // Jumps to the top because a new list may otherwise keep the previous scroll
                // offset.
                binding.specialLandList.scrollToPosition(0)
                arguments?.let{
                    bundle ->
                    if (bundle.containsKey("LETS_PLAY")){
                        for (model in items.toList()) {
                            if (model.type != SpecialLandItemType.ITEM_MEETUP) {
                                continue
                            }
                            binding.specialLandList.scrollToPosition(items.toList().indexOf(model))
                            break
                        }
                        bundle.remove("LETS_PLAY")
                    }
                }
            } else {
                specialLandAdapter.submitList(null)
            }
            // Forces every visible row to rebind, including rows whose items compare equal in the
            // new list.
            specialLandAdapter.notifyDataSetChanged()
            // Stops the swipe layout's own spinner, which is separate from the binding's
            // refreshing value set above.
            if (binding.swipeLayout.isRefreshing) {
                binding.swipeLayout.setRefreshing(false)
            }
        })

        viewModel.partnershipInfo.observe(viewLifecycleOwner){ ptrshEnpInfo ->
            ptrshEnpInfo?.let { partner ->
                if ("SHOW" == partner.ptrshEnpShowCd && "Y" == partner.categoryShowYn){
                    var str:String? = null
                    // Takes the category name from the loaded adapter list, so it is null when
                    // that category is absent or the list has not loaded yet.
                    str = specialLandAdapter.currentList?.firstOrNull { item ->
                        item.type == SpecialLandItemType.ITEM_CATEGORY
                            && item.categoryList?.categoryNo == partner.categoryNo
                    }?.categoryList?.categoryName
                    val partnershipLandIntent = Intent(requireContext(), PartnershipLandActivity::class.java)
                    partnershipLandIntent.putExtra("PARTNER_NO", partner.ptrshEnpNo)
                    partnershipLandIntent.putExtra("CATEGORY_NAME", str)
                    partnershipLandIntent.putExtra("IS_DEEP_LINK", deepLink)
                    // Clearing the value before navigating keeps a later observer, such as one on
                    // a recreated view, from opening the activity again.
                    viewModel.partnershipInfo.setValue(null)
                    startActivity(partnershipLandIntent)
                }else{
                    LogUtil.logDebug(TAG,"showToast ptrshEnpInfo.ptrshEnpShowCd[" +
                            partner.ptrshEnpShowCd + "] ptrshEnpInfo.categoryShowYn[" +
                            partner.categoryShowYn + "]")

                    // partnershipInfo 상태 초기화
                    viewModel.partnershipInfo.setValue(null)

                    ToastManager.getInstance(requireContext()).showToastResource(R.string.not_support_jumpvr)
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    intent.putExtra("EXTRA_SELECT_MAIN_BOTTOM_TAB", 0)
                    startActivity(intent)
                }
            }
        }

        mainViewModel.alarmReserveResult.observe(viewLifecycleOwner
        ) { code ->
            bottomDialog?.let {
                // Only codes 200 and 900 are handled; on 200 the left button becomes
                // cancel-notification and the row icon turns on, and other codes leave the dialog
                // as it is.
                when (code) {
                    200 -> {
                        ignoreClick = false
                        it.setLeftBtnStyle(BtnStyle.NOTIFICATION_CANCEL)
                        Toast.makeText(requireContext(), R.string.toast_alarm_reserved, Toast.LENGTH_SHORT).show()
                        specialLandAdapter.changeAlertIcon(true)
                    }
                    900 -> {
                        it.dismiss()
                        requireActivity().runOnUiThread { ActivityDialogs.showRespDialog(requireContext(), 900, null, false, { dismissBottomDialog() }, null) }
                    }
                }
            }
        }

        mainViewModel.alarmDeleteResult.observe(viewLifecycleOwner
        ) { code ->
            bottomDialog?.let {
                // Mirrors the reserve observer: on 200 the left button goes back to
                // register-notification and the icon turns off.
                when (code) {
                    200 -> {
                        ignoreClick = false
                        it.setLeftBtnStyle(BtnStyle.NOTIFICATION_REGI)
                        Toast.makeText(requireContext(), R.string.toast_alarm_canceled, Toast.LENGTH_SHORT).show()
                        specialLandAdapter.changeAlertIcon(false)
                    }
                    900 -> {
                        it.dismiss()
                        requireActivity().runOnUiThread { ActivityDialogs.showRespDialog(requireContext(), 900, null, false, { dismissBottomDialog() }, null) }
                    }
                }
            }
        }
        // A partnership_index argument starts a partnership lookup whose result reaches the
        // partnershipInfo observer registered above.
        if (arguments != null && arguments!!.containsKey("partnership_index")){
            LogUtil.logError(TAG, "arguments has PARTNERSHIP_INDEX[" + arguments!!.getString("partnership_index", "") +"]")
            deepLink = true
            viewModel.requestPartnershipInfo(requireContext(), arguments!!.getString("partnership_index", ""))
        }
    }

    fun dismissBottomDialog() {
        // Checks isAdded so that dismissing a dialog that is no longer attached is skipped.
        if (bottomDialog != null && bottomDialog!!.isAdded)
            bottomDialog!!.dismiss()
    }

    fun joinMeetupRoom(meetup: RoomMeetupList.MeetupList) {
        // Blocks further taps until the join check reports an error or completes.
        ignoreClick = true
        // called only for its side effect; the result is not used here
        DeviceUtil.isDoubleClickDefault()

        ActivityDialogs.hideCommonDialog()
        val juday = JoinMeetupRoom(meetup.meetupNo, "")
        // Success and failure both send the join request, so only an error skips it; toIntExact
        // throws ArithmeticException if the meetup number does not fit in an Int.
        meetUpLandViewModel.checkMeetUpRoomJoinState(
            Math.toIntExact(meetup.meetupNo),
            onSuccess = { sendJoinRoomToUnity(juday) },
            onFail = { _, _ -> sendJoinRoomToUnity(juday) },
            onError = { ignoreClick = false },
            onComplete = { ignoreClick = false }
        )
    }

    fun sendJoinRoomToUnity(juday: Serializable) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // With SINGLE_TOP and REORDER_TO_FRONT, an existing MainActivity is brought forward
        // instead of a new one being stacked, and it receives the join message and payload as
        // extras.
        intent.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_JoinMeetupRoom")
        intent.putExtra("UNITY_DATA", juday)
        intent.putExtra("joinMeetupRoomLaunchType", 2)
        startActivity(intent)
    }

    /**
     * Also called after a share finishes in onAlertToggled, so shared state appears in a freshly
     * loaded list.
     */
    private val refreshListener = CustomSwipeRefreshLayout.OnRefreshListener {
        ignoreClick = false
        viewModel.invalidatePagedList()
    }

    /**
     * Each handler returns early on a repeated tap or while ignoreClick is set, and most also stop
     * when callLoginPopup returns true.
     */
    val itemListener: SpecialLandAdapter.ItemClickCallback = object : SpecialLandAdapter.ItemClickCallback {
        override fun onStarMeetupClicked(meetup: StarMeetupList) {
            LogUtil.logDebug(TAG, "onClickItem ignoreClick[" + ignoreClick + "]")
            if (DeviceUtil.isDoubleClickDefault() || ignoreClick) return
            // A true result means the login popup was shown instead, so no dialog opens and no
            // analytics are sent.
            if(callLoginPopup(this@SpecialLandFragment, meetup.guestConnPsbYn)) return
            showBottomDialog(meetup)
            try {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPECIAL_LAND", AnalyticsParams().apply { put("MEETUPNO", meetup.meetupNo.toString()) })
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SLAND_LETSPLAY", null)
            } catch (ignore: JSONException) {
                ignore.printStackTrace()
            }
        }

        override fun onCategoryClicked(category: CategoryList) {
            LogUtil.logDebug(TAG, "onClickCategoryDetail $category")
            if (DeviceUtil.isDoubleClickDefault() || ignoreClick) return
            // Does nothing when no list has been submitted; otherwise it opens details for the
            // first category row whose number matches.
            specialLandAdapter.currentList?.let{
                val items: MutableList<SpecialLandListModel> = it

                for (model in items) {
                    if (model.type == SpecialLandItemType.ITEM_CATEGORY && model.categoryList?.categoryNo == category.categoryNo) {
                        val intent = Intent(requireContext(), CategoryDetailActivity::class.java)
                        intent.putExtra("CATEGORY_INFO", model.categoryList)
                        startActivity(intent)
                        try {
                            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SLAND_MORE", AnalyticsParams().apply { put("CATEGORY_TITLE", category.categoryName) })
                        } catch (ignore: JSONException) {
                            ignore.printStackTrace()
                        }

                        break
                    }
                }
            }
        }

        override fun onRoomNoticeClicked(star: StarMeetupList, clickPathName: String, orderIdx: Int) {
            // Works only while the fragment is attached with a view, because the popup and
            // analytics need the activity and context.
            if(!isRemoving && activity != null && !isDetached && isAdded && view != null){
                if (DeviceUtil.isDoubleClickDefault() || ignoreClick) return
                // Tapping one's own thumbnail does nothing.
                if (userIdx == star.thumbnailUserIdx) return
                if(callLoginPopup(this@SpecialLandFragment, star.guestConnPsbYn)) return
                profilePopup.showPopup(star.thumbnailUserIdx, true)
                val analyticsParams: AnalyticsParams = AnalyticsParams().apply {
                    put("CLICK_PATH", "DETAIL_SPECIALIFSQ")
                    put("TARGET_USER_IDX", star.thumbnailUserIdx.toString())
                    put("ORDER_IDX", orderIdx.toString())
                }
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_IMG", analyticsParams)
            }
        }

        override fun onAlertToggled(meetup: StarMeetupList) {
            LogUtil.logDebug(TAG, "onClickShare")
            if (DeviceUtil.isDoubleClickDefault() || ignoreClick) return
            if(callLoginPopup(this@SpecialLandFragment, meetup.guestConnPsbYn)) return
            // Stays set until the list refresh triggered by the share callback clears it.
            ignoreClick = true
            MeetUpRoomRepository2.getInstance().specialRoomShared = true
            MeetUpRoomRepository2.getInstance()
                .shareRoomMeetupInfoAsync(requireContext(), meetup.meetupNo, true) { this@SpecialLandFragment.refreshListener.onRefresh() }
            try {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPECIAL_LANDSHARE", AnalyticsParams().apply { put("MEETUPNO", meetup.meetupNo.toString()) })
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SLAND_LETSPLAY_SHARE", null)
            } catch (ignore: JSONException) {
                ignore.printStackTrace()
            }
        }

        override fun onPartnerSelected(
            isDisabledEnterpriseAd: Boolean,
            partnerInfo: PtrshEnpList, categoryName: String
        ) {
            LogUtil.logDebug(TAG, "onClickCategoryItem $partnerInfo")
            // A disabled enterprise ad ignores the tap entirely, including analytics.
            if (isDisabledEnterpriseAd || DeviceUtil.isDoubleClickDefault() || ignoreClick) return
            val i = Intent(requireContext(), PartnershipLandActivity::class.java)
            i.putExtra("PARTNER_NO", partnerInfo.ptrshEnpNo)
            i.putExtra("CATEGORY_NAME", categoryName)
            startActivity(i)
            try {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SLAND_ITEM", AnalyticsParams().apply {
                    put("CATEGORY_TITLE", categoryName)
                    put("ITEM_TITLE", partnerInfo.ptrshEnpName)
                })
            } catch (ignore: JSONException) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * Decides which buttons the meetup dialog shows from ownership, notification flag and time
     * state, or joins the room directly without a dialog.
     */
    private fun showBottomDialog(list: StarMeetupList) {
        LogUtil.logDebug(TAG, "showBottomDialog")
        var state: BtnStyle? = null
        var state2: BtnStyle? = null
        var alert = false
        // Expired or status-4 meetups show only a toast and open nothing.
        if (TimeUtil.isExpired(list.roomStartUtc, list.roomEndUtc) || list.meetupStatus == 4) {
            Toast.makeText(requireContext(), R.string.dialog_network_error, Toast.LENGTH_SHORT).show()
            return
        }
        // With userIdx 0 both button styles stay null and no confirm button is shown.
        if (userIdx != 0) {
            if (list.userIdx == userIdx) {
                // The owner joins at once when the time state is 2 or 3; otherwise the dialog
                // offers modify and enter.
                if (TimeUtil.getRoomTimeState(list.roomStartUtc) == 2 || TimeUtil.getRoomTimeState(list.roomStartUtc) == 3) {
                    joinMeetupRoom(list)
                    return
                }
                state = BtnStyle.MEETUP_MODIFY
                state2 = BtnStyle.MEETUP_ENTER
            } else {
                state = if (list.notiYn == "Y")
                    BtnStyle.NOTIFICATION_CANCEL
                else
                    BtnStyle.NOTIFICATION_REGI

                // Example: a non-owner with notiYn "Y" and time state 1 gets NOTIFICATION_CANCEL
                // on the left, MEETUP_ENTER on the right and no confirm button; time state 0 shows
                // confirm with no right button.
                var timeState = TimeUtil.getRoomTimeState(list.roomStartUtc)
                when (timeState) {
                    0 -> alert = true
                    1 -> state2 = BtnStyle.MEETUP_ENTER
                    2, 3 -> {
                        joinMeetupRoom(list)
                        return
                    }
                    else -> {
                    }
                }
            }
        }
        val builder: MainBottomDialog.MeetupDialogBuilder = MainBottomDialog.MeetupDialogBuilder()
            .setMeetUp(list)
            .setListener(bottomDialogListener)
            .setShowClose(false)
            .setShowConfirm(alert)
            .setLeftStyle(state)
            .setRightStyle(state2)

        bottomDialog = MainBottomDialog(requireContext(), builder)
        bottomDialog!!.show(childFragmentManager, MainBottomDialog.TAG)
        // Runs the show transaction now so the DialogFragment's dialog exists before the dismiss
        // listener is set on it.
        childFragmentManager.executePendingTransactions()
        val shownDialog = bottomDialog!!
        // Captures the dialog locally so a later reassignment of bottomDialog cannot redirect this
        // listener, and forwards to the fragment's own onDismiss because replacing the dialog's
        // listener would otherwise bypass it.
        shownDialog.dialog?.setOnDismissListener { onDismiss(it); shownDialog.onDismiss(it) }
    }

    private fun onDismiss(dialog: DialogInterface) {
        ignoreClick = false
    }

    /**
     * Pulls each meetup row up by 20 dp so it overlaps the row above, except for a row where a
     * section starts, which keeps no offset.
     */
    class SpecialLandItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Resets all four offsets to zero first, so only the top offset below can be non-zero.
            outRect[0, 0, 0] = 0
            val position = parent.getChildAdapterPosition(view)
            val specialLandAdapter = parent.adapter as SpecialLandAdapter
            // Views being removed or not yet bound have no adapter position and keep zero offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val item: SpecialLandListModel? = specialLandAdapter.currentList?.get(position)
            if(item != null){
                if (item.type === SpecialLandItemType.ITEM_MEETUP) {
                    if (specialLandAdapter.isSectionStart(position)) {
                        outRect.top = 0
                    } else {
                        outRect.top = -DisplayUtil.dpToPx(parent.context, 20)
                    }
                }
            }
        }
    }

    private val bottomDialogListener: MainBottomDialog.MeetupActionListener = object : MainBottomDialog.MeetupActionListener {
        override fun onMeetupEnter(meetup: RoomMeetupList.MeetupList) {
            // Guest users get a normal login request instead of entering the room.
            if(UserRepository.getInstance(requireContext()).isGuestUser()){
                loginViewModel.requestNormalLogin()

            }else{
                if (DeviceUtil.isDoubleClickDefault() || ignoreClick) {
                    return
                }
                // Suppresses the share dialog for this load, then joins once the room info
                // arrives.
                MeetUpRoomRepository2.getInstance().suppressShareDialog = true
                MeetUpRoomRepository2.getInstance()
                    .loadRoomMeetupInfo(
                        requireContext(),
                        meetup.meetupNo,
                        false
                    ) { joinMeetupRoom(meetup) }
            }
        }

        override fun onMeetupModify(meetup: RoomMeetupList.MeetupList) {
            if (DeviceUtil.isDoubleClickDefault() || ignoreClick) {
                return
            }
            // The dialog closes only after the room info request calls back.
            MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(
                requireContext(), meetup.meetupNo
            ) { dismissBottomDialog() }
        }

        override fun onMeetupCancel(meetup: RoomMeetupList.MeetupList) {
            if (DeviceUtil.isDoubleClickDefault() || ignoreClick) {
                return
            }
            MeetUpRoomRepository2.getInstance().suppressShareDialog = true
            MeetUpRoomRepository2.getInstance().loadRoomMeetupInfo(requireContext(), meetup.meetupNo, false) { dismissBottomDialog() }
        }

        // Blocks taps until the share callback runs; when meetup is null nothing is sent, and the
        // flag stays set until a dismiss, refresh or handled result clears it.
        override fun onNotificationCancel(meetup: RoomMeetupList.MeetupList?) {
            if (DeviceUtil.isDoubleClickDefault() || ignoreClick) {
                return
            }
            ignoreClick = true
            if (meetup != null) {
                MeetUpRoomRepository2.getInstance().specialRoomShared = true
                MeetUpRoomRepository2.getInstance()
                    .shareRoomMeetupInfo(requireContext(), meetup.meetupNo) { ignoreClick = false }
            }
        }

        override fun onNotificationRegister(meetup: RoomMeetupList.MeetupList) {
            // Closes the dialog first, which also clears ignoreClick through the dismiss listener,
            // and then requests the room info.
            if (!DeviceUtil.isDoubleClickDefault() && !ignoreClick) {
                dismissBottomDialog()
                MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(
                    requireContext(),
                    meetup.meetupNo
                ) { ignoreClick = false }
            }
        }
    }

    companion object {
        val TAG: String = SpecialLandFragment::class.java.simpleName
        val className: String = SpecialLandFragment::class.java.name
        /**
         * Shared by every instance and dismissed in onDestroy, so destroying any instance closes a
         * popup shown by another.
         */
        val loginPopupHelper = LoginPopupManager()

        /**
         * Set in onCreateView; calling callLoginPopup before any instance has set it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var guestSpecialLandViewModel: LoginViewModel

        /**
         * Returns false, so the caller goes on, when loggedIn is not true or guestConnPsbYn counts
         * as yes; otherwise it shows the login popup if a context is available and returns true,
         * so the caller stops.
         */
        fun callLoginPopup(f: SpecialLandFragment, guestConnPsbYn: String) = if (true != guestSpecialLandViewModel.loggedIn.value || StringUtil.isYes(guestConnPsbYn)) {
            false
        } else {
            f.context?.let {
                loginPopupHelper.showWithResult(it, { loginPopupHelper.goToLoginScreen(it, true); 0 }, showBackButton = true)
            }
            true
        }
    }
}
