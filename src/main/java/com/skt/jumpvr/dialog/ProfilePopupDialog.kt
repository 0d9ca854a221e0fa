/*
 * Shows a user's profile in a full-screen dialog, and one dispatcher in onViewCreated handles
 * every tap that arrives through profileViewModel.viewClickEvent. loadUserProfile gets the profile
 * data from profileInfoViewModel.requestProfile, fills profileViewModel, and then measures the
 * self-description to choose the flag it passes to setVisible. Sub pages (the report page and the
 * follower/following lists) are added as child fragments over the popup. While one is open, the
 * shared scroll listener is detached; it is reattached when the sub page posts a close result or
 * when resultEvent loads another user. profileViewModel holds the state these paths share: agreed
 * marks the signed-in user's own profile, editable turns true once a profile arrives, and
 * tabPosition carries the measured description size that the loading observer reads.
 */
package com.skt.jumpvr.dialog

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.databinding.ProfilePopupFragmentBinding
import app.prefs.SessionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.DirectMessageChatActivity
import com.skt.jumpvr.fragment.ProfileFriendListFragment
import com.skt.jumpvr.fragment.ProfileReportFragment
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.ProfilePopupType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfilePopupDialog : BaseProfilePopupDialog<ProfilePopupFragmentBinding>() {

    /**
     * One instance lives as long as the dialog, so every removeOnScrollChangedListener call
     * matches the reference that was added.
     */
    private val scrollChangedListener = ProfileScrollListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.onCreateView(inflater, container, bundle)
        binding.lifecycleOwner = this
        // The binding's lifecycle owner is the dialog itself, so the layout's LiveData expressions
        // update for as long as the binding is in use.
        binding.setViewModel(profileViewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is removed before super runs, so the scroll view's tree observer stops
        // calling into this dialog once its view goes away.
        binding.profileScrollView.viewTreeObserver.removeOnScrollChangedListener(
            scrollChangedListener
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A missing arguments bundle or key counts as false; the value is later passed to
        // requestFollow.
        this.pendingDismiss = arguments?.getBoolean("IsSPLandParam") ?: false

        // Shows or hides the shared loading progress under a null key, following isLoading.
        profileInfoViewModel.isLoading.observe(viewLifecycleOwner, { showing ->
            if (showing) ActivityDialogs.showLoadingProgressWithKey(requireContext(), true, null)
            else ActivityDialogs.hideLoadingProgressByKey(null)
        })

        childFragmentManager.setFragmentResultListener(
            "request_key_close_sub_page",
            this
        ) { _, result ->
            // A sub page (report, friend list, likes) closed: close the popup too when it asks
            // so, otherwise the main profile shows again with its scroll listener.
            if (result.getBoolean("closeProfileFromSubPage") || result.getBoolean("close_dialog")) dismiss()
            else reattachScrollListener()
        }

        profileViewModel.viewClickEvent.observe(viewLifecycleOwner, { v: View ->
            if (DeviceUtil.isDoubleClickDefault() && profileViewModel.editable.value == false) {
                return@observe
            }
            when (v) {
                binding.profilePopupMainLayout -> this.dismiss()

                binding.profileSpaceLayout -> {
                    // While the more menu is open, a tap on the space area only closes the menu.
                    if (profileViewModel.moreMenuOpen.value == true) {
                        // ignore go to space click
                        profileViewModel.hideMoreMenu()
                        return@observe
                    }
                    trackSpaceClick()
                    showSpacePopup(spaceIndex = -1)
                }

                binding.profileDetailInfo.llFollowerMessage.btnProfileDm -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_PROFILE_DM", null)
                    // The dialog is dismissed first, and then the chat screen opens with both user
                    // ids: the signed-in user's from SessionManager and the shown user's from the
                    // view model.
                    this.dismiss()
                    with(Intent(requireContext(), DirectMessageChatActivity::class.java)) {
                        putExtra(
                            "my_user_id",
                            SessionManager.getInstance(context).loginInfo.userIdx
                        )
                        putExtra("other_user_id", profileViewModel.getUserIdx())
                        startActivity(this)
                    }
                }

                binding.profileDetailInfo.llFollowerMessage.btnRequestFollow -> {
                    trackFollowClick("HOME_PROFILE_POPUP", profileViewModel.getUserIdx(), -1)
                    // pendingDismiss, read from the "IsSPLandParam" argument, goes along with the
                    // follow request.
                    profileInfoViewModel.requestFollow(
                        profileViewModel.getUserIdx(), this.pendingDismiss,
                        RequestUserFollowCallback(this)
                    )
                }

                binding.profileDetailInfo.llFollowerMessage.btnCancelFollow -> {
                    trackFollowClick("HOME_PROFILE_POPUP", profileViewModel.getUserIdx(), -1)
                    profileInfoViewModel.requestDeleteFriendFollow(
                        profileViewModel.getUserIdx(),
                        CancelUserFollowCallback(this)
                    )
                }

                binding.profileDetailInfo.tvFollowerTitle,
                binding.profileDetailInfo.tvFollowerCount -> {
                    // The lists open only when agreed is explicitly false, meaning the shown
                    // profile belongs to someone else; null, before any load, does nothing.
                    if (profileViewModel.agreed.value == false) {
                        AnalyticsTracker.getInstance(requireContext())
                            .trackEvent("TAP_PROFILE_FRIEND", null)
                        showFriendList(true)
                    }
                }

                binding.profileDetailInfo.tvFollowingTitle,
                binding.profileDetailInfo.tvFollowingCount -> {
                    if (profileViewModel.agreed.value == false) {
                        AnalyticsTracker.getInstance(requireContext())
                            .trackEvent("TAP_PROFILE_FRIEND", null)
                        showFriendList(false)
                    }
                }

                binding.profileMoreMenu.layoutPopupInfoMore -> profileViewModel.hideMoreMenu()

                binding.profileSubPopupCloseImage,
                binding.profilePopupCloseImage -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_PROFILE_CLOSEBTN", null)
                    this.dismiss()
                }

                binding.profileMoreMenu.llProfileReport -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_PROFILE_REPORT", null)
                    profileViewModel.hideMoreMenu()
                    // The report page sets muted to false, while the friend list sets it to true.
                    profileViewModel.muted.value = false
                    binding.profileScrollView.viewTreeObserver.removeOnScrollChangedListener(
                        scrollChangedListener
                    )
                    val profileReportIndex = profileViewModel.getUserIdx()
                    val profileReportFragment = ProfileReportFragment().apply {
                        arguments = Bundle().apply {
                            this.putInt("ProfileReportUserIndex", profileReportIndex)
                        }
                    }
                    // The report page stacks over the popup in profile_sub_popup_layout, and the
                    // scroll listener stays off until the close result arrives.
                    childFragmentManager.beginTransaction()
                        .add(R.id.profile_sub_popup_layout, profileReportFragment).commit()
                }

                binding.profileMoreMenu.llProfileBlock -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_PROFILE_BLOCK", null)
                    showBlockPopup()
                }
            }
        })

        profileViewModel.loading.observe(viewLifecycleOwner, loading@ { dataLoading: Boolean ->
            if (dataLoading) {
                // When loading starts, the view jumps to the bottom. The first guess is blocked
                // when tabPosition (the measured description lines) is above 3. After 50 ms that
                // guess is replaced by whether the detail info is actually on screen.
                binding.profileScrollView.fullScroll(View.FOCUS_DOWN)
                profileViewModel.blocked.value = (profileViewModel.tabPosition.value ?: 0) > 3
                lifecycleScope.launch {
                    delay(50)
                    profileViewModel.blocked.value = !isScrollTargetVisible()
                }
            } else {
                // When loading ends, blocked is cleared and the view returns to the top.
                profileViewModel.blocked.value = false
                binding.profileScrollView.scrollTo(0, 0)
            }
        })

        profileViewModel.dismissEvent.observe(viewLifecycleOwner, {
            // The dialog closes only when the helper reports true.
            viewStateHelper.showWithResult(
                requireContext(),
                showBackButton = true
            ) { result -> if (result) this.dismiss() }
        })

        profileInfoViewModel.resultEvent.observe(viewLifecycleOwner, { result ->
            if (!result.first || (result.second ?: -1) <= -1) return@observe
            var transaction: FragmentTransaction? = null
            // Every child fragment is removed in its own transaction, which clears any open sub
            // page before the next profile loads.
            childFragmentManager.fragments.forEach { fragment ->
                transaction = fragment?.let {
                    childFragmentManager.beginTransaction()
                        .remove(fragment)
                }
                transaction?.commit()
            }
            this.reattachScrollListener()
            this.loadUserProfile(result.second!!)
        })

        profileViewModel.moreMenuOpen.observe(viewLifecycleOwner, { open ->
            binding.moreMenuImage.isSelected = open
        })

        profileViewModel.profile.observe(viewLifecycleOwner, { profile ->
            binding.moreMenuImage.visibility =
                if (profileViewModel.agreed.value != true &&
                    !TextUtils.equals(profileViewModel.profile.value?.vipCode, "KPOP_LOUNGE") &&
                    !TextUtils.equals(profileViewModel.profile.value?.vipCode, "KPOP_ROOM")
                ) View.VISIBLE else View.GONE
        })

        binding.profileScrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

        this.loadUserProfile(this.userIndex)
        AnalyticsTracker.getInstance(requireContext())
            .trackEvent("VIEW_PROFILE", null)
    }

    /**
     * getHitRect fills the rect with the scroll view's bounds in its parent. getLocalVisibleRect
     * then overwrites that rect and returns true only when some part of the detail info is
     * visible.
     */
    fun isScrollTargetVisible(): Boolean {
        var visible = false
        val scrollBoundary = Rect()
        if (binding.profileScrollView != null) {
            binding.profileScrollView.getHitRect(scrollBoundary)
            visible = binding.profileDetailInfo.root.getLocalVisibleRect(scrollBoundary)
        }
        return visible
    }

    private fun showFriendList(follower: Boolean) {
        profileViewModel.muted.value = true
        binding.profileScrollView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        val userIndex = profileViewModel.getUserIdx()
        // The follow type enum is turned into its int value, since the fragment arguments carry
        // ints only.
        val followType =
            (if (follower) FollowType.FOLLOWER else FollowType.FOLLOWING).value
        val popupType = ProfilePopupType.VERTICAL.type
        val fragment = ProfileFriendListFragment().apply {
            arguments = Bundle().apply {
                this.putInt("ProfileFriendListUserIndex", userIndex)
                this.putInt("ProfileFriendListType", followType)
                this.putInt("ProfilePopupType", popupType)
            }
        }
        // The list fragment goes into profile_friend_list_layout, and the scroll listener stays
        // off until the sub page posts its close result.
        childFragmentManager.beginTransaction().add(R.id.profile_friend_list_layout, fragment)
            .commit()
    }

    private fun reattachScrollListener() {
        // Prevent duplicate registration
        binding.profileScrollView.viewTreeObserver.removeOnScrollChangedListener(
            scrollChangedListener
        )
        binding.profileScrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    private fun loadUserProfile(userId: Int) {
        // agreed is true only when the requested id equals the signed-in user's index.
        profileViewModel.agreed.value = UserRepository.myUserIndex == userId
        profileInfoViewModel.requestProfile(false, userId, { profile, zoneInfo ->
            profileViewModel.notificationsOn.value = profile == null
            if (profile != null) {
                profileViewModel.editable.value = true
                profileViewModel.profile.value = profile
                profileViewModel.zoneInfo.value = zoneInfo
                lifecycleScope.launch {
                    delay(50)
                    // After the 50 ms pause the view may be gone, so nothing below touches the
                    // binding unless it is still alive.
                    if (!this@ProfilePopupDialog.isViewAlive()) return@launch
                    val explain = profile.explain
                    profileViewModel.loading.value = false
                    profileViewModel.hideMoreMenu()
                    profileViewModel.setVisible(false)
                    profileViewModel.tabPosition.value = 0
                    profileViewModel.blocked.value = false
                    if (explain?.isNotEmpty() == true) {
                        val descriptionView = binding.profileDetailInfo.explainDescription
                        descriptionView.text = explain
                        // This counts '\n' characters, not lines: "a\nb\nc" gives 2, which does
                        // not pass the lineCount > 2 test below.
                        var lineCount = 0
                        val bound = Rect()
                        for (i in explain.indices) {
                            if (explain[i] == '\n') lineCount++
                        }
                        val lines = explain.split('\n')
                        // If the view has no width yet, 232 dp converted to pixels stands in as
                        // the line width.
                        val baseLength = descriptionView.width.toDouble().let { length ->
                            if (length == 0.0) DisplayUtil.dpToPx(this@ProfilePopupDialog.requireContext(), 232).toDouble()
                            else length
                        }
                        var adjusted = 0.0
                        lines.forEach { line ->
                            descriptionView.paint.getTextBounds(line, 0, line.length, bound)
                            val ratio = bound.width().toDouble() / baseLength
                            // Each line is rounded up to the rows it needs. A ratio at or below 1
                            // counts 1. Exactly 2 or 3 falls to the else branch and counts as
                            // itself. For example, with a 600 px base, lines of 300 px and 900 px
                            // give 1.0 + 2.0 = 3.0.
                            adjusted += when {
                                ratio <= 1 -> 1.0
                                1 < ratio && ratio < 2 -> 2.0
                                2 < ratio && ratio < 3 -> 3.0
                                else -> ratio
                            }
                        }
                        // The rounded row total is stored in tabPosition, which the loading
                        // observer compares with 3.
                        profileViewModel.tabPosition.value = adjusted.toInt()
                        val hasEllipsisText =
                            descriptionView.layout?.getEllipsisCount(1) ?: 0 > 0
                        // With the 3.0 total above, adjusted > 2 holds, so setVisible(true) runs.
                        if (adjusted > 2 || lineCount > 2 || hasEllipsisText) {
                            profileViewModel.setVisible(true)
                            profileViewModel.loading.value = false
                        } else profileViewModel.setVisible(false)
                    }
                }
            } else {
                // When no profile came back, the same user is requested again once
                // connectivityViewModel reports the network available, provided the view still
                // exists.
                connectivityViewModel.observeAvailable(this) {
                    if (!this.isViewAlive()) return@observeAvailable
                    ActivityDialogs.hideCommonDialog()
                    this.loadUserProfile(userId)
                }
            }
        }, {
            // On request failure, any common dialog is hidden and the popup closes.
            ActivityDialogs.hideCommonDialog()
            this.dismiss()
        })
    }

    /**
     * The value is fixed at false for this dialog.
     */
    override val isDimReduced: Boolean = false

    @StyleRes
    override fun getTheme(): Int {
        // The dialog uses the full-screen dialog style.
        return R.style.FullScreenDialogTheme
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        // The content comes from the dialog_profile_popup layout.
        return R.layout.dialog_profile_popup
    }
}
