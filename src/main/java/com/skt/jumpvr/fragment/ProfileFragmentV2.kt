/*
 * Shows a user profile page, either the signed-in user's own or another user's. onViewCreated
 * picks which from the host activity's "userIdx" extra: zero means the own profile and sets
 * binding.showShareLink to false. loadProfileData then asks either ProfileSettingViewModel or
 * ProfileOtherViewModel for data, and the LiveData observers registered in onViewCreated pass each
 * status-200 response to bindProfile, which fills both data bindings, images, counts and tooltips.
 * The single listener object receives every click from both bindings, routes by view id, and
 * starts other screens mostly through intentLauncher. Follow, unfollow, refresh and error outcomes
 * come back through view model observers, which either reload the profile or stop the
 * swipe-refresh spinner.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.DirectMessageChatActivity
import com.skt.jumpvr.activity.DirectMessageListActivity
import com.skt.jumpvr.activity.FriendsListActivity
import com.skt.jumpvr.activity.IfmeCardActivity
import com.skt.jumpvr.activity.ProfileImgSettingActivity
import com.skt.jumpvr.activity.ProfileModifyActivity
import com.skt.jumpvr.activity.ReportActivity
import com.skt.jumpvr.activity.SettingActivity
import com.skt.jumpvr.adapter.ProfilePagerAdapter
import com.skt.jumpvr.adapter.StringCheckAdapter
import com.skt.jumpvr.custom.RefreshFooterView
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.FullScreenDialog
import com.skt.jumpvr.dialog.ImagePreviewDialog
import com.skt.jumpvr.dialog.ProfileBottomSheet
import com.skt.jumpvr.dialog.ProfileCardDialog
import com.skt.jumpvr.dialog.SimpleBottomSheet
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.ProfileMy
import com.skt.jumpvr.model.dataset.ProfileOther
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.VipCodeUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.LoadingRequestObserver
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.skt.jumpvr.viewmodel.ProfileSettingViewModel
import com.skt.jumpvr.viewmodel.SwitchUserObserverA
import app.databinding.ProfileBinding4
import app.databinding.FragmentProfileV2Binding
import app.prefs.SessionManager
import activity.contract.StartActivityContract
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Deprecated("")
class ProfileFragmentV2 : BaseMainFragment() {

    /**
     * Root layout binding. profileInfoBinding below is its nested profileInfoView, and both are
     * assigned in onCreateView, so neither may be touched before onCreateView runs.
     */
    lateinit var binding: FragmentProfileV2Binding
    lateinit var profileInfoBinding: ProfileBinding4

    /**
     * All three view models come from the activity's ViewModelProvider, so they are shared with
     * any other fragment of the same activity and outlive this fragment's view.
     */
    lateinit var viewModel: ProfileSettingViewModel
    lateinit var otherViewModel: ProfileOtherViewModel
    private lateinit var momentViewModel: MomentFragmentViewModel

    private lateinit var tagListAdapter: StringCheckAdapter

    /**
     * Holds the profile passed in the activity's "PackProfileOther" extra, or null when that extra
     * is absent; it is reassigned on every onViewCreated.
     */
    var otherProfileData: ProfileOther? = null
    /**
     * Index of the profile shown. onViewCreated overwrites this default with the "userIdx" extra,
     * or with the signed-in user's index when that extra is 0 and login info exists.
     */
    private var userIdx: Int = 10
    /**
     * Read from the "TAB_TYPE" extra; a value of 2 selects the second tab once the tabs are
     * attached.
     */
    private var tabType: Int = 0

    /** Set by the container activity when it is the page's only host; hides the back button. */
    private var isBackButtonHidden = false

    /**
     * The flag is read only in onViewCreated, so this must be called before the view is created to
     * have any effect.
     */
    fun setHideBackButton(hide: Boolean) {
        isBackButtonHidden = hide
    }

    /**
     * Kept so that onDestroyView can dismiss a card dialog that is still open when the view goes
     * away.
     */
    private var profileDialog: ProfileCardDialog? = null

    /**
     * Passed to swipeRefresh in onViewCreated as its refresh listener.
     */
    private val refreshListener = FragmentCallbackRouter(this, 9)

    /**
     * The field initializer registers the launcher while the fragment is being constructed, which
     * meets the AndroidX rule that registerForActivityResult be called before the fragment is
     * created; registering later, for example inside a click, throws IllegalStateException.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract(), FragmentCallbackAdapter2(this, 9))

    /**
     * Set on both bindings in onViewCreated, so click handlers in either layout reach onClick
     * below.
     */
    val listener = object : Listener {
        // bindProfile also calls this when a profile arrives while the spinner is still showing.
        override fun onRefreshDone() {
            binding.swipeRefresh.isRefreshing = false
        }

        // Only sets the refresh type on otherViewModel; any reload that follows is driven from
        // there.
        override fun onRefreshRequested() {
            otherViewModel.refreshType = ProfileOtherViewModel.ProfileRefreshType.all
        }

        override fun onClick(view: View?) {
            // A tap that DeviceUtil.isDoubleClickDefault reports as true is dropped before the
            // view id is looked at.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            if (view == null) {
                return
            }

            // Captured once so that the branches and helper calls receive the fragment rather than
            // this anonymous listener.
            val myself = this@ProfileFragmentV2

            when (view.id) {
                // On the own profile (showShareLink false) the avatar opens the image-setting
                // screen for a result; otherwise it opens a full-screen viewer. A null
                // showShareLink does not equal false, so it also takes the viewer branch.
                R.id.image_avatar -> if (!consumePendingRedirect(myself)) {
                    if (binding.showShareLink == false) {
                        try {
                            val intent = Intent(requireContext(), ProfileImgSettingActivity::class.java)
                            intent.putExtra("PROFILE_IMAGE_SETTING", profileInfoBinding.profile)
                            myself.intentLauncher.launch(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val dialog = FullScreenDialog(requireContext())
                        val profile = binding.profile
                        // Only the second list entry is shown; with one image or none the dialog
                        // opens without imageUrl set.
                        if (profile != null && profile.profileImageList.size > 1) {
                            dialog.imageUrl = profile.profileImageList[1]
                        }
                        dialog.show()

                        MyActionInstanceRepository.getInstance()
                            .requestMissionInstance2(context!!, "DOUBLE_PROFILE", "PROFILE_PAGE")
                    }
                }

                // Finishes the whole host activity, not just this fragment.
                R.id.btn_move_setting -> myself.requireActivity().finish()

                R.id.myLayoutForm -> if (!consumePendingRedirect(myself)) {
                    openProfileModify(myself)
                }

                R.id.textProfileNoticeNos, R.id.btn_more -> {
                    binding.showTooltip = false
                    // Only an explicit false opens the bottom sheet. True or a null value falls
                    // through to opening the first SNS link; for example, before hotMeetupNosEvent
                    // has been given any value it is null, so the else branch runs.
                    if (myself.mainViewModel().hotMeetupNosEvent.value == false) {
                        val bottomSheet = ProfileBottomSheet(requireActivity())
                        bottomSheet.profile = binding.profile
                        bottomSheet.show(requireActivity().supportFragmentManager, SimpleBottomSheet.TAG)
                    } else {
                        val profile = binding.profile
                        // A null or empty list, or a blank first entry, ends the click without any
                        // action.
                        if (profile != null && !profile.snsUrlList.isNullOrEmpty() && profile.snsUrlList.size > 0) {
                            val snsItem = profile.snsUrlList[0]
                            if (TextUtils.isEmpty(snsItem)) {
                                return
                            }
                            // If Uri.parse or startActivityForResult throws, for example
                            // ActivityNotFoundException when no app handles the link, the
                            // network-error toast is shown instead.
                            try {
                                val uri = Uri.parse(snsItem)
                                myself.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 127)
                            } catch (e: Exception) {
                                ToastManager.getInstance(requireContext()).showToastResource(R.string.lbl_network_error)
                            }
                        }
                    }
                }

                R.id.btnSetting -> {
                    val intent = Intent(requireContext(), SettingActivity::class.java)
                    // SINGLE_TOP reuses a SettingActivity that is already on top of the task
                    // instead of stacking a second one.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    myself.intentLauncher.launch(intent)
                }

                R.id.layout_follower -> if (!consumePendingRedirect(myself)) {
                    // layout_follower sends extra_follow_type 0 and layout_following sends 1 to
                    // the same FriendsListActivity. Only another's profile adds the shown user's
                    // index as extra_from_profile_type.
                    val intent = Intent(requireContext(), FriendsListActivity::class.java)
                    intent.putExtra("extra_follow_type", 0)
                    intent.putExtra("extra_from_profile", true)
                    if (binding.showShareLink == true) {
                        intent.putExtra("extra_from_profile_type", userIdx)
                    }
                    myself.intentLauncher.launch(intent)
                }

                R.id.layout_following -> if (!consumePendingRedirect(myself)) {
                    val intent = Intent(requireContext(), FriendsListActivity::class.java)
                    intent.putExtra("extra_follow_type", 1)
                    intent.putExtra("extra_from_profile", true)
                    if (binding.showShareLink == true) {
                        intent.putExtra("extra_from_profile_type", userIdx)
                    }
                    myself.intentLauncher.launch(intent)
                }

                // On the own profile the picture opens the card only when isKpop is true. On
                // another's profile it previews cardImageUrl, but only when both userId and
                // cardImageUrl are non-empty.
                R.id.img_profile -> if (binding.showShareLink == false) {
                    if (binding.isKpop == true) {
                        profileInfoBinding.isFollowed = false
                        openIfMeCard(myself)
                    }
                } else if (!binding.profile?.userId.isNullOrEmpty() && !binding.profile?.cardImageUrl.isNullOrEmpty()) {
                    val previewDialog =
                        ImagePreviewDialog(requireContext(), binding.profile?.cardImageUrl)
                    previewDialog.show()
                }

                // Unlike the other routes to the modify screen, this one does not check
                // consumePendingRedirect.
                R.id.layoutCenter -> openProfileModify(myself)

                R.id.userNickname, R.id.btnWriteTalk -> if (!consumePendingRedirect(myself)) {
                    openProfileModify(myself)
                }

                R.id.btnMessage -> if (!consumePendingRedirect(myself)) {
                    AnalyticsTracker.getInstance(myself.context).trackEvent("TAP_MYPROFILE_DM", null)
                    myself.startActivity(Intent(requireContext(), DirectMessageListActivity::class.java))
                }

                R.id.layoutMyReport -> if (!consumePendingRedirect(myself)) {
                    binding.showTooltip = false
                    val intent = Intent(requireContext(), ReportActivity::class.java)
                    intent.putExtra("userIdx", userIdx)
                    myself.startActivity(intent)
                }

                R.id.textProfileNotice -> {
                    // layout stays null until the text view has been laid out; in that case
                    // maxLines is left alone and isExpanded is only recomputed.
                    val layoutNotice: Layout? = profileInfoBinding.explainDescription.layout
                    if (layoutNotice != null) {
                        val ellipsisCount =
                            layoutNotice.getEllipsisCount(profileInfoBinding.explainDescription.lineCount - 1)
                        val isEllipsized = ellipsisCount > 0
                        // Switches between two lines and unlimited lines. A collapsed text whose
                        // last visible line is ellipsized expands, while an expanded text has no
                        // ellipsis and drops back to 2. isExpanded then mirrors the result and is
                        // true whenever maxLines is not 2.
                        profileInfoBinding.explainDescription.maxLines = if (isEllipsized) Int.MAX_VALUE else 2
                    }
                    profileInfoBinding.isExpanded = profileInfoBinding.explainDescription.maxLines != 2
                }

                R.id.layoutMoment -> if (!consumePendingRedirect(myself)) {
                    // layoutMoment and layoutFanTalk map to 0 and 1 in loadMomentsForTab, which
                    // follows or unfollows the shown user.
                    loadMomentsForTab(myself, 0)
                }

                R.id.layoutFanTalk -> if (!consumePendingRedirect(myself)) {
                    loadMomentsForTab(myself, 1)
                }

                R.id.layoutDm -> if (!consumePendingRedirect(myself)) {
                    AnalyticsTracker.getInstance(myself.context).trackEvent(" TAP_USERPROFILE_DM", null)
                    val intent = Intent(requireContext(), DirectMessageChatActivity::class.java)
                    val sessionManager = SessionManager.getInstance(myself.context)
                    // The sender is the signed-in user's index from the session, and the receiver
                    // is this page's userIdx.
                    intent.putExtra("my_user_id", sessionManager.loginInfo.userIdx)
                    intent.putExtra("other_user_id", userIdx)
                    myself.startActivity(intent)
                }

                R.id.layoutReport -> if (!consumePendingRedirect(myself)) {
                    toggleReport(myself)
                }

                // Unlike img_profile, this route skips the isKpop and showShareLink checks;
                // openIfMeCard still returns early when the profile has no userId.
                R.id.btnIfMe -> {
                    profileInfoBinding.isFollowed = false
                    openIfMeCard(myself)
                }

                else -> {}
            }
        }
    }

    /**
     * A null showTooltip counts as false, so repeated calls go null, then true, then false.
     */
    private fun toggleReport(fragment: ProfileFragmentV2) {
        fragment.binding.showTooltip = !(fragment.binding.showTooltip == true)
    }

    /**
     * Returns true only when hotMeetupNosEvent holds true, and in that case it also clears
     * loadingEvent so that the caller skips its own action. A null or false value returns false
     * and changes nothing.
     */
    private fun consumePendingRedirect(fragment: ProfileFragmentV2): Boolean {
        var redirected = false
        if (fragment.mainViewModel().hotMeetupNosEvent.value == true) {
            fragment.mainViewModel().loadingEvent.value = null
            redirected = true
        }
        return redirected
    }

    /**
     * Runs on every status-200 profile response from either observer, so each step either
     * overwrites view state or guards itself, as the one-time tooltip flags below do.
     */
    private fun bindProfile(fragment: ProfileFragmentV2, profile: Profile) {
        fragment.binding.setProfile(profile)
        fragment.profileInfoBinding.setProfile(profile)

        // Whether the profile belongs to someone else is judged by a non-empty userId, not by
        // showShareLink; the two tests are used side by side below.
        val isOtherProfile = profile.userId.isNullOrEmpty().not()
        fragment.binding.showOtherReport = isOtherProfile

        // isMine is true only for an own profile (showShareLink and isKpop both explicitly false)
        // that has no notice (notiType null, empty or "NONE"), no explain text, no SNS links and
        // no interest tags. A null showShareLink or isKpop makes it false.
        fragment.profileInfoBinding.isMine =  (fragment.binding.showShareLink == false && fragment.binding.isKpop == false) && (profile.notiType.isNullOrEmpty() || profile.notiType == "NONE") && profile.explain.isNullOrEmpty() && profile.snsUrlList.isNullOrEmpty() && profile.interestTagList.isNullOrEmpty()

        if (!AppPreferences.preferences.getBoolean("PROFILE_TOOLTIP_VISIBLE", false) && fragment.binding.showShareLink == false) {
            // Show tutorial tooltip for first-time users
            fragment.binding.setLoading(true)
            val editor = AppPreferences.preferences.edit()
            editor.putBoolean("PROFILE_TOOLTIP_VISIBLE", true)
            // commit writes synchronously, so a bind straight after already sees the flag, and
            // this branch runs at most once per stored preferences.
            editor.commit()
        }

        if (isOtherProfile) {
            // isFollowed is raised only until openIfMeCard stores PROFILE_IF_ME_TOOLTIP_VISIBLE;
            // the clicks that open the card also reset it to false.
            if (!AppPreferences.preferences.getBoolean("PROFILE_IF_ME_TOOLTIP_VISIBLE", false) && fragment.binding.showShareLink == false) {
                fragment.profileInfoBinding.isFollowed = true
            }
        }

        val tags = profile.interestTagList
        if (tags != null) {
            // A fresh adapter and FlexboxLayoutManager are attached on every bind, so tags from an
            // earlier profile do not carry over. checked is rebuilt with one false per title,
            // which keeps both lists the same length. A null tag list leaves any earlier adapter
            // in place.
            fragment.tagListAdapter = StringCheckAdapter()
            val layoutManager = FlexboxLayoutManager(fragment.requireContext())
            fragment.profileInfoBinding.recyclerProfileTag.layoutManager = layoutManager
            fragment.profileInfoBinding.recyclerProfileTag.adapter = fragment.tagListAdapter

            fragment.tagListAdapter.titles = tags
            fragment.tagListAdapter.checked.clear()
            for (t in fragment.tagListAdapter.titles) {
                fragment.tagListAdapter.checked.add(false)
            }
        }

        // Setup explain text
        val currentExplain = fragment.profileInfoBinding.explainDescription.text.toString()
        val newExplain = profile.explain
        
        // Compares against the text view's current string. A null explain never equals that
        // string, so a profile without explain text resets the collapsed state on every bind.
        if (currentExplain != newExplain) {
            fragment.profileInfoBinding.isExpanded = false
            fragment.profileInfoBinding.explainDescription.maxLines = 2
            
            val expandButtonLayout = fragment.profileInfoBinding.layoutProfileExplainToggle
            expandButtonLayout.visibility = View.GONE
            
            val capturedFragment = fragment

            // doOnPreDraw waits until the text has been laid out, because getEllipsisCount reads
            // the layout; checked at once, the layout could be null or still hold the old text.
            // The toggle shows only when the last visible line is ellipsized.
            fragment.profileInfoBinding.explainDescription.doOnPreDraw {
                val expandToggleButton = capturedFragment.profileInfoBinding.explainDescription
                val layout = expandToggleButton.layout
                
                val hasEllipsis = layout != null && layout.getEllipsisCount(
                    expandToggleButton.lineCount - 1
                ) > 0

                if (hasEllipsis) {
                    expandButtonLayout.visibility = View.VISIBLE
                } else {
                    expandButtonLayout.visibility = View.GONE
                }
            }
        }

        // Setup notice text
        val notiType = profile.notiType
        // notiType "MEETUP" shows notiDescr on another's profile and meetupNotiText on one's own.
        // "DIRECT" always shows notiDescr. Any other value, null included, hides the notice.
        if (notiType == "MEETUP") {
            if (fragment.binding.showShareLink == true) {
                fragment.profileInfoBinding.textProfileNotice.text = profile.notiDescr
            } else {
                fragment.profileInfoBinding.textProfileNotice.text = profile.meetupNotiText
            }
            fragment.profileInfoBinding.textProfileNotice.visibility = View.VISIBLE
        } else if (notiType == "DIRECT") {
            fragment.profileInfoBinding.textProfileNotice.text = profile.notiDescr
            fragment.profileInfoBinding.textProfileNotice.visibility = View.VISIBLE
        } else {
            fragment.profileInfoBinding.textProfileNotice.visibility = View.GONE
        }

        // Ends a pull-to-refresh that led to this bind; a bind with no refresh in progress leaves
        // the spinner untouched.
        if (fragment.binding.swipeRefresh.isRefreshing) {
            fragment.listener.onRefreshDone()
        }

        // Setup profile images
        val imageList = profile.profileImageList
        // The first image is the avatar and the second the large image. A null or empty list
        // skips both.
        if (!imageList.isNullOrEmpty()) {
            val imageView = fragment.profileInfoBinding.profileImgAvatar
            val imageUrl = imageList[0]
            try {
                // A null first entry loads the default user drawable, and an empty string loads
                // nothing, so the view keeps what it showed before. An exception while building
                // the request is printed, and the large image is still handled below.
                if (imageUrl == null) {
                    Glide.with(imageView.context)
                        .load(R.drawable.user)
                        .placeholder(R.drawable.user)
                        .error(R.drawable.user)
                        .into(imageView)
                } else if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(imageView.context)
                        .asBitmap()
                        .load(imageUrl)
                        .placeholder(R.drawable.user)
                        .error(R.drawable.user)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(DisplayUtil.dpToPx(imageView.context, 30))
                            )
                        )
                        .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (imageList.size > 1) {
                val largeImageView = fragment.profileInfoBinding.profileImg
                val largeImageUrl = imageList[1]
                try {
                    // A null second entry clears the large image, while an empty one leaves it
                    // unchanged.
                    if (largeImageUrl == null) {
                        largeImageView.setImageBitmap(null)
                    } else if (!TextUtils.isEmpty(largeImageUrl)) {
                        Glide.with(largeImageView.context)
                            .asBitmap()
                            .load(largeImageUrl)
                            .placeholder(R.drawable.user)
                            .error(R.drawable.user)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(DisplayUtil.dpToPx(largeImageView.context, 30))
                                )
                            )
                            .into(largeImageView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Display user ID
        if (isOtherProfile) {
            // An own profile with showShareLink true gets a blank ID; otherwise the own profile
            // shows the jump_me_id string.
            fragment.binding.userIdText.text = profile.userId
        } else {
            if (fragment.binding.showShareLink == true) {
                fragment.binding.userIdText.text = ""
            } else {
                fragment.binding.userIdText.text = fragment.getString(R.string.jump_me_id)
            }
        }

        // On another's profile layoutCenter is always hidden. On one's own it shows only when
        // getOrNull(1) is null, which covers lists of 0 or 1 images and a null second entry.
        if (fragment.binding.showShareLink == true) {
            fragment.profileInfoBinding.layoutCenter.visibility = View.GONE
        } else {
            // An own profile with fewer than two images has no second image.
            if (profile.profileImageList.getOrNull(1) == null) {
                fragment.profileInfoBinding.layoutCenter.visibility = View.VISIBLE
            } else {
                fragment.profileInfoBinding.layoutCenter.visibility = View.GONE
            }
        }

        // Format follower/following counts
        val followerCount = profile.followerCount
        val followerCountStr = followerCount.toString()
        // Counts of 10000 and up drop their last four digits and pass the rest to
        // format_profile_follower_10000. For example, 123456 passes "12" and 10000 passes "1",
        // while 9999 goes through formatCount instead.
        if (followerCount >= 10000) {
            fragment.profileInfoBinding.textProfileFollowerCount.text =
                fragment.getString(R.string.format_profile_follower_10000, followerCountStr.substring(0, followerCountStr.length - 4))
        } else {
            fragment.profileInfoBinding.textProfileFollowerCount.text =
                fragment.formatCount(followerCountStr)
        }

        val followingCount = profile.followingCount
        val followingCountStr = followingCount.toString()
        // Same rule as the follower count, applied to the following count.
        if (followingCount >= 10000) {
            fragment.profileInfoBinding.textProfileFollowingCount.text =
                fragment.getString(R.string.format_profile_follower_10000, followingCountStr.substring(0, followingCountStr.length - 4))
        } else {
            fragment.profileInfoBinding.textProfileFollowingCount.text =
                fragment.formatCount(followingCountStr)
        }
    }

    /**
     * Needs a non-empty userId on the bound profile; without one nothing is stored or started.
     * Otherwise it marks the if-me tooltip as seen, which stops bindProfile from raising
     * isFollowed again, and opens IfmeCardActivity with the whole profile under "Profile".
     */
    private fun openIfMeCard(fragment: ProfileFragmentV2) {
        val userId: String? = fragment.binding.profileInfoView.profile?.userId
        if (userId.isNullOrEmpty()) {
            return
        }

        val editor = AppPreferences.preferences.edit()
        editor.putBoolean("PROFILE_IF_ME_TOOLTIP_VISIBLE", true)
        editor.commit()

        val intent = Intent(fragment.requireContext(), IfmeCardActivity::class.java)
        intent.putExtra("Profile", fragment.binding.profileInfoView.profile)
        fragment.startActivity(intent)
    }

    /**
     * Clears the loading flag that the first-visit tooltip set, then opens ProfileModifyActivity
     * through intentLauncher with the current profile. Any exception, such as requireContext on a
     * detached fragment, is printed and the screen is not opened.
     */
    private fun openProfileModify(fragment: ProfileFragmentV2) {
        try {
            fragment.binding.setLoading(false)

            val intent = Intent(fragment.requireContext(), ProfileModifyActivity::class.java)
            intent.putExtra("PROFILE_MODIFY", fragment.profileInfoBinding.profile)
            fragment.intentLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tab 0 calls FriendFollowRepository.followFriend and subscribes a SwitchUserObserverA built
     * from the view model, context and index. Tab 1 calls otherViewModel.toggleFollow. Any other
     * value does nothing.
     */
    private fun loadMomentsForTab(fragment: ProfileFragmentV2, tab: Int) {
        when (tab) {
            0 -> {
                // Follow user
                val repositories = FriendFollowRepository.getInstance()
                val context = fragment.requireContext()
                val viewModel = fragment.otherViewModel
                // The index is copied into a local before subscribing, so the observer gets the
                // value it had at click time.
                val userIdx = fragment.userIdx

                repositories.followFriend(context, userIdx)
                    .subscribe(SwitchUserObserverA(viewModel, context, userIdx))
            }
            1 -> {
                // Unfollow user
                fragment.otherViewModel.toggleFollow(fragment.requireContext(), fragment.userIdx)
            }
            else -> {}
        }
    }

    /**
     * An empty string returns "0" without parsing. Callers pass Int.toString output, so toLong
     * always gets digits, with a leading minus for negative counts.
     */
    private fun formatCount(count: String): String {
        if (count.isEmpty()) {
            return "0"
        } else {
            // DecimalFormat built from a pattern uses the default locale's symbols, so 1234 reads
            // "1,234" in an English locale but may use another grouping separator elsewhere.
            val format = DecimalFormat("#,##0")
            return format.format(count.toLong())
        }
    }

    /**
     * Another's profile (showShareLink true) is refreshed through otherViewModel by userIdx. The
     * own profile is fetched from ProfileRepository and subscribed with a LoadingRequestObserver
     * holding viewModel, and a null showShareLink also takes this path. Called from onViewCreated
     * and from the refreshTypeData observer.
     */
    fun loadProfileData() {
        if (binding.showShareLink == true) {
            otherViewModel.refreshProfile(requireContext(), userIdx)
        } else {
            val context = requireContext()
            val b = viewModel
            ProfileRepository.getInstance().fetchMyProfile(context)
                .subscribe(LoadingRequestObserver(context, b))
        }
    }

    /**
     * The contract behind listener: refresh end, refresh request and a single click entry point
     * shared by both layouts.
     */
    interface Listener {
        fun onRefreshDone()
        fun onRefreshRequested()
        fun onClick(view: View?)
    }

    /**
     * Holds the pager on page 0. When the offset on page 0 grows, meaning a drag toward page 1 has
     * started, input is disabled and the pager is snapped back without animation; input is then
     * re-enabled 10 ms later on lifecycleScope. scrollOffset keeps the last offset so that only
     * growth triggers this, and onPageSelected resets it.
     */
    var guestUserPageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var scrollOffset = 0f

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (position == 0) {
                if (scrollOffset < positionOffset) {
                    binding.viewPager.isUserInputEnabled = false
                    binding.viewPager.setCurrentItem(0, false)

                    lifecycleScope.launch {
                        delay(10)
                        binding.viewPager.isUserInputEnabled = true
                    }
                }
                scrollOffset = positionOffset
            }
        }

        override fun onPageSelected(position: Int) {
            scrollOffset = 0f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start. While the report panel is visible, Back only flips showTooltip
        // through toggleReport; otherwise it finishes the host activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.otherReportPanel.visibility == View.VISIBLE) {
                    toggleReport(this@ProfileFragmentV2)
                } else {
                    requireActivity().finish()
                }
            }
        }
        // Registered against this fragment, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_v2, container, false)
        profileInfoBinding = binding.profileInfoView

        viewModel = ViewModelProvider(requireActivity()).get(ProfileSettingViewModel::class.java)
        otherViewModel = ViewModelProvider(requireActivity()).get(ProfileOtherViewModel::class.java)
        momentViewModel = ViewModelProvider(requireActivity()).get(MomentFragmentViewModel::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismisses a card that is still showing so it is not left behind while the view is torn
        // down; the loading progress is hidden with a null key.
        profileDialog?.dismiss()
        ActivityDialogs.hideLoadingProgressByKey(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting lifecycleOwner lets LiveData bound in the layouts update with this view's
        // lifecycle.
        binding.viewModel = mainViewModel()
        binding.listener = listener
        binding.lifecycleOwner = this

        profileInfoBinding.listener = listener
        if (isBackButtonHidden) {
            binding.backButton.visibility = View.GONE
        }

        // Initialize other profile data
        otherProfileData = ProfileOther()
        if (requireActivity().intent.hasExtra("PackProfileOther")) {
            val profileOther = ProfileOther()
            profileOther.profile = requireActivity().intent.getParcelableExtra("PackProfileOther")
            otherProfileData = profileOther
        } else {
            otherProfileData = null
        }

        LogUtil.logDebug(TAG, "onViewCreated profile[${otherProfileData?.profile}]")

        // Get user ID and set appropriate visibility
        userIdx = requireActivity().intent.getIntExtra("userIdx", 0)
        // With no "userIdx" extra the value is 0, so the own profile is shown and userIdx becomes
        // the signed-in user's index, staying 0 if no login info exists. Any nonzero value shows
        // that user, with showShareLink and isVip set to true.
        if (userIdx == 0) {
            binding.showShareLink = false
            profileInfoBinding.isVip = false
            if (SessionManager.getInstance(context).loginInfo != null) {
                userIdx = SessionManager.getInstance(context).loginInfo.userIdx
            }
        } else {
            binding.showShareLink = true
            profileInfoBinding.isVip = true
        }

        // Handle tab type
        if (requireActivity().intent.hasExtra("TAB_TYPE")) {
            tabType = requireActivity().intent.getIntExtra("TAB_TYPE", 0)

            when (tabType) {
                1 -> {
                    // Moment tab
                    requireActivity().intent.getLongExtra("mbrMomentNo", 0L)
                }
                2 -> {
                    // Fan Talk tab
                    requireActivity().intent.getIntExtra("talkHostUserIdx", 0)
                    requireActivity().intent.getLongExtra("talkNo", 0L)
                    requireActivity().intent.getLongExtra("talkReplyNo", 0L)
                    requireActivity().intent.getLongExtra("mbrMomentNo", 0L)
                }
            }
        }

        // Load profile data
        loadProfileData()

        // Setup ViewPager and TabLayout
        val adapter = ProfilePagerAdapter(requireActivity(), userIdx, binding.showShareLink ?: false)
        binding.appBar.addOnOffsetChangedListener(ProfileAppBarListener(this@ProfileFragmentV2))
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(ProfilePageChangeCallback(this@ProfileFragmentV2))
        binding.swipeRefresh.setOnRefreshListener(refreshListener)
        binding.swipeRefresh.setCustomHeadview(RefreshFooterView(context))

        // Setup tab layout with mediator
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attach creates the tabs from the adapter at once, so the margin loop below finds
        // tabCount tabs; run before attach, that loop would see zero tabs.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            ProfileTabConfigurator(inflater, this@ProfileFragmentV2, adapter)
        ).attach()

        // Adjust tab spacing
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            // Child 0 of the TabLayout is its tab strip, and child i of the strip is tab i. Each
            // tab gets 20 dp left and right margins, and requestLayout applies the change.
            val tabView = binding.tabLayout.getChildAt(0) as ViewGroup
            val tab = tabView.getChildAt(i)
            val tabParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            tabParams.setMargins(
                DisplayUtil.dpToPx(requireContext(), 20),
                0,
                DisplayUtil.dpToPx(requireContext(), 20),
                0
            )
            tab.requestLayout()
        }

        // Select tab based on intent
        if (tabType == 2) {
            // TAB_TYPE 2 selects the tab at index 1; any other value keeps the pager's initial
            // page.
            val tab = binding.tabLayout.getTabAt(1)
            tab?.select()
        }

        // Setup text scrolling for multi-line texts
        val guideTextView = profileInfoBinding.tvGuideDefaultTitle
        val layoutGuide = profileInfoBinding.layoutAddId
        ViewUtil.setScrollableIfMultiline(guideTextView, layoutGuide)

        val dmTextView = profileInfoBinding.tvDmButtonTitle
        val layoutDm = profileInfoBinding.layoutMoveDmPage
        ViewUtil.setScrollableIfMultiline(dmTextView, layoutDm)

        // Observe error events
        viewModel.errorLiveData.observe(viewLifecycleOwner) { throwable ->
            binding.swipeRefresh.isRefreshing = false
        }

        // Like the error observer just above, this only stops the spinner; the delivered value
        // itself is not used.
        otherViewModel.booleanData.observe(viewLifecycleOwner) { success ->
            binding.swipeRefresh.isRefreshing = false
        }

        // Observe profile data
        viewModel.profileLiveData.observe(viewLifecycleOwner) { response ->
            if (response.data != null && response.status == 200) {
                val profileData = response.data as ProfileMy
                val profile = profileData.profile

                val sessionManager = SessionManager.getInstance(requireContext())
                val policy = sessionManager?.applicationStatus?.meta
                // vipCode is replaced in place with the badge URL that VipCodeUtils derives from
                // the code and the application policy meta, before the layouts receive the
                // profile.
                profile.vipCode = VipCodeUtils.getBadgeImageUrl(profile.vipCode, policy)

                // bindProfile runs first, and executePendingBindings then applies the bound values
                // immediately instead of at the next frame, so the views match the new profile
                // right away.
                bindProfile(this@ProfileFragmentV2, profile)

                // Update UI
                binding.executePendingBindings()
                profileInfoBinding.executePendingBindings()

                // Show profile dialog once
                if (viewModel.isLoading) {
                    viewModel.isLoading = false

                    val userId: String? = profile.userId

                    if (!userId.isNullOrEmpty() && isAdded && activity != null && !requireActivity().isFinishing) {
                        profileDialog = ProfileCardDialog(requireActivity(), context, profile)
                        profileDialog?.showDialog()
                    }
                }
            }
        }

        // Observe other profile data
        otherViewModel.profileResult.observe(viewLifecycleOwner) { profileData ->
            if (profileData?.data != null && profileData.status == 200) {
                val profile = (profileData.data as ProfileOther).profile

                val sessionManager = SessionManager.getInstance(requireContext())
                val policy = sessionManager?.applicationStatus?.meta
                profile.vipCode = VipCodeUtils.getBadgeImageUrl(profile.vipCode, policy)

                // Another's profile goes through the same bindProfile, after which the tooltip is
                // forced off on every bind.
                bindProfile(this@ProfileFragmentV2, profile)

                // Update UI
                binding.showTooltip = false

                binding.otherReportPanel.setOnTouchListener(TouchActionListener(this@ProfileFragmentV2, 1))

                binding.executePendingBindings()
                profileInfoBinding.executePendingBindings()
            }
        }

        // Observe refresh type changes
        otherViewModel.refreshTypeData.observe(viewLifecycleOwner) { refreshType ->
            LogUtil.logInfo(TAG, "ProfileRefreshType : ${refreshType.name}")
            // followViaProfile, which the follow and unfollow observers set, is not in this list,
            // so those changes do not reload the profile here.
            when (refreshType) {
                ProfileOtherViewModel.ProfileRefreshType.all,
                ProfileOtherViewModel.ProfileRefreshType.profileImageChange,
                ProfileOtherViewModel.ProfileRefreshType.profileDataChange -> loadProfileData()
                else -> {}
            }
        }

        // Observe follow results
        otherViewModel.integerData.observe(viewLifecycleOwner) { userIdx ->
            if (userIdx == 200) {
                // The observed value is compared with 200 as a result code, although the lambda
                // parameter is named userIdx and shadows the field. Only 200 shows the follow
                // toast with the current nickname.
                ToastManager.getInstance(requireContext())
                    .showToastDelayed(String.format(resources.getString(R.string.success_follow), binding.profile?.userNickname))
                otherViewModel.refreshType = ProfileOtherViewModel.ProfileRefreshType.followViaProfile
            }
        }

        // Same pattern for unfollow: resultCode 200 shows the unfollow toast and sets the refresh
        // type to followViaProfile.
        otherViewModel.resultCode.observe(viewLifecycleOwner) { code ->
            if (code == 200) {
                ToastManager.getInstance(requireContext())
                    .showToastDelayed(String.format(resources.getString(R.string.success_unfollow), binding.profile?.userNickname))
                otherViewModel.refreshType = ProfileOtherViewModel.ProfileRefreshType.followViaProfile
            }
        }

        // Observe completion event
        val completeEvent = mainViewModel().completeEvent
        if (completeEvent != null) {
            // The observer is tied to the view lifecycle; the single-shot wrapper keeps the
            // observer to one delivery.
            completeEvent.observe(viewLifecycleOwner, SingleShotObserver(completeEvent as LiveData<Any>, LiveDataObserver2(this, 10) as Observer<Any>))
        }

        // Observe moment event
        val prevEvent = momentViewModel.prevEvent
        if (prevEvent != null) {
            // Wired like completeEvent above, with the fragment's view lifecycle bounding the
            // observation.
            prevEvent.observe(viewLifecycleOwner, SingleShotObserver(prevEvent as LiveData<Any>, ResultObserver(this, 6) as Observer<Any>))
        }
    }

    /**
     * Handles a new intent for the host. Either refresh extra reloads the profile through
     * viewModel.loadProfile, only once even if both are set. A non-blank "unityErrorCode" also
     * shows the generic error toast, whether or not a reload happened.
     */
    override fun handleNewIntent(intent: Intent) {
        if (intent.getBooleanExtra("isChangeAvatarPath", false)) {
            viewModel.loadProfile(requireContext())
        } else if (intent.getBooleanExtra("NeedRefreshProfile", false)) {
            viewModel.loadProfile(requireContext())
        }

        if (!StringUtil.isBlank(intent.getStringExtra("unityErrorCode"))) {
            ToastManager.getInstance(requireContext()).showToastResource(R.string.other_error)
        }
    }

    companion object {
        /**
         * Simple class name used as the tag for log lines.
         */
        private val TAG: String = ProfileFragmentV2::class.java.simpleName
        val NULL_INSTANCE: ProfileFragmentV2? = null

        /**
         * Creates the fragment with no arguments; which profile it shows comes from the host
         * activity's intent extras, read in onViewCreated.
         */
        fun newInstance(): ProfileFragmentV2 = ProfileFragmentV2()
    }
}
