/*
 * Shows a user's profile as a full-screen popup inside a meetup land and turns taps on it into
 * follow, unfollow, DM, friend-list, report, block and space actions. Setup runs in lifecycle
 * order: onCreateDialog prepares the window, onCreateView attaches profileViewModel to the
 * binding, and onViewCreated works out host status, registers observers, then loads the profile
 * through updateProfileData. Every tap arrives through the single viewClickEvent observer and is
 * told apart by view identity. A successful follow writes the returned profile back into
 * profileViewModel and announces the change with a local broadcast.
 */
package com.skt.jumpvr.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding.DialogLandProfilePopupBinding
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.constant.CommonConstant.LandType
import com.skt.jumpvr.fragment.FragmentMeetupReportDialog
import com.skt.jumpvr.fragment.IfhomeFragment
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.ChangeFriendItem
import com.skt.jumpvr.viewmodel.FollowType
import java.lang.ref.WeakReference

class LandProfilePopupDialog : BaseProfilePopupDialog<DialogLandProfilePopupBinding>() {

  /**
   * Held weakly, so this handle does not keep a dismissed dialog in memory.
   */
  var dialogRef: WeakReference<Dialog>? = null
  /**
   * Stays false until onViewCreated sets it from the current land type. It decides which follow
   * request is sent.
   */
  var isHost = false
  /**
   * Shared singleton. landType and homeMode are read from it to choose host rules and login
   * handling.
   */
  val repository = MeetUpRoomRepository2.getInstance()

  override val isDimReduced = true

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    DialogWindowUtil.setupWindow(dialog)
    dialogRef = WeakReference(dialog)
    // Posts the runnable on the decor view so it runs 330 ms after the dialog is created, not at
    // once.
    dialog.window!!.decorView.postDelayed(
        androidx.activity.l_2(this, 18),
        330L
    )
    return dialog
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // The binding is used only after the base call returns.
    super.onCreateView(inflater, container, savedInstanceState)
    binding.also {
      // Setting this fragment as lifecycle owner lets LiveData-bound layout expressions refresh as
      // the view model changes.
      it.lifecycleOwner = this@LandProfilePopupDialog
      it.setViewModel(profileViewModel)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val mainActivity = requireActivity() as MainActivity
    val roomNo = mainActivity.mainViewModel.meetupNo.toInt()
    // In home-style lands you are host when the shown profile's userIndex equals the room number,
    // for example userIndex 512 in room 512. In IF_SQUARE the repository's host flag decides,
    // falling back to false when no host is found.
    isHost = when (repository.landType) {
      LandType.IF_HOME, LandType.MODELHOUSE, LandType.ARTIST_LOUNGE, LandType.ARTIST_ROOM -> userIndex == roomNo
      LandType.IF_SQUARE -> userRepository.findHost()?.isMaster ?: false
      else -> false
    }

    // Defaults to false when there are no arguments or the key is missing. It is passed along with
    // the host follow request.
    pendingDismiss = arguments?.getBoolean("IsSPLandParam") ?: false

    // One observer serves every clickable view, so each new clickable view needs its own branch
    // here.
    profileViewModel.viewClickEvent.observe(viewLifecycleOwner) { v: View ->
      if (DeviceUtil.isDoubleClickDefault() && profileViewModel.editable.value == false) {
        return@observe
      }

      if (v === binding.profileMoreMenu.popupInfoMoreLayout) {
        profileViewModel.hideMoreMenu()
      } else if (v === binding.profilePopupMainLayout) {
        dismiss()
      } else if (v === binding.profileSpaceLayout) {
        // While the more menu is open, a tap on the space area only closes the menu.
        if (profileViewModel.moreMenuOpen.value == true) {
          profileViewModel.hideMoreMenu()
          return@observe
        }
        // The space popup needs a MeetupRoomFragment parent that is not streaming the camera.
        val fragment = parentFragment as? MeetupRoomFragment ?: return@observe
        if (fragment.blockIfCameraStreaming()) return@observe
        trackSpaceClick()
        val mainActivity = requireActivity() as MainActivity
        val roomNo = mainActivity.mainViewModel.meetupNo.toInt()
        // Both indexes must be non-negative. A room number of -1 skips the popup.
        if (profileViewModel.getUserIdx() > -1 && roomNo > -1)
          showSpacePopup(roomNo)
      } else if (v === binding.profileDetailInfo.llFollowerMessage.btnProfileDm) {
        AnalyticsTracker.getInstance(requireContext())
          .trackEvent("TAP_PROFILE_DM", null)
        profileViewModel.profile.value?.let {
          val userIndex = it.userIdx
          val nickname = it.userNickname
          // Takes the first profile image URL, or an empty one when the profile has no images.
          val imageUrl = it.profileImageList.firstOrNull() ?: ""
          val fragment = parentFragment as? MeetupRoomFragment
          // The DM goes through the parent fragment's chat input. Without a MeetupRoomFragment
          // parent the tap does nothing.
          fragment?.showChatInputView("1", userIndex, nickname, imageUrl, false, true)
        }
      } else if (v === binding.profileDetailInfo.llFollowerMessage.btnRequestFollow) {
        trackFollowClick("UNITY_PROFILE_POPUP", profileViewModel.getUserIdx(), -1)

        // Only IF_SQUARE also reports the follow to the mission instance repository.
        if (repository.landType == LandType.IF_SQUARE) {
          val myActionInstanceRepository = MyActionInstanceRepository.getInstance()
          myActionInstanceRepository.requestMissionInstance(requireContext(), "IFSQUARE_FRIEND_FOLLOW", "MEETUP_ROOM")
        }

        // 팔로우 +
        val userIndex = profileViewModel.getUserIdx()
        // A host's follow button sends a land-host follow, passing the pending dismiss flag, while
        // everyone else gets a plain follow.
        if (isHost) {
          profileInfoViewModel.requestFollow(
            userIndex, pendingDismiss
          ) {
            // The callback can arrive after the view is destroyed. Returning early keeps it from
            // touching view state.
            if (!isViewAlive()) return@requestFollow
            if (it != null) {
              val userIndex = it.userIdx
              val nickname: String = it.userNickname
              if (JumpVrApplication.instance != null && userIndex > -1) {
                val localBroadcastIntent =
                  Intent("update_follow_state_action")
                val changeUserInfo = ChangeFriendItem(
                  userIdx = userIndex, userNickName = nickname, isFollowing = true
                )
                localBroadcastIntent.putExtra(
                  "change_user_info", changeUserInfo
                )
                val manager = LocalBroadcastManager.getInstance(JumpVrApplication.instance!!)
                // sendBroadcastSync delivers to the registered receivers before it returns, so
                // other screens update their follow state before the toast is shown.
                manager.sendBroadcastSync(localBroadcastIntent)
              }
              // Stores the returned profile so the shown profile updates.
              profileViewModel.profile.value = it
              ToastManager.getInstance(requireContext())
                .showToastDelayed(getString(R.string.homeroom_done_follow, it.userNickname))
            }
          }
        }
        else {
          // Same handling as the host branch, but the request carries no pending-dismiss flag.
          profileInfoViewModel.requestFollow(userIndex) {
            if (!isViewAlive()) return@requestFollow
            if (it != null) {
              val userIndex = it.userIdx
              val nickname: String = it.userNickname
              if (JumpVrApplication.instance != null && userIndex > -1) {
                val localBroadcastIntent =
                  Intent("update_follow_state_action")
                val changeUserInfo = ChangeFriendItem(
                  userIdx = userIndex, userNickName = nickname, isFollowing = true
                )
                localBroadcastIntent.putExtra(
                  "change_user_info", changeUserInfo
                )
                val manager = LocalBroadcastManager.getInstance(JumpVrApplication.instance!!)
                manager.sendBroadcastSync(localBroadcastIntent)
              }
              profileViewModel.profile.value = it
              ToastManager.getInstance(requireContext())
                .showToastDelayed(getString(R.string.homeroom_done_follow, it.userNickname))
            }
          }
        }
      } else if (v === binding.profileDetailInfo.llFollowerMessage.btnCancelFollow) {
        // 언팔로우
        trackFollowClick("UNITY_PROFILE_POPUP", profileViewModel.getUserIdx(), -1)
        // CancelUserFollowCallback, which is given this dialog, handles the unfollow result.
        profileInfoViewModel.requestDeleteFriendFollow(profileViewModel.getUserIdx(), CancelUserFollowCallback(this))
      } else if (v === binding.profileDetailInfo.tvFollowerCount ||
        v === binding.profileDetailInfo.tvFollowerTitle
        ) {
        // agreed is true only for the user's own profile (see updateProfileData), so friend lists
        // open only from another user's profile.
        if (profileViewModel.agreed.value == false) {
          val fragment = parentFragment as? MeetupRoomFragment
          if (fragment == null || fragment.blockIfCameraStreaming()) return@observe
          AnalyticsTracker.getInstance(requireContext())
            .trackEvent("TAP_PROFILE_FRIEND", null)
          showFriendList(true)
        }
      } else if (v === binding.profileDetailInfo.tvFollowingCount ||
        v === binding.profileDetailInfo.tvFollowingTitle) {
          // Mirrors the follower branch above, but opens the following list.
          if (profileViewModel.agreed.value == false) {
            val fragment = parentFragment as? MeetupRoomFragment
            if (fragment == null || fragment.blockIfCameraStreaming()) return@observe
            AnalyticsTracker.getInstance(requireContext())
              .trackEvent("TAP_PROFILE_FRIEND", null)
            showFriendList(false)
          }

      } else if (v === binding.profileMoreMenu.profileReportButton) {
        AnalyticsTracker.getInstance(requireContext())
          .trackEvent("TAP_PROFILE_REPORT", null)
        profileViewModel.hideMoreMenu()
        val userId = profileViewModel.getUserIdx()
        // The report dialog receives the raw meetupNo, not the Int conversion used for the host
        // check.
        val meetupNo = (requireActivity() as MainActivity).mainViewModel.meetupNo
        FragmentMeetupReportDialog().apply {
          arguments = bundleOf(
            "extraUserId" to userId,
            "extraMeetupNo" to meetupNo
          )
          showReport(
            this@LandProfilePopupDialog.childFragmentManager,
            this@LandProfilePopupDialog.viewLifecycleOwner
          ) {
            // A missing status counts as 1, so a result bundle without the key is logged the same
            // as a success.
            val status =
              it.getInt("extraReportStatus", 1)
            if (status == 1) {
              LogUtil.logDebug("LandProfilePopupDialog", "FragmentMeetupReportDialog.STATUS_SUCCESS")
            }
          }
        }
      } else if (v === binding.profileMoreMenu.profileBlockButton) {
        AnalyticsTracker.getInstance(requireContext())
          .trackEvent("TAP_PROFILE_BLOCK", null)
        showBlockPopup()
      }
    }

    profileViewModel.moreMenuOpen.observe(viewLifecycleOwner) {
      // The more-menu icon's selected state follows the open flag.
      binding.moreMenuImage.isSelected = it
    }

    profileViewModel.dismissEvent.observe(viewLifecycleOwner) {
      // Outside home mode the MeetupRoomFragment parent handles login, and in home mode the
      // IfhomeFragment parent does. Any other parent gets a popup whose action dismisses this
      // dialog and opens the login screen.
      if (MeetUpRoomRepository2.getInstance().homeMode == false && parentFragment is MeetupRoomFragment) {
          (parentFragment as? MeetupRoomFragment)?.requestLogin()
      } else if (MeetUpRoomRepository2.getInstance().homeMode == true && parentFragment is IfhomeFragment) {
        (parentFragment as? IfhomeFragment)?.requestLogin()
      } else {
        viewStateHelper.show(requireContext(), {
          dismiss()
          viewStateHelper.goToLoginScreen(requireContext(), true)
          0
        })
      }
    }

    profileViewModel.profile.observe(viewLifecycleOwner) {
      // The more menu is hidden on your own profile and for the KPOP_LOUNGE and KPOP_ROOM
      // vipCodes. TextUtils.equals returns false for a null vipCode, so the menu shows.
      binding.moreMenuImage.visibility =
        if (profileViewModel.agreed.value == true) View.GONE
        else if (TextUtils.equals(profileViewModel.profile.value?.vipCode, "KPOP_LOUNGE")) View.GONE
        else if (TextUtils.equals(profileViewModel.profile.value?.vipCode, "KPOP_ROOM")) View.GONE
        else View.VISIBLE
    }

    // First load. Until it returns, the profile LiveData stays empty.
    updateProfileData(userIndex)
    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_PROFILE", null)
  }

  override fun getLayoutResId() = R.layout.dialog_land_profile_popup
  override fun getTheme() = R.style.FullScreenDialogTheme

  companion object {
    const val DEFAULT_INDEX = 0

  }

  /**
   * Opens the shared friend-list dialog for the shown user. isFollower picks the follower or
   * following list, and the choice goes in the bundle as the FollowType value.
   */
  fun showFriendList(isFollower: Boolean) {
    val userId = profileViewModel.getUserIdx()
    val followType = if (isFollower) FollowType.FOLLOWER else FollowType.FOLLOWING
    ProfileFriendListDialogFragment().also { dialogFragment ->
      val bundle = Bundle()
      bundle.putInt("ProfileFriendListUserIndex", userId)
      bundle.putInt("ProfileFriendListType", followType.value)
      dialogFragment.arguments = bundle
      dialogFragment.show(childFragmentManager, "LandProfileFriendListDialog")
    }
  }


  /**
   * agreed records whether the target is the signed-in user. A loaded profile sets editable to
   * true and fills profile and zoneInfo. A null profile waits for connectivity and then calls this
   * method again with the same index. The second callback dismisses the dialog.
   */
  fun updateProfileData(targetIndex: Int) {
    profileViewModel.agreed.value = UserRepository.myUserIndex == targetIndex

      profileInfoViewModel.requestProfile(false, targetIndex, { profile, zoneInfo ->
        profileViewModel.notificationsOn.value = profile == null
        // 프로파일 데이터 존재 유무에 따른 처리
        if (profile != null) {
          profileViewModel.editable.value = true
          profileViewModel.profile.value = profile
          profileViewModel.zoneInfo.value = zoneInfo
        } else {
          // reload the profile once connectivity is reported
          val connectivity = connectivityViewModel
          connectivity.observeAvailable(viewLifecycleOwner) {
              // A connectivity signal after the view is destroyed is ignored, so no reload starts
              // on a dead view.
              if (!isViewAlive()) return@observeAvailable
              // Any common dialog still showing is hidden before the reload.
              ActivityDialogs.hideCommonDialog()
              updateProfileData(targetIndex)
          }
        }
      }, { dismiss() })
  }

}
