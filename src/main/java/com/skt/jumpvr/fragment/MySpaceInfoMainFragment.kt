/*
 * Shows one user's space info page and reacts to taps on it. initData reads the space user index
 * from MainActivity's main view model and asks the activity-scoped ProfileInfoViewModel for
 * profile, space and zone data. It writes the results into the fragment-scoped
 * MySpaceInfoViewModel, which the layout binds to. Observers registered in onViewCreated react to
 * that state: the profile observer fills and measures the description, the isLoading observer
 * scrolls, and clickEvent picks an action by comparing the tapped view with binding views. Network
 * callbacks check isFragmentReady before touching views, because binding is non-null only between
 * onCreateView and onDestroyView.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.util.Supplier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.FragmentMySpaceInfoMainBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.ConnectivityViewModel
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.LandLogType
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.response.ZoneInfo
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.skt.jumpvr.viewmodel.SpaceInfo2
import com.skt.jumpvr.viewmodel.SpaceUserType
import navigation.ViewFinder

class MySpaceInfoMainFragment : BaseMainGenericFragment() {

    /**
     * Scoped to this fragment, so each instance of the page holds its own profile, zone and
     * loading state; the layout binds to it in onCreateView.
     */
    val mySpaceInfoViewModel by viewModels<MySpaceInfoViewModel>()
    /**
     * Scoped to the activity, so its loading flag and profileEvent are shared with other fragments
     * of the same activity, and requests made here can outlive this fragment's view.
     */
    val profileInfoViewModel by activityViewModels<ProfileInfoViewModel>()
    private val profileOtherViewModel by viewModels<ProfileOtherViewModel>()
    private val connectivityViewModel by viewModels<ConnectivityViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below is valid only
     * while the view exists.
     */
    var binding: FragmentMySpaceInfoMainBinding? = null

    companion object {
        /**
         * Lower bound for a valid user index: initData requests data only when the index is
         * strictly greater than this.
         */
        const val DEFAULT_VALUE = 0
        /**
         * Request id handed to ObserverWrapper when the block confirmation fetches the profile.
         */
        const val FRAG_REQ_ID_USER_DELETE_CONFIRM = 6

        // True while the fragment is attached and still has its view.
        fun isFragmentReady(fragment: MySpaceInfoMainFragment): Boolean {
            return fragment.context != null && !fragment.isRemoving && fragment.activity != null
                    && !fragment.isDetached && fragment.isAdded && fragment.view != null
        }

        /**
         * Opens the friend list for the shown user; isFromFollow true selects the follower list
         * (follower count or title tapped), false the following list.
         */
        fun navigateToFollowList(mySpaceInfoMainFragment: MySpaceInfoMainFragment, isFromFollow: Boolean) {
            val args = Bundle()
            args.putBoolean("CallPageMySpace", true)
            args.putInt("MySpaceFriendListUserIndex", mySpaceInfoMainFragment.mySpaceInfoViewModel.getCurrentUserIdx())
            args.putInt("MySpaceFriendListType", if(isFromFollow) FollowType.FOLLOWER.value else FollowType.FOLLOWING.value)
            ViewFinder.findNavController(mySpaceInfoMainFragment).navigate(R.id.action_nav_myspace_info_to_friend_list, args, null)
        }

        // After a block the profile is requested again and shown, as the profileEvent refresh does.
        fun onRightButton(fragment: MySpaceInfoMainFragment): (Profile?, ZoneInfo?) -> Unit = { profile, zoneInfo ->
            fragment.mySpaceInfoViewModel.profile.value = profile
            fragment.mySpaceInfoViewModel.zoneInfo.value = zoneInfo
        }

        /**
         * Returns a lambda that does nothing.
         */
        fun onRightButtonCancel(): () -> Unit = {}
    }

    override fun getScreenName(): String {
        return BaseMainFragment.DEFAULT_SCREEN_NAME
    }

    override fun getReceiverHolder(): Supplier<BroadcastReceiver> {
        // Each get() builds a new LocalScrollTopReceiver bound to this fragment rather than
        // reusing one instance.
        return Supplier<BroadcastReceiver> {
            LocalScrollTopReceiver(
                this
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Giving the binding the view's lifecycle owner makes bound LiveData stop updating views
        // once the view is destroyed.
        binding = FragmentMySpaceInfoMainBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = mySpaceInfoViewModel
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so destroyed views are not kept alive while the fragment itself stays
        // in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared profile loading flag drives the app-wide loading progress, shown and hidden
        // under a null key.
        profileInfoViewModel.isLoading.observe(viewLifecycleOwner) {
            if(it) {
                ActivityDialogs.showLoadingProgressWithKey(requireContext(), true, null)
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        // A null event asks for a refresh of the profile already on screen; a non-null event
        // replaces it directly.
        profileInfoViewModel.profileEvent.observe(viewLifecycleOwner) {
            if(it == null) {
                val currentProfile = mySpaceInfoViewModel.profile.value

                if(currentProfile != null) {
                    // Refetches by the current profile's user index and writes both profile and
                    // zone info; if no profile has been loaded yet, nothing is requested.
                    profileInfoViewModel.requestProfile(true, currentProfile.userIdx, { profile, zoneInfo ->
                        mySpaceInfoViewModel.profile.value = profile
                        mySpaceInfoViewModel.zoneInfo.value = zoneInfo
                    },{

                    })
                }
            } else {
                mySpaceInfoViewModel.profile.value = it
            }
        }

        mySpaceInfoViewModel.clickEvent.observe(viewLifecycleOwner) { view ->
            val binding = binding!!
            // Taps that come too soon after the previous one are dropped, so one tap cannot start
            // the same request or navigation twice.
            if (DeviceUtil.isDoubleClickDefault()) return@observe
            // Branches are tested in order against the tapped view, and only the first match runs.
            when {
                (view == binding.llNetworkError.spaceInfoErrorCloseButton || view == binding.btnSpaceInfoClose) -> {
                    (parentFragment?.parentFragment as? IfhomeFragment)?.toggleSocialMenu()
                }
                (view == binding.llProfileMoreMenu.layoutPopupInfoMore) -> {
                    // Tapping the more-menu popup closes it only when the progress flag is set.
                    if (mySpaceInfoViewModel.isProgressVisible.value == true) {
                        mySpaceInfoViewModel.hideProgress()
                    }
                }
                (view == binding.llProfileDetailInfo.followerMessage.requestFollowButton) -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_FOLLOW", null)
                    // The callback may run after the view is gone, so the profile is updated and
                    // the nickname toast shown only when the fragment is still ready, binding
                    // exists and the server returned a profile.
                    profileInfoViewModel.requestFollow(mySpaceInfoViewModel.getCurrentUserIdx()) {
                        if(MySpaceInfoMainFragment.isFragmentReady(this) && this@MySpaceInfoMainFragment.binding != null && it != null) {
                            mySpaceInfoViewModel.profile.value = it
                            ToastManager.getInstance(requireContext()).showToastDelayed(getString(R.string.str_space_info_follow_request, it.userNickname))
                        }
                    }
                }
                (view == binding.llProfileDetailInfo.followerMessage.cancelFollowButton) -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_FOLLOW", null)
                    profileInfoViewModel.requestDeleteFriendFollow(mySpaceInfoViewModel.getCurrentUserIdx()) {
                        if(MySpaceInfoMainFragment.isFragmentReady(this) && this@MySpaceInfoMainFragment.binding != null && it != null) {
                            mySpaceInfoViewModel.profile.value = it
                            ToastManager.getInstance(requireContext()).showToastDelayed(getString(R.string.str_space_info_follow_cancel, it.userNickname))
                        }
                    }
                }
                (view == binding.llProfileDetailInfo.followerMessage.profileDmButton) -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_DM", null)
                    // Needs a loaded profile; the chat input opens only when the grandparent
                    // fragment is a MeetupRoomFragment, passing the first profile image.
                    mySpaceInfoViewModel.profile.value?.let {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_DM_INPUT", null)
                        (parentFragment?.parentFragment as? MeetupRoomFragment)
                            ?.showChatInputViewWithLogType("1", it.userIdx, it.userNickname, it.profileImageList[0], false, true, LandLogType.MY_SPACE_INFO)
                    }
                }
                (view == binding.btnSpaceInfoEdit) -> {

                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_CHANGEBTN", null)
                    // The whole profile is passed to the edit screen as a bundle argument; with no
                    // profile loaded the tap does nothing.
                    mySpaceInfoViewModel.profile.value?.let {
                        ViewFinder.findNavController(this).navigate(R.id.action_nav_myspace_info_to_nav_myspace_info_edit, bundleOf("SpaceEditProfileParamData" to it), null)
                    }
                }
                (view == binding.imgAnotherThumbnail) -> {

                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_DUAL", null)
                    mySpaceInfoViewModel.profile.value?.let {
                        ViewFinder.findNavController(this).navigate(R.id.action_nav_myspace_info_to_nav_myspace_info_image_edit, bundleOf("SpaceImageEditProfileParamData" to it), null)
                    }
                }
                (view == binding.llSpaceInfoUrlShare) -> {

                    // Only the analytics event differs between the user's own space and someone
                    // else's; the shared link is the same.
                    if(mySpaceInfoViewModel.spaceUserType.value == SpaceUserType.MY_SPACE) {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_SHAREBTN", null)
                    }
                    else{
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_SHARE", null)
                    }

                    // The deep link may be null when no profile is loaded; it is passed to
                    // shareText as is.
                    val linkLayout = mySpaceInfoViewModel.profile.value?.myspaceDeepLink
                    ViewUtil.shareText(requireActivity(), linkLayout, null, 2)
                }
                (view == binding.llProfileDetailInfo.followerCountText || view == binding.llProfileDetailInfo.followerTitleText) -> {

                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_FRIENDBTN", null)
                    navigateToFollowList(this, true)
                }
                (view == binding.llProfileDetailInfo.followingCountText || view == binding.llProfileDetailInfo.followingTitleText) -> {

                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_FRIENDBTN", null)
                    navigateToFollowList(this, false)
                }
                (view == binding.llProfileMoreMenu.llProfileReport) -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_MOREBTN_REPORT", null)
                    // Closes the more menu before the report dialog opens on top.
                    mySpaceInfoViewModel.hideProgress()
                    val profileUserIndex = mySpaceInfoViewModel.getCurrentUserIdx()
                    // The report is about a user, not a meetup, so the meetup number is sent as 0.
                    val meetupReportDialog = FragmentMeetupReportDialog().apply {
                        arguments = bundleOf(
                            "extraUserId" to profileUserIndex,
                            "extraMeetupNo" to 0L
                        )
                    }

                    // The dialog result bundle is read for the report status, with 1 when the key
                    // is missing.
                    meetupReportDialog.showReport(childFragmentManager, viewLifecycleOwner) {
                            bundle ->
                        bundle.getInt("extraReportStatus", 1)
                    }
                }
                (view == binding.llProfileMoreMenu.llProfileBlock) -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_DM_INPUT_BLOCK", null)
                    mySpaceInfoViewModel.hideProgress()

                    // Blocking is offered only for a positive user index, so it never runs before
                    // a profile is resolved.
                    if (mySpaceInfoViewModel.getCurrentUserIdx() > 0) {
                        context?.let { ctx ->
                            val dialog = ConfirmDialog2(
                                ctx,
                                ctx.getString(R.string.str_free_cancel),
                                ctx.getString(R.string.str_deleted_user_hide_confirm),
                                ctx.getString(R.string.str_ok)
                            ).apply {
                                listener = object : ConfirmDialog2.ConfirmDialogListener {
                                    override fun onConfirm(dialog: DialogInterface) {
                                        // On confirm the profile is fetched again for the same
                                        // user, and the result goes to ObserverWrapper with the
                                        // block request id.
                                        val liveData = profileOtherViewModel.fetchProfile(requireContext(), mySpaceInfoViewModel.getCurrentUserIdx())
                                        // observeForever is not tied to the view lifecycle, so the
                                        // result is delivered even if the view is destroyed before
                                        // it arrives.
                                        liveData.observeForever(SingleShotObserver(liveData as LiveData<Any>, ObserverWrapper(this@MySpaceInfoMainFragment, FRAG_REQ_ID_USER_DELETE_CONFIRM) as Observer<Any>))
                                        dismiss()
                                    }

                                    override fun onCancel(dialog: DialogInterface) {
                                        dismiss()
                                    }
                                }
                            }
                            dialog.show()
                        }
                    }
                }
            }
        }
        // Fills the description and estimates whether it needs more than two lines, so the view
        // model can switch to the expandable state.
        mySpaceInfoViewModel.profile.observe(viewLifecycleOwner) {
            val profileDt = it.explain
            val descriptionTextView = binding!!.llProfileDetailInfo?.explainDescription
            descriptionTextView?.text = profileDt
            val textBoundRect = Rect()
            // lineCnt counts explicit newlines, while lineAccu estimates wrapped lines across all
            // paragraphs.
            var lineCnt = 0
            var lineAccu = 0.0

            profileDt?.forEach {
                if(it == '\n')
                    lineCnt++
            }

            // Each newline-separated paragraph is measured on its own, so text with n newlines
            // gives n+1 pieces.
            profileDt?.split('\n')?.forEach {
                val width = (descriptionTextView?.width)?.toDouble() ?: 0.0
                // Before the first layout the view width is 0, so 232dp stands in for it.
                val realWidth = if(width == 0.0) DisplayUtil.dpToPx(requireContext(), 232).toDouble() else width

                descriptionTextView?.paint?.getTextBounds(it.toString(), 0, it.length, textBoundRect)
                // Ranges overlap at their ends and the first match wins. For example, a 500px
                // paragraph in a 300px view gives ratio 1.67 and adds 2, exactly 1.0 adds 1, and a
                // ratio of 3.5 adds 3.5.
                when(val ratio = (textBoundRect.width() / realWidth)) {
                    in (0.0).rangeTo(1.0) -> lineAccu++
                    in (1.0).rangeTo(2.0)-> lineAccu += 2
                    in (2.0).rangeTo(3.0)-> lineAccu += 3
                    else -> lineAccu += ratio
                }
            }

            // Checks for ellipsized text on the second layout line; before layout there is no
            // Layout and the count is 0.
            val ellipsisCnt = descriptionTextView?.layout?.getEllipsisCount(1)?:0

            // Any signal is enough: more than two estimated lines, more than two newlines, or text
            // already cut off.
            if(lineAccu > 2.0 || lineCnt > 2 || ellipsisCnt > 0)
            {
                // Setting isLoading false also fires the isLoading observer below, which scrolls
                // the page back to the top.
                mySpaceInfoViewModel.isRefreshing.value = true
                mySpaceInfoViewModel.isLoading.value = false
            }
            else
            {
                mySpaceInfoViewModel.isRefreshing.value = false
            }

            ViewUtil.linkifyWebUrls(binding!!.llProfileDetailInfo.explainDescription)
        }

        mySpaceInfoViewModel.toastEvent.observe(viewLifecycleOwner) {
            AnalyticsTracker.getInstance(context).trackEvent("VIEW_GUESTMYSPACE_INFO_DUAL_LOGINPOPUP", null)
            val mainFragment = (this.parentFragment?.parentFragment as? IfhomeFragment)
            mainFragment?.showLoginPopup()
        }

        // True scrolls the info page to the bottom and false back to the top, so the flag acts as
        // a scroll position switch.
        mySpaceInfoViewModel.isLoading.observe(viewLifecycleOwner) {
            if(it) {
                binding!!.scrollSpaceInfo.fullScroll(View.FOCUS_DOWN)
            }
            else {
                binding!!.scrollSpaceInfo.scrollTo(0, 0)
            }
        }


        // LayoutChangeListener2 gets this fragment and the value 1, and reacts to layout changes
        // of the info container.
        binding!!.llSpaceInfo.addOnLayoutChangeListener(LayoutChangeListener2(this, 1))

        activity?.let {
            ViewUtil.setHideKeyboardOnTouch(binding!!.llProfileDetailInfo.explainDescription, it)
        }

        // Runs after every observer above is registered, and again on each onViewCreated, so a
        // recreated view requests its data afresh.
        initData()
    }

    fun initData() {
        // The user index comes from the activity's main view model, so the activity must be a
        // MainActivity or this cast throws.
        val userIndex = (requireActivity() as MainActivity).mainViewModel.spaceUserIdx.toInt()

        // With no valid index nothing is requested, and the page keeps whatever the bound view
        // model already holds.
        if(userIndex > DEFAULT_VALUE) {
            profileInfoViewModel.requestProfileInfo(false, userIndex, true) { profileData, spaceData, zoneData ->
                if(isFragmentReady(this)) {
                    if(profileData != null) {
                        mySpaceInfoViewModel.profile.value = profileData
                        mySpaceInfoViewModel.spaceInfo.value =  spaceData
                        mySpaceInfoViewModel.zoneInfo.value =  zoneData
                        mySpaceInfoViewModel.loadingState.value = SpaceInfo2()
                    } else {
                        // When the view model has no type yet, it is derived by comparing the
                        // requested index with the signed-in user's index, read after
                        // UserRepository.getInstance is called.
                        val currentType = mySpaceInfoViewModel.spaceUserType.value ?: let {
                            UserRepository.getInstance(requireContext())
                            if(UserRepository.myUserIndex == userIndex) {
                                SpaceUserType.MY_SPACE
                            } else {
                                SpaceUserType.OTHER_SPACE
                            }
                        }
                        // SpaceInfo2 is built with true and the resolved type when no profile came
                        // back, while a successful load uses the no-argument SpaceInfo2().
                        mySpaceInfoViewModel.loadingState.value = SpaceInfo2(true, currentType)

                        // When connectivity becomes available, the common dialog is hidden and
                        // initData runs again to retry the whole load.
                        connectivityViewModel.observeAvailable(viewLifecycleOwner) {
                            ActivityDialogs.hideCommonDialog()
                            initData()
                        }

                    }

                    // Each branch sends one screen-view event by space user type; an unset type
                    // sends none.
                    if(mySpaceInfoViewModel.spaceUserType.value == SpaceUserType.MY_SPACE) {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_SPACEINFO", null)
                    }
                    else if(mySpaceInfoViewModel.spaceUserType.value == SpaceUserType.OTHER_SPACE) {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_SPACE_INFO", null)
                    }
                    else if(mySpaceInfoViewModel.spaceUserType.value == SpaceUserType.GUEST) {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_GUESTMYSPACE_INFO", null)
                    }

                    // The MBTI text is hidden only for profiles whose vipCode is KPOP_LOUNGE, and
                    // it stays visible when the profile is null.
                    binding!!.llProfileDetailInfo.spaceInfoMbtiText.visibility = if(profileData?.vipCode == "KPOP_LOUNGE") View.GONE else View.VISIBLE
                }
            }
        }

    }

}
