package com.skt.jumpvr.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetupRoomBinding3
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.CommonDialog
import com.skt.jumpvr.dialog.UploadFileDialog
import com.skt.jumpvr.dialog.UploadFileDialogCancelListener
import com.skt.jumpvr.dialog.UploadFileTypeSelectDialog
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.model.chat.VoteNoticeType
import com.skt.jumpvr.model.dataset.RoomMeetupPersonalizedInfo
import com.skt.jumpvr.model.donation.RequestDonateSummary
import com.skt.jumpvr.model.unity.ChangeLand
import com.skt.jumpvr.model.unity.IntState
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.DonationRepository
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ClipboardHelper
import com.skt.jumpvr.util.DonationNotifier
import com.skt.jumpvr.util.DonationStateCache
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginHelper
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ZConverter
import com.skt.jumpvr.util.ext.MRLisControllerUtil
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.DonateSummaryObserver
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.LoginUIType
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import config.AppSettings
import helper.ToastHelper
import helper.UnityHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import mrlis.MRLis
import java.io.Serializable

open class MeetupRoomFragment : BaseMainUnityFragment() {

    interface CloseListener {
        fun onClose()
    }

    var imageSelectFragment: MeetupRoomImageSelectFragment? = null
    var closeListener: CloseListener? = null
    var donationFragment: MeetupRoomDonationFragment? = null
    var donationSummaryFragment: MeetupRoomDonationSummaryFragment? = null
    var sideFragment: MeetupRoomSideFragment? = null
    var cameraFragment: MeetupRoomCameraFragment? = null
    var guestTermsAgreementFragment: GuestTermsAgreementFragment? = null
    var chatAdapter: MeetupChatAdapter? = null
    var noticeAdapter: MeetupRoomEventAdapter? = null
    var voteAdapter: MeetupRoomVoteAdapter? = null
    var chatDivider: MeetupChatAdapter.ItemDivider? = null
    var noticeDivider: MeetupRoomEventAdapter.ItemDivider? = null
    var voteDivider: MeetupRoomVoteAdapter.ItemDivider? = null
    var donationViewModel: DonationViewModel? = null
    var clipboardHelper: ClipboardHelper? = null
    var profileOtherViewModel: ProfileOtherViewModel? = null
    var uploadDialog: UploadFileDialog? = null
    var voteViewModel: MeetupRoomVoteViewModel? = null
    var alertDialog: UploadFileTypeSelectDialog? = null
    var commonDialog: CommonDialog? = null
    var binding2: MeetupRoomBinding3? = null
    var panelFragment: MeetupRoomPanelFragment? = null
    var pendingMessage: String? = null
    var handler: Handler? = null
    var sheetFragment: MeetupRoomSheetFragment? = null
    var overlayFragment: MeetupRoomOverlayFragment? = null
    var chatTimeToken = 0L
    var isFirstLoaded = false
    val loginHelper = LoginHelper()
    val donationNotifier = DonationNotifier()
    var keepExitEvent = false
    /**
     * The launcher is registered while the fragment is being constructed, because activity-result
     * launchers have to exist before the fragment is started.
     */
    var resultLauncher: ActivityResultLauncher<String> = registerForActivityResult(c.c_2(), MeetupRoomResultCallback(this, 0))
    val delayedTask: Runnable = MeetupRoomTask(this, 0)

    /**
     * There are three outcomes. With noPermissionToPresenter, the dialog is always torn down and
     * any clipboard import is cancelled. While an upload is in progress, only the alert is
     * dismissed, and the dialog itself closes only in upload state 3. Otherwise the dialog closes
     * and, if asked, the type-select dialog opens again.
     */
    fun closeUploadFileDialog(noPermissionToPresenter: Boolean, openFileTypeSelectDialog: Boolean, cancelByUser: Boolean) {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogClose[$noPermissionToPresenter][$openFileTypeSelectDialog]")
        if (uploadDialog != null) {
            if (noPermissionToPresenter) {
                uploadDialog!!.dismissAlert()
                uploadDialog!!.dismiss()
                uploadDialog = null
                if (clipboardHelper != null) {
                    clipboardHelper!!.isRunning = false
                    if (clipboardHelper!!.importTask != null) {
                        clipboardHelper!!.importTask!!.cancel(true)
                    }
                }
            } else if (uploadDialog!!.isProgressing) {
                LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogClose uploadFileDialog.isProgressing()")
                // The "please wait" toast is shown only when the close did not come from the user
                // cancelling.
                if (!cancelByUser) {
                    ToastHelper.showToast(this, R.string.n2u_roomFile_notify_fileUploadPleaseWait)
                }
                if (clipboardHelper != null) {
                    clipboardHelper!!.isRunning = false
                    if (clipboardHelper!!.importTask != null) {
                        clipboardHelper!!.importTask!!.cancel(true)
                    }
                }
                uploadDialog!!.dismissAlert()

                // In any other upload state the dialog stays open and referenced, so the upload
                // can keep reporting progress.
                if (uploadDialog!!.uploadState == 3) {
                    uploadDialog!!.dismiss()
                    uploadDialog = null
                }
            } else {
                LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogClose else")
                uploadDialog!!.dismissAlert()
                uploadDialog!!.dismiss()
                uploadDialog = null
                // The upload dialog is set to null before the type dialog reopens, so the two
                // dialogs are never shown together.
                if (openFileTypeSelectDialog) {
                    openUploadFileTypeDialog()
                }
            }
        }
    }

    /**
     * The chat list is refreshed only when the chat list is on screen and one of the visible rows
     * belongs to userId. In that case the row shows the user's new connection state.
     */
    fun handleUserJoin(userId: Int, reJoinUserId: Boolean) {
        var reJoinUserId2 = reJoinUserId
        LogUtil.logInfo("MeetupRoomFragment", "userJoin")
        if (binding2!!.chatVisible && binding2!!.pdfMode) {
            val userList = mainViewModel.chatMessages.value
            if (userList != null) {  // 데이터 로딩중인 경우 예외처리
                val layoutMgr = binding2!!.chatList.layoutManager as LinearLayoutManager?
                var startIndex = layoutMgr!!.findFirstVisibleItemPosition()
                val endIndex = layoutMgr.findLastVisibleItemPosition()
                // A userId of 0 or less, or an empty layout (position -1), skips the scan. In that
                // case the caller's reJoinUserId value decides.
                if (userId > 0 && startIndex >= 0) {
                    // 화면에 보이는 메시지 중 해당 유저의 메시지가 없으면 false
                    reJoinUserId2 = false
                    while (startIndex <= endIndex) {
                        try {
                            val chatMsg = chatAdapter!!.getItem(startIndex)
                            if (chatMsg.fromUid == userId) {
                                reJoinUserId2 = true
                                break
                            }
                        } catch (e: Exception) {
                            reJoinUserId2 = false
                            break
                        }
                        startIndex++
                    }
                }
                if (reJoinUserId2) { // 화면에 보여지고 있는 유저인 경우, 접속 상태 반영
                    chatAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The current Unity session is reset and the loading screen shown before the land-change
     * request goes out. The command name is stored as the last command so its response can be
     * matched to this request.
     */
    fun changeToLand(message: Pair<String, String>) {
        mainActivity.resetUnitySession()
        mainActivity.showLoadingFragment(CommonConstant.LoadingType.LAND_DEFAULT)
        mainViewModel.setLastCommand("N2U_REQ_iflandService_ChangeLand")
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_ChangeLand", ZConverter.toJson(ChangeLand(0)))
    }

    fun openUploadFileDialog(fileType: Int) {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogOpen[$fileType]")
        uploadDialog = UploadFileDialog(context, fileType)
        uploadDialog!!.setCanceledOnTouchOutside(true)
        val dialog = uploadDialog!!
        val listener = object : UploadFileDialog.Listener {}
        dialog.binding.setListener(listener)
        dialog.setOnCancelListener(UploadFileDialogCancelListener(listener))
        uploadDialog!!.show()
    }

    /**
     * The exit state is set to -1 and popups are hidden before anything else, so the rest of the
     * exit runs with a clean screen.
     */
    fun exitWithDonationSummary() {
        mainViewModel.setExitState(-1)
        mainActivity.hideAllPopups()
        UserRepository.getInstance(mainActivity)
        val myUid = UserRepository.myUid
        val user: MeetupRoomUser? = UserRepository.getInstance(mainActivity).getUser(myUid)
        // 이프스퀘어 방장이면 후원 요약을 먼저 보여줌
        if (getLandType() == CommonConstant.LandType.IF_SQUARE && donationViewModel!!.isDonationEnabled && user != null && user.isMaster) {
            val summary = RequestDonateSummary(mainViewModel.meetupId)
            val viewModel = donationViewModel!!
            val activity = mainActivity
            val callback = object : DonationViewModel.Callback {
                override fun onSuccess() {
                    val summary = this@MeetupRoomFragment.donationViewModel!!.donateSummary.value
                    // The summary panel replaces the exit only when the ranking list has entries.
                    // A null or empty ranking goes straight to exitRoom.
                    if (summary != null && summary.rankingList != null && !summary.rankingList.isEmpty()) {
                        val fragment = this@MeetupRoomFragment
                        LogUtil.logInfo("MeetupRoomFragment", "showDonationSummary")
                        // Any open panel is closed first. closeListener is then pointed at the
                        // summary, so the next close action handles the summary panel.
                        val listener = fragment.closeListener
                        if (listener != null) {
                            listener.onClose()
                        }
                        if (fragment.donationSummaryFragment == null) {
                            fragment.donationSummaryFragment = MeetupRoomDonationSummaryFragment()
                        }
                        val fragmentManager = fragment.childFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        fragment.binding2!!.flDonationSummary.visibility = View.VISIBLE
                        transaction.replace(2131362744, fragment.donationSummaryFragment!!, null)
                        transaction.commit()
                        fragment.closeListener = MeetupRoomCloseHandler(fragment, 2)
                    } else {
                        this@MeetupRoomFragment.exitRoom()
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    this@MeetupRoomFragment.exitRoom()
                }
            }
            DonationRepository.getInstance()
            // retry(3) allows up to four attempts in total. Once those are used up, onError exits
            // the room anyway, so a network failure never blocks the exit.
            RetrofitClient.getClientWithToken(activity).create(RetrofitService::class.java).requestDonateSummary(summary).retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DonateSummaryObserver(viewModel, callback))
        } else {
            exitRoom()
        }
    }

    fun closeUploadFileTypeDialog(noPermissionToPresenter: Boolean) {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileTypeSelectDialogClose noPermissionToPresenter : $noPermissionToPresenter")
        if (alertDialog != null) {
            restoreRoomUi()
            if (noPermissionToPresenter) {
                alertDialog!!.dismiss()
                alertDialog = null
            } else {
                alertDialog!!.dismiss()
                alertDialog = null
            }
            if (mainViewModel != null) {
                MeetupRoomLogger.logTap(this, "TAP_ROOM_SCREEN_UPLOADPOPUP_CANCEL")
            }
        }
    }

    /**
     * A state that mainViewModel asked for is passed to it and the request flag is cleared, so the
     * flag covers exactly one response. Unrequested states are applied to this fragment instead.
     * Responses that are not ok are ignored.
     */
    fun onStateResponse(message: Pair<String, String>) {
        val response = ZConverter.toResponse(message.second)
        if (response.isOk) {
            val state = ZConverter.fromJson(response.data, IntState::class.java)
            if (mainViewModel.isStateRequested) {
                mainViewModel.applyState(state.state)
                mainViewModel.isStateRequested = false
            } else {
                applyState(state.state)
            }
        }
    }

    /**
     * Any type dialog already showing is dismissed first, so only one instance is ever open.
     */
    fun openUploadFileTypeDialog() {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileTypeSelectDialogOpen")
        val dialog: Dialog? = alertDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        val user: MeetupRoomUser? = UserRepository.getInstance(requireContext()).myUser.value
        // The type dialog opens only for a presenter, and only while no file is being shared. A
        // null current user counts as not a presenter.
        if ((if (user != null) user.isPresentor else false) && !mainViewModel.isFileSharing) {
            alertDialog = UploadFileTypeSelectDialog(requireActivity(), binding2!!.meetupType == getString(2132018185), getLandType())
            alertDialog!!.setCanceledOnTouchOutside(false)
            val typeDialog = alertDialog!!
            val listener = object : UploadFileTypeSelectDialog.Listener {}
            typeDialog.binding.setListener(listener)
            typeDialog.setOnCancelListener(com.facebook.internal.k_2(listener, 1))
            alertDialog!!.show()
            return
        }
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileTypeSelectDialogOpen not isRoomPresentor")
    }

    /**
     * Exit types 0, 13 and 15 go through the end-of-land checks below. Type 1 hands over the host
     * role, and type 2 ends the room directly. Any other type does nothing here.
     */
    fun exitLand(exitType: Int) {
        LogUtil.logInfo("MeetupRoomFragment", "exitLand : " + exitType + ", MoveToNext : " + mainViewModel.moveToNext)
        if (exitType != 0 && exitType != 13 && exitType != 15) {
            if (exitType == 1) {
                JsonHelper.trackEvent(context).trackRoomEvent("TAP_ROOM_EXIT_HOSTCHANGE_YES")
                changeHost()
            } else if (exitType == 2) {
                // exitEvent is cleared unless keepExitEvent asks for it to be kept for a later
                // step.
                if (!keepExitEvent) {
                    mainViewModel.exitEvent.value = null
                }
                UnityHelper.sendBoolean(false, UnityManager.getInstance(), "N2U_REQ_MeetupRoomController_EndMeetupRoom")
            }
        } else {
            // If room info is not loaded, the end request is sent with true straight away, because
            // there is no start time to check.
            if (MeetUpRoomRepository2.getInstance().meetupRoomInfo == null
                || MeetUpRoomRepository2.getInstance().meetupRoomInfo!!.meetupInfo == null
            ) {
                UnityHelper.sendBoolean(true, UnityManager.getInstance(), "N2U_REQ_MeetupRoomController_EndMeetupRoom")
                return
            }
            // 모임 시작 전이면 바로 종료
            if (MeetUpRoomRepository2.getInstance().meetupRoomInfo!!.meetupInfo!!.meetupStartUtc * 1000L - System.currentTimeMillis()
                > 0L
            ) {
                UnityHelper.sendBoolean(true, UnityManager.getInstance(), "N2U_REQ_MeetupRoomController_EndMeetupRoom")
            } else if (context != null && UserRepository.getInstance(context!!).isLoggedIn()) {
                // Only logged-in users ask Unity to check how the land ends. A missing context or
                // a guest ends the room at once.
                UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
            } else {
                UnityHelper.sendBoolean(true, UnityManager.getInstance(), "N2U_REQ_MeetupRoomController_EndMeetupRoom")
            }
        }
    }

    /**
     * The return value is true when no countdown is shown: the time has run out, or more than a
     * day is left while waiting to start. It is false while the countdown is shown, and also when
     * there is no binding.
     */
    fun onWaitStartTime(time: Long): Boolean {
        LogUtil.logInfo("MeetupRoomFragment", "onWaitStartTime : $time")
        val binding = binding2
        if (binding != null) {
            if (time <= 0L) {
                binding.setWaitTime("")
                binding2!!.setShowWaitTime(false)
                return true
            }
            val totalSeconds = (time / 1000L).toInt()
            // 하루 넘게 남은 경우 남은 시간을 표시하지 않음
            if (totalSeconds > 86400 && binding.isWaitingStart) {
                binding.setWaitTime("")
                binding2!!.setShowWaitTime(false)
                return true
            }
            // Here is a worked example. 3,725,000 ms gives 3725 s, which is shown as "01:02:05".
            // 125,000 ms has no hours, so it is shown as "02:05".
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            if (hours > 0) {
                val text = String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds))
                binding2!!.setWaitTime(text)
            } else {
                val text = String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds))
                binding2!!.setWaitTime(text)
            }
            binding2!!.setShowWaitTime(true)
        }
        return false
    }

    fun setChatExpanded(isExpand: Boolean) {
        if (isExpand) {
            binding2!!.setIsExpand(true)
            binding2!!.chatHeaderLayout.background = resources.getDrawable(R.drawable.meetup_chat_open_selector, requireActivity().theme)
        } else {
            binding2!!.setIsExpand(false)
            binding2!!.chatHeaderLayout.background = resources.getDrawable(R.drawable.meetup_chat_close_selector, requireActivity().theme)
        }
        binding2!!.invalidateAll()
    }

    /**
     * Each branch moves to its destination first. The Unity session is reset last in every branch.
     */
    fun exitRoom() {
        JsonHelper.trackEvent(requireContext()).trackRoomEvent("EXIT_ROOM")
        when (mainViewModel.moveToNext) {
            10 -> {
                moveToHome()
                mainActivity.startLoginActivity(true)
            }

            13 -> {
                val bundle = Bundle()
                if (mainViewModel.moveToNextData != null) {
                    bundle.putSerializable("command", "N2U_REQ_ApplicationController_JoinMySpace")
                    bundle.putSerializable("data", mainViewModel.moveToNextData as Serializable?)
                    // The JoinMySpace command is bundled only when data is waiting. Otherwise My
                    // Space opens with an empty bundle and the flag is left as it is.
                    mainViewModel.moveToNext = -1 // 1회성 로직으로 플래그를 초기화 한다.
                    mainViewModel.moveToNextData = null
                }
                moveToMySpace(bundle)
            }

            15 -> {
                moveToHome()
                AppSettings.getInstance(context)
                // The deep link is stored before login starts so the home page can be opened after
                // login.
                AppSettings.instance.pendingDeepLink = "jumpvr://internal?page=IF_HOME"
                mainActivity.startLoginActivity(true)
            }

            else -> {
                moveToHome()
            }
        }
        mainActivity.resetUnitySession()
    }

    /**
     * Passing fromTimeToken = -1 reloads from the start. The token becomes the current time in
     * milliseconds times 10,000, which asks for the newest messages, and the shown list and
     * chatTimeToken are cleared.
     */
    fun loadChatMessages(context: Context, fromTimeToken: Long) {
        LogUtil.logInfo("MeetupRoomFragment", "fetchChatMessages")
        val messages = MRLis.getInstance(context)
        messages!!.setMessageListener(blockListener)
        var time = fromTimeToken
        // -1 이면 처음부터 다시 불러옴
        if (time == -1L) {
            chatTimeToken = 0L
            time = System.currentTimeMillis() * 10000L
            mainViewModel.setChatMessages(ArrayList())
        }
        // The list is cleared even when the room has not been joined yet. In that case,
        // lastPosition 0 stops the fetch after the reset.
        if (messages.lastPosition == 0L) {
            LogUtil.logError("MeetupRooFragment", "fetchChatMessages - not yet joined")
            return
        }
        MRLisControllerUtil.fetchMessages(messages, lifecycle, time, MeetupRoomScrollCallback(this))
    }

    fun resetDmNewCount() {
        val binding = binding2!!
        // The direct-message count is reset only while the chat list is actually visible, so
        // unread counts stay unless the user can see the messages.
        val amISeeingChatList: Boolean = binding.chatVisible && binding.pdfMode
        LogUtil.logInfo("MeetupRoomFragment", "resetDmNewCount : getShowChat = " + binding2!!.chatVisible
                + ", getShowChatMessageList = " + binding2!!.pdfMode + ", amISeeingChatList = " + amISeeingChatList)
        if (amISeeingChatList) {
            MRLisControllerUtil.resetDmNewCount(requireContext())
        }
    }

    fun getLandType(): CommonConstant.LandType {
        return MeetUpRoomRepository2.getInstance().getLandType()
    }

    /**
     * The open panel's onClose runs before closeListener is dropped. This lets it tidy up while it
     * is still registered.
     */
    fun clearDataWhenRoomChanged() {
        if (closeListener != null) {
            closeListener!!.onClose()
        }
        if (loginViewModel.isLoggedIn()) {
            requireActivity().runOnUiThread(ScrollTask(this))
        }
        LogUtil.logInfo("MeetupRoomFragment", "clearDataWhenRoomChanged")
        closeListener = null
        val loginVm: LoginViewModel = loginViewModel
        loginVm.flag.value = false
        loginVm.visible.value = false

        voteViewModel!!.reset()

        mainViewModel.pendingEvent.value = null
        DonationStateCache.stateMap.clear()
        val donationVm = donationViewModel!!
        LogUtil.logInfo("u", "clearData")
        donationVm.productList.value = null
        donationVm.selectedProduct.value = null
        donationVm.donateResult.value = null
        donationVm.rankingList.value = null
        donationVm.donateHistory.value = null
        // The cursor is reset to empty so the next donation history load starts from the first
        // page.
        donationVm.lastCursor = ""
        val listState = donationVm.getListNetworkState()
        if (listState != null) {
            listState.value = null
        }
        val initialState = donationVm.getInitialNetworkState()
        if (initialState != null) {
            initialState.value = null
        }
        val notifier = donationNotifier
        if (notifier != null) {
            LogUtil.logInfo("d0", "onRelease")
            notifier.stop()
            notifier.clear()
        }
        MeetUpRoomRepository2.getInstance().personalizedInfo.value = RoomMeetupPersonalizedInfo()
        MRLisControllerUtil.pendingUids.clear()

        toggleChatRoom(false, false)

        binding2!!.setDataPaused(false)
        binding2!!.setDataLive(false)
        binding2!!.setPageCount(0)

        hideDonationFragment()
        hideMySpaceInviteFragment()
        binding2!!.btnCamera.isSelected = false

        val fragmentManager = childFragmentManager
        val currentFragment: Fragment? = fragmentManager.findFragmentById(R.id.flPresentation_page_live)
        if (currentFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(currentFragment)
            // commitNow removes the live page fragment at once, before the panels and menu
            // fragments are removed below.
            transaction.commitNow()
        }
        hideRoomPanels()
        removeChildMenuFragment()
    }

    fun getLoadingType(): CommonConstant.LoadingType {
        // A visible lounge always takes priority. Otherwise the region setting chooses between the
        // domestic and the global land loading screen.
        if (loginViewModel != null && true == loginViewModel.loungeVisible.value) {
            return CommonConstant.LoadingType.LOUNGE
        }
        return if (AppSettings.getInstance(context).isDomestic()) CommonConstant.LoadingType.LAND_DEFAULT
        else CommonConstant.LoadingType.LAND_GLOBAL
    }

    fun onVoteNoticeChanged(type: VoteNoticeType) {
        // The event is posted through handler, so handler must be set before vote notices arrive.
        handler!!.post {
            mainViewModel.postRoomEvent(MeetupRoomEventData.createChangeVoteEvent(type))
        }
    }

    /**
     * Lounge first; only a JoinMeetupRoom carries its own loading type, and any other data falls
     * back to the region-based type.
     */
    fun getLoadingType(data: Serializable?): CommonConstant.LoadingType {
        if (loginViewModel != null && true == loginViewModel.loungeVisible.value) {
            return CommonConstant.LoadingType.LOUNGE
        }
        if (data !is JoinMeetupRoom) {
            return getLoadingType()
        }
        return data.loadingType
    }

    fun setChatAdapter(adapter: RecyclerView.Adapter<*>?, itemDecoration: RecyclerView.ItemDecoration?) {
        binding2!!.chatList.adapter = adapter
        // Each call adds a decoration, so switchChatRoomType removes the existing ones before it
        // calls this. A null decoration throws.
        binding2!!.chatList.addItemDecoration(itemDecoration!!)
    }

    fun showLoginForMySpace() {
        loginHelper.showLogin(
            requireContext(), MeetupRoomLoginCallback(this, 1), LoginUIType.NORMAL_LOGIN_TO_MYSPACE_TYPE,
            true, false, LoginCancelCallback.INSTANCE
        )
    }

    fun switchChatRoomType(selectedType: ChatRoomType) {
        val itemDecorationCount = binding2!!.chatList.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            binding2!!.chatList.removeItemDecorationAt(i)
        }
        when (selectedType) {
            ChatRoomType.Chatting -> {
                binding2!!.setIsChatting(true)
                voteViewModel!!.selectedChatRoomType.value = ChatRoomType.Chatting
                setChatAdapter(chatAdapter, chatDivider)
                resetDmNewCount()
            }

            ChatRoomType.Notice -> {
                binding2!!.setIsChatting(false)
                if (binding2!!.isExpand) {
                    setChatExpanded(false)
                }
                voteViewModel!!.selectedChatRoomType.value = ChatRoomType.Notice
                setChatAdapter(noticeAdapter, noticeDivider)
            }

            ChatRoomType.VotingInfo -> {
                binding2!!.setIsChatting(false)
                if (binding2!!.isExpand) {
                    setChatExpanded(false)
                }
                voteViewModel!!.selectedChatRoomType.value = ChatRoomType.VotingInfo
                setChatAdapter(voteAdapter, voteDivider)
            }

            // The voting-creation mode changes only the selected type. It keeps whichever adapter
            // is already attached.
            ChatRoomType.MakeVotingInfo -> {
                binding2!!.setIsChatting(false)
                if (binding2!!.isExpand) {
                    setChatExpanded(false)
                }
                voteViewModel!!.selectedChatRoomType.value = ChatRoomType.MakeVotingInfo
            }

            else -> {}
        }
    }

    fun hideCameraFragment() {
        LogUtil.logInfo("MeetupRoomFragment", "hideCameraFragment")
        val fragmentManager = childFragmentManager
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.flPresentation_page_live)
        if (fragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commitNow()
        }
        cameraFragment = null
        binding2!!.btnCamera.isSelected = false
        // Removing the camera while waiting for the start brings the waiting view back.
        if (binding2!!.isWaitingStart) {
            showWaitingView()
        }
    }
}
