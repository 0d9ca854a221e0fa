/*
 * Shows a paged list of one space user's moments, chosen by mainViewModel.spaceUserIdx, with two
 * bottom sheets over it: an info sheet and a reserved-meetup sheet. onCreateView builds the
 * binding and adapter, registers two fragment-result listeners, and attaches one handler object
 * per momentViewModel event; each handler holds this fragment. onViewCreated then calls
 * loadInitialData. That method first awaits the candidate-meetup requests and then collects the
 * moment paging flow into the adapter; refreshData awaits the same requests and then refreshes the
 * adapter. Both rely on mBinding and the adapter, so neither may run before onCreateView.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Supplier
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.SpecialFriendConsumer
import com.skt.jumpvr.adapter.MomentAdapter
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.viewmodel.MeetUpLandViewModel
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import app.databinding.MomentListBindingBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MySpaceLandFragment : BaseSpaceLandFragment() {
    /**
     * Scoped to this fragment, so every event observed below comes from a model that lives only as
     * long as the fragment. profileInfoViewModel is activity-scoped and shared with the activity's
     * other fragments.
     */
    val momentViewModel: MomentFragmentViewModel by viewModels()

    val meetUpViewModel: MeetUpLandViewModel by viewModels()
    val profileInfoViewModel: ProfileInfoViewModel by activityViewModels()
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, which includes the collapse helpers' non-null
     * branches.
     */
    lateinit var mBinding: MomentListBindingBase
    /**
     * Owned by the fragment rather than the view model; values posted here reach
     * MySpaceLandFragmentSubscribeUI25 while the view is alive.
     */
    val pageIndexEvent = MutableLiveData<OnceValue<Int>>()
    var isRefreshing: Boolean = false
    lateinit var mProfileNewMomentPageAdapter: MomentAdapter
    /**
     * Kept so the next call can cancel the previous coroutine. This stops two loads or two
     * refreshes from running at once; a refresh does not cancel a running initial load.
     */
    var initRequestJob: Job? = null
    var refreshJob: Job? = null
    /**
     * Both behaviors stay null until onCreateView, so collapsing before then does nothing.
     */
    var infoBottomSheetBehavior: BottomSheetBehavior<View>? = null
    var reservedMeetupBottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * All four launchers are field initializers, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    val refreshOnResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiTypeCallback(this, 5))

    val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MySpaceLandResultListener(this))

    val reloadOnResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentCallbackAdapter(this, 4))

    val mySpaceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiActionListener(this, 10))

    override fun getReceiverHolder(): Supplier<BroadcastReceiver> {
        // Each get() on the supplier builds a new ScrollTopReceiver bound to this fragment.
        return Supplier { ScrollTopReceiver(this) }
    }

    /**
     * With flag true the view is hidden both before and after the state change; with false only
     * the sheet state changes. Both callers in this class pass false. The log line always prints
     * the info behavior, whichever behavior is passed.
     */
    fun collapseBottomSheet(behavior: BottomSheetBehavior<View>, view: View, flag: Boolean) {
        LogUtil.logDebug(
            TAG,
            StringBuilder()
                .append("collapseBottomSheet = ")
                .append(infoBottomSheetBehavior)
                .toString()
        )
        if (flag) {
            view.isVisible = false
        }
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        if (flag) {
            view.isVisible = false
        }
    }

    fun collapseInfoBottomSheet() {
        // Does nothing while the behavior is null, that is, before onCreateView has run.
        infoBottomSheetBehavior?.let { collapseBottomSheet(it, mBinding.infoSheet.momentInfoBg, false) }
    }

    fun collapseReservedMeetupBottomSheet() {
        reservedMeetupBottomSheetBehavior?.let { collapseBottomSheet(it, mBinding.reservedSheet.momentInfoBg, false) }
    }

    /** The moment list has emptied (momentViewModel.emptyEvent, which nothing posts yet): both detail sheets close. */
    fun onEventReceived() {
        collapseReservedMeetupBottomSheet()
        collapseInfoBottomSheet()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadInitialData() {
        // Both sheets are closed before any reload, so a sheet never stays open over a list that
        // is being replaced.
        collapseReservedMeetupBottomSheet()
        collapseInfoBottomSheet()
        // With userIdx 0 or negative no profile request is made, but the paging flow below is
        // still requested with that same index.
        val userIdx = mainViewModel.spaceUserIdx.toInt()
        if (userIdx > 0) {
            profileInfoViewModel.requestProfileInfo(
                false, userIdx, true,
                ProfileDataCallback(this)
            )
        }
        // Cancelling the old job also cancels its collectLatest, so only one collection feeds the
        // adapter.
        initRequestJob?.cancel(null)
        initRequestJob = lifecycleScope.launch {
            // awaitAll waits for every request; if any one fails it throws, and the paging flow is
            // then never collected in this job.
            momentViewModel.requestCandidateMeetups().awaitAll()
            // catch only handles errors from upstream of it. collectLatest cancels handling of one
            // PagingData when a newer one arrives.
            momentViewModel.getMomentPagingFlow(requireActivity(), mainViewModel.spaceUserIdx.toInt())
                .catch(RequestErrorHandler(this@MySpaceLandFragment))
                .collectLatest(PagingDataCollector(this@MySpaceLandFragment))
        }
    }

    fun refreshData() {
        collapseReservedMeetupBottomSheet()
        collapseInfoBottomSheet()
        refreshJob?.cancel(null)

        refreshJob = lifecycleScope.launch {
            momentViewModel.requestCandidateMeetups().awaitAll()
            // Runs only after the meetup requests finish, so the adapter reloads with candidate
            // meetups already fetched.
            mProfileNewMomentPageAdapter.refresh()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        mBinding =
            MomentListBindingBase.inflate(inflater)
        // Owner state is set before the binding receives the view model, so bound views read the
        // updated state.
        momentViewModel.updateOwnerState(mainViewModel.spaceUserIdx.toInt())
        mBinding.viewModel = momentViewModel
        // Stays null if the repository has no profile value yet.
        momentViewModel.profile = ProfileRepository.getInstance().profileMyData.value?.profile
        mBinding.momentList.addOnScrollListener(LandScrollListener(this))
        mProfileNewMomentPageAdapter = MomentAdapter(activity as Context, momentViewModel)
        (mBinding.momentList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.momentList.setLayoutManager(LinearLayoutManager(context))
        mBinding.momentList.setAdapter(mProfileNewMomentPageAdapter)
        // Results posted by other fragments under these two keys are handed to the listener
        // objects; the key strings must match the senders exactly.
        setFragmentResultListener(
            "request_key_edit_hot_meetup",
            ResultListener(this)
        )

        setFragmentResultListener(
            "request_key_edit_reserve_meetup",
            MySpaceLandSubscribeUi2(this)
        )

        // Each observer is bound to viewLifecycleOwner. It is removed when the view is destroyed
        // and added again on the next onCreateView, so recreating the view never leaves
        // duplicates.
        momentViewModel.selectEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI3(this))
        )

        momentViewModel.momentPositionEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI4(this))
        )

        momentViewModel.momentSelectEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI5(this))
        )

        momentViewModel.hotMeetupNosEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUi6(this))
        )

        momentViewModel.momentViewEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUi7(this))
        )

        momentViewModel.momentInfoEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUi8(this))
        )

        momentViewModel.reserveMeetupListEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUi9(this))
        )

        momentViewModel.hotMeetupListEvent.observe(
            viewLifecycleOwner,
            Observer(HotMeetupUpdateHandler(this))
        )

        momentViewModel.completeEvent.observe(
            viewLifecycleOwner,
            Observer(HomeNotifyHandler(this))
        )

        momentViewModel.loadingEvent.observe(
            viewLifecycleOwner,
            Observer(CreateCardClickHandler(this))
        )

        momentViewModel.nextEvent.observe(
            viewLifecycleOwner,
            Observer(BottomSheetVisibilityHandler(this))
        )

        momentViewModel.prevEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi14(this))
        )

        momentViewModel.reactionEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi15(this))
        )

        momentViewModel.loginRequiredEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi16(this))
        )

        momentViewModel.reserveMeetupEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi17(this))
        )

        momentViewModel.enterEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi18(this))
        )

        momentViewModel.notifyCancelEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi19(this))
        )

        momentViewModel.notifyRegiEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi20(this))
        )

        momentViewModel.modifyEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandSubscribeUi21(this))
        )

        momentViewModel.meetupListEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI22(this))
        )

        momentViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI23(this))
        )

        momentViewModel.alarmOffEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI24(this))
        )

        pageIndexEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI25(this))
        )

        momentViewModel.reserveCountEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI26(this))
        )

        momentViewModel.hotCountEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI27(this))
        )

        momentViewModel.meetupEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI28(this))
        )

        momentViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI29(this))
        )

        momentViewModel.countEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI30(this))
        )

        momentViewModel.emptyEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI31(this))
        )

        momentViewModel.meetupStatusEvent.observe(
            viewLifecycleOwner,
            Observer(MySpaceLandFragmentSubscribeUI32(this))
        )

        // from() throws IllegalArgumentException unless the view's layout params carry a
        // BottomSheetBehavior, as in a CoordinatorLayout child.
        infoBottomSheetBehavior =
            BottomSheetBehavior.from<View>(mBinding.infoSheet.guideMomentMeetupInfo).apply {
                addBottomSheetCallback(MySpaceBottomSheetCallback(this@MySpaceLandFragment))
            }
        mBinding.reservedSheet.apply {
            // Both buttons of the reserved sheet get the same style.
            setLeftBtnStyle(MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL)
            setRightBtnStyle(MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL)
        }
        reservedMeetupBottomSheetBehavior =
            BottomSheetBehavior.from<View>(mBinding.reservedSheet.statusMomentReserveMeetup).apply {
                addBottomSheetCallback(MySpaceSheetCallback(this@MySpaceLandFragment))
            }
        return mBinding.getRoot()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MOMENT", null)
        // Runs on every view creation, so returning from the back stack restarts the whole initial
        // load.
        loadInitialData()
    }


    /**
     * Confirming closes the reserved sheet and asks meetUpViewModel whether the room can be
     * joined. The outcome goes to one of three consumers: success with the built room, failure
     * with the meetup and room, or error. Cancelling only logs and dismisses.
     */
    fun showEnterMeetupDialog(meetupList: RoomMeetupList.MeetupList) {
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MOMENT_SCHEDULEDLAND_ENTER_POPUP", null)
        ConfirmDialog2(
            getContext(), getString(R.string.moment_enter_meetup_popup_text),
            getString(R.string.popup_meetup_no), getString(R.string.popup_meetup_yes)
        ).apply {
            listener = object : ConfirmDialog2.ConfirmDialogListener {
                override fun onConfirm(dialog: DialogInterface) {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_SCHEDULEDLAND_ENTER", null)
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("ENTER_MOMENT_SCHEDULEDLAND_ENTER_POPUP_OK", null)
                    collapseReservedMeetupBottomSheet()
                    val room = JoinMeetupRoom(meetupList.meetupNo, "")
                    meetUpViewModel.checkMeetUpRoomJoinState(
                        Math.toIntExact(meetupList.meetupNo),
                        onSuccess = SpecialFriendConsumer(this@MySpaceLandFragment, room, 2),
                        onFail = MeetupJoinStatusConsumer(this@MySpaceLandFragment, meetupList, room),
                        onError = ResultConsumer(this@MySpaceLandFragment, 3)
                    )
                    // The dialog closes right after the check starts, without waiting for any of
                    // its callbacks.
                    dialog.dismiss()
                }

                override fun onCancel(dialog: DialogInterface) {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_SCHEDULEDLAND_ENTER_POPUP_NO", null)
                    dialog.dismiss()
                }
            }
            show()
        }
    }

    override fun getScreenName(): String {
        return BaseMainFragment.SCREEN_MOMENT
    }

    companion object {
        @JvmField
        val TAG: String = MySpaceLandFragment::class.java.simpleName

        @JvmStatic
        fun setCurrentPage(fragment: MySpaceLandFragment, page: Int) {
            fragment.momentViewModel.selectedIndex = page
        }
    }
}
