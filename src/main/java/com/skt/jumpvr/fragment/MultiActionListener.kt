/*
 * Routes many unrelated UI callbacks through one object. It implements ten listener interfaces,
 * and each override casts the stored target to the one screen type that callback serves, then
 * drives that screen's view model, bindings, analytics or navigation. The only state is the
 * immutable target and mode, and mode picks the target type in the swipe-refresh and
 * activity-result callbacks. Register an instance only for callbacks that match its target's
 * class. Every cast of target uses `as`, so a mismatch throws ClassCastException when the callback
 * fires, not when the object is built.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Supplier
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callback.InputResultCallback
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.FollowStatusSender
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.FriendFollowStatus
import analytics.AnalyticsParams
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel
import com.unity3d.player.R
import kotlin.math.max

/**
 * target is held as Any and cast inside each callback, and mode is read only by c() and
 * onActivityResult.
 */
class MultiActionListener(
    val target: Any,
    val mode: Int,
) :
    InputResultCallback<Boolean?, String?>,
    InputDialogFragment.InputDialogListener,
    FollowStatusSender,
    Supplier<Any>,
    CustomSwipeRefreshLayout.n_2,
    MeetUpRoomRepository2.OnCompleteListener,
    OnApplyWindowInsetsListener,
    MeetupRoomInfoFragment.RoomInfoHandler,
    ActivityResultCallback<ActivityResult>,
    MySpaceDecoShoppingBasketDialog.BasketItemListener {

    /**
     * Null and false both report failure to MySpaceInfoEditFragment, which also receives itself as
     * the first argument.
     */
    override fun accept(result: Boolean?, message: String?) {
        (target as MySpaceInfoEditFragment).onUserIdResult(target, result == true, message)
    }

    /**
     * Callback to InputDialogFragment events
     * @param event
     */
    override fun onInputDialogEvent(event: InputDialogFragment.InputDialogEvent) {
        // Every branch only logs an analytics event through the dialog's context, and
        // requireContext throws if the fragment is detached, so events must arrive while it is
        // attached.
        val dialogFragment = target as FragmentMeetupReportDialog
        when (event) {
            InputDialogFragment.InputDialogEvent.SHOW_DIALOG -> {
                val _status = "VIEW_PROFILE_REPORT_SELECT_DETAIL"
                AnalyticsTracker.getInstance(dialogFragment.requireContext())
                    .trackEvent(_status, null)
            }

            InputDialogFragment.InputDialogEvent.TOUCH_OK -> {
                val _status = "TAP_PROFILE_REPORT_SELECT_DETAIL_SAVE"
                AnalyticsTracker.getInstance(dialogFragment.requireContext())
                    .trackEvent(_status, null)
            }

            InputDialogFragment.InputDialogEvent.TOUCH_CANCEL -> {
                val _status = "TAP_PROFILE_REPORT_SELECT_DETAIL_BACK"
                AnalyticsTracker.getInstance(dialogFragment.requireContext())
                    .trackEvent(_status, null)
            }

            // Cancel and outside-touch log the same BACK event, so analytics cannot tell them
            // apart.
            InputDialogFragment.InputDialogEvent.TOUCH_OUTSIDE -> {
                val _status = "TAP_PROFILE_REPORT_SELECT_DETAIL_BACK"
                AnalyticsTracker.getInstance(dialogFragment.requireContext())
                    .trackEvent(_status, null)
            }

            else -> return
        }
    }

    /**
     * 팔로잉 변경값 반영
     */
    override fun send(
        statusList: List<FriendFollowStatus>,
        followList: List<Int>,
        unfollowList: List<Int>,
    ) {
        (target as HomeFragment).homeViewModel?.let { model ->
            LogUtil.logFormat(
                HomeSpaceViewModel.TAG,
                "modifyLocalKaraokeHallOfFameUiStateViaFollow:%s",
                followList
            )

            // Only entries whose follow flag actually changes are copied. For example, a
            // non-followed entry with writerUserIdx 7 becomes followed when followList holds 7,
            // and a followed one becomes unfollowed when unfollowList holds 7. If homeViewModel is
            // null the whole update is skipped.
            val modifiedData: List<HomeSpaceKaraokeHallOfFame> = model.karaokeHallOfFame.list
                .map { el ->
                    when {
                        !el.isFollowing && followList.contains(el.writerUserIdx) ->
                            el.copy(isFollowing = true)

                        el.isFollowing && unfollowList.contains(el.writerUserIdx) ->
                            el.copy(isFollowing = false)

                        else -> el
                    }
                }

            // An empty list forces the EMPTY state, and otherwise the previous state is kept.
            val state: HomeNetworkState = if (modifiedData.isEmpty()) {
                    HomeNetworkState.EMPTY
                 } else {
                     model.karaokeHallOfFame.state
                }
            // These positional arguments depend on the declaration order of the UI state's
            // constructor parameters, so reordering those parameters silently changes what this
            // call sets.
            val uiState = model.karaokeHallOfFame.copy(
                System.nanoTime(),
                true,
                state,
                modifiedData
            )

            model.setKaraokeHallOfFame(uiState)
        }
    }

    fun onRoomInfoClick(view: View) {

        val fragment = target as MeetupRoomInfoFragment

        // Ids are compared as literal integers, so they must equal the generated ids of the views
        // this handler is attached to, and other ids do nothing.
        when (view.id) {
            // hide the room info
            2131362110 -> {
                (fragment.getParentFragment() as? MeetupRoomFragment)?.hideMeetupRoomInfo()
            }

            // copy the room link
            2131362916, 2131365190 -> {
                // The analytics event is logged only when meetupViewModel exists, but the copy
                // itself proceeds either way.
                fragment.meetupViewModel?.let {
                    AnalyticsTracker.getInstance(fragment.getContext())
                        .trackRoomEvent("TAP_ROOM_ROOMINFO_COPYLINK")
                }

                // getActivity()!! throws if the fragment is no longer attached to an activity.
                val clipboard = fragment.getActivity()!!.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                val clip = ClipData.newPlainText(
                    fragment.getString(R.string.app_name),
                    fragment.binding.linkText.getText().toString()
                )
                clipboard.setPrimaryClip(clip)

                // When the visible flag is true, a limit toast is shown and the method returns
                // before the default message, though the link is already on the clipboard.
                // Comparing with Boolean.TRUE treats a null value as false.
                fragment.userViewModel?.let {
                    if (java.lang.Boolean.TRUE == it.visible.value) {
                        ToastManager.getInstance(fragment.getContext())
                            .showToastResource(R.string.text_meetup_copy_url_limit_message)
                        return
                    }
                }

                ToastManager.getInstance(fragment.getContext())
                    .showToastResource(R.string.text_meetup_copy_url_message)
            }

            // share the room
            2131363512 -> {
                // Taps that DeviceUtil reports as a double click are dropped before any analytics
                // or share work.
                if (DeviceUtil.isDoubleClickDefault()) {
                    return
                }
                fragment.meetupViewModel?.let {
                    AnalyticsTracker.getInstance(fragment.getContext())
                        .trackRoomEvent("TAP_ROOM_ROOMINFO_SHARE")
                }
                // This branch requires meetupViewModel to be non-null, and the send-message state
                // is set before the share request.
                fragment.meetupViewModel!!.setMeetupSendMessageState(27)

                // The share request runs only while the fragment still has a context, but the
                // state above is set either way.
                if (fragment.getContext() != null) {
                    MyActionInstanceRepository.getInstance()!!
                        .requestShareLandInstance(
                            fragment.requireContext(),
                            fragment.meetupViewModel!!.isSpecialRoomState(),
                            "MEETUP_DETAIL"
                        )
                }
            }
        }
    }

    /**
     * This is the swipe-refresh start callback: mode 4 targets KpopHotelFragment, and any other
     * mode targets NftImageListFragment.
     */
    override fun c() {

        when(mode) {
            4 -> {
                val fragment = (target as KpopHotelFragment)

                LogUtil.logInfo("KpopHotelFragment", "onSwipeRefreshStart")

                // Re-issues the initial requests, then refreshes the news adapter.
                fragment.initRequest()
                fragment.mKPopHotelSectionNewsAdapter.refresh()

            }
            else -> {
                val fragment = (target as NftImageListFragment)
                fragment.loadData()
            }
        }

    }

    override fun onComplete() {
        val fragment = (target as LandFragment)

        // The bottom dialog is dismissed only when the repository's last status code maps to
        // TokenStatus.VALID, and a null code leaves it open.
        MeetUpRoomRepository2.getInstance().statusCode.value
            ?.let {
                if (TokenStatus.fromCode(it) === TokenStatus.VALID) {
                    fragment.dismissBottomDialog()
                }
            }

        // shareInProgress is cleared 500 ms later rather than at once, so the flag stays set
        // briefly after completion, and mainHandler must be non-null.
        LandFragment.mainHandler!!.postDelayed(
            Runnable {
                fragment.shareInProgress = false
            },
            500L
        )
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat):
            WindowInsetsCompat {
        val chat = target as MeetupRoomChatInputDialogFragment

        // Joining system bars with IME gives one inset per side, so while the keyboard is shown
        // the bottom value covers its height.
        val navigationBarInsets =
            insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.ime()
            )

        (chat.binding.chatLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
            rightMargin = navigationBarInsets.right
            leftMargin = navigationBarInsets.left
            // Reassigning layoutParams makes the view apply the new side margins.
            chat.binding.chatLayout.layoutParams = this
        }

        // 이미 키보드 PADDING INSET 리스너 적용된 경우
        if (chat.binding.chatLayout.getPaddingBottom() != 0 && navigationBarInsets.bottom == 0) {
            // 채팅 패딩 0 처리는, keyboard handler, 입력포커스 상태, keyboard - off 모두 만족시 처리
            if (chat.binding.inputField.isFocused() &&
                !chat.keyboardHandler!!.hasMessages(1)
            ) {
                // When the configuration reports no hardware keyboard, the soft keyboard is
                // hidden; otherwise only the bottom padding is reset to 0.
                if (chat
                        .resources
                        .configuration.keyboard == Configuration.KEYBOARD_NOKEYS
                ) {
                    chat.hideKeyboard()
                } else {
                    with(chat.binding.chatLayout) {
                        setPadding(paddingLeft, paddingTop, paddingRight, /* paddingBottom = */ 0);
                    }
                }
            }
        } else {
            with(chat.binding.chatLayout) {
                // Bottom padding only grows here. For example, padding 0 with inset 800 gives 800,
                // and padding 800 with inset 120 stays 800. Restarting message 1 with a 100 ms
                // delay keeps it pending, and the branch above checks it so the padding is not
                // cleared during that window.
                val initBottomValue = max(paddingBottom, navigationBarInsets.bottom)
                // 키보드 핸들러에서 선점 텀을 가짐
                chat.keyboardHandler!!.removeMessages(
                    1
                )
                chat.keyboardHandler!!.sendEmptyMessageDelayed(
                    1, 100L
                )
                setPadding(paddingLeft, paddingTop, paddingRight, initBottomValue)
            }
        }
        // Returning CONSUMED keeps these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Each call builds a new LocalScrollTopReceiver for the MySpaceTraceFragment target.
     */
    override fun get() = LocalScrollTopReceiver((target as MySpaceTraceFragment))

    /**
     * The type and price key are chosen by isStoneType, and a null storeItemNo is reported as 0.
     */
    fun onRemoveFromCart(i: Int, item: DecoManageInfo) {
        val dialog = target as MySpaceDecoShoppingBasketDialog

        val canNavigate = AnalyticsTracker.getInstance(dialog.requireContext())

        if(item.isStoneType()){
            canNavigate.trackEventWithProperties(
                "TAP_IFHOMEMARKET_CART_REMOVE",
                AnalyticsParams(mapOf(
                    "ITEM_ID" to (item.storeItemNo ?: 0),
                    "ITEM_TYPE" to "stn",
                    "ITEM_PRICE_STN" to item.price
                ))
            )

        }else{
            canNavigate.trackEventWithProperties(
                "TAP_IFHOMEMARKET_CART_REMOVE",
                AnalyticsParams(mapOf(
                    "ITEM_ID" to (item.storeItemNo ?: 0),
                    "ITEM_TYPE" to "pnt",
                    "ITEM_PRICE_PTN" to item.price
                ))
            )
        }


        // Removal is requested by instanceId, and its result is handed to a
        // MySpaceDecoShoppingBasketDialogItemRemove bound to this dialog.
        dialog.viewModel.removeCreateItem(item.instanceId, "",MySpaceDecoShoppingBasketDialogItemRemove(dialog))
    }

    /**
     * mode selects both the target type and the handling, and a non-OK result leads to no action
     * in every branch.
     */
    override fun onActivityResult(result: ActivityResult) {
        when(mode) {
            8 -> {
                val fragment = target as MomentSettingFragment

                if (result.resultCode == Activity.RESULT_OK) {

                    val imgDelete =
                        result.data?.getBooleanExtra("imgDelete", false)
                    val uri =
                        result.data?.getStringExtra("uri")

                    val supportOk = result.data?.getBooleanExtra("support_size_ok", false)

                    // If the extra is absent, getBooleanExtra returns the default false, so a
                    // non-empty uri without that flag is also rejected before any delete or
                    // upload.
                    if (!uri.isNullOrEmpty() && supportOk == false) {
                        fragment.showMessageDialog(
                            fragment.getString(R.string.unsupported_file_format)
                        )
                        return
                    }

                    // Deletion wins when both the delete flag and a uri are present.
                    if (imgDelete == true) {
                        fragment.viewModel.deleteImage()
                    } else if (!uri.isNullOrEmpty()) {
                        // 커스텀 이미지 선택
                        fragment.viewModel.uploadBgImageByUri(android.net.Uri.parse(uri))
                        // The list adapter is told to redraw after the upload starts.
                        fragment.binding.titleImageList.adapter?.also {
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }

            10 -> {
                val fragment = target as MySpaceLandFragment
                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }

                // 타겟 대기 정보 설정 후, 타겟 전환 처리
                fragment.mainViewModel.pendingIndex = 12
                // The pending index and object are stored before the exit is requested, and the
                // joinMeetupRoom extra may be null.
                fragment.mainViewModel.pendingObject =
                    result.data?.getSerializableExtra("joinMeetupRoom")

                (fragment.activity as MainActivity).let { activity ->
                    (activity.currentFragment as IfhomeFragment)
                        .sendExitMySpace()
                }
            }
            13 -> {
                val fragment = target as ScreenModeDecorateFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // On OK, the deco view model reloads its inventory with an empty completion
                    // lambda.
                    fragment.getDecoViewModel().updateInventory {}
                }
            }
            else -> {
                // Any other mode treats the target as SettingFragment, and on OK the login
                // activity is started only if a main activity is attached.
                val binding = target as SettingFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val context = binding.mainActivity
                    context?.startLoginActivity(false)
                }

            }
        }
    }
}
