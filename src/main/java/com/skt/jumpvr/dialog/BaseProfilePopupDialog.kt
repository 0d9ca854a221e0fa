/*
 * Base for profile popup dialogs: a subclass supplies a data-binding layout and a dim preference,
 * and this class inflates the binding, makes the dialog cancelable, sets the dim and logs a
 * profile-tap event. It also offers helpers for analytics, entering a space and a block
 * confirmation flow. A lifecycle observer registered at construction keeps ProfilePopupCounter
 * raised from onCreate to onDestroy. The binding exists only from onCreateView to onDestroyView,
 * so code that can run later checks _binding and isViewAlive first.
 */
package com.skt.jumpvr.dialog

import analytics.AnalyticsParams
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.ProfilePopupCounter
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.ChangeFriendItem
import com.skt.jumpvr.viewmodel.ConnectivityViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.skt.jumpvr.viewmodel.ProfileViewModel

abstract class BaseProfilePopupDialog<T> : DialogFragment() where T : ViewDataBinding {

  @JvmField
  var _binding: T? = null
  /**
   * Throws a NullPointerException outside the onCreateView to onDestroyView window, because
   * _binding is null then.
   */
  val binding: T get() = _binding!!

  /**
   * Scoped to the host activity, so token and closeEvent are shared with that activity; the other
   * view models belong to this dialog alone.
   */
  val profileInfoViewModel: ProfileInfoViewModel by activityViewModels()
  private val profileOtherViewModel by viewModels<ProfileOtherViewModel>()
  val profileViewModel by viewModels<ProfileViewModel>()
  val connectivityViewModel by viewModels<ConnectivityViewModel>()
  val viewStateHelper = LoginPopupManager()
  val userRepository: UserRepository by lazy {
    UserRepository.getInstance(requireContext())
  }
  /**
   * Yields -1 only when there are no arguments at all; a bundle without the key gives getInt's
   * default of 0.
   */
  val userIndex: Int by lazy {
    arguments?.getInt(
      "ProfilePopupUserIndex"
    ) ?: -1
  }

  private var popupDialog: ConfirmDialog2? = null

  init {
    // Registered in init so that each onCreate increment is paired with exactly one decrement in
    // onDestroy for this instance.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ProfilePopupCounter.increase()
      }

      override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
        ProfilePopupCounter.decrease()
      }
    })
  }

  @LayoutRes abstract fun getLayoutResId(): Int
  abstract val isDimReduced: Boolean

  var pendingDismiss = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // Fails fast when a subclass returns 0 instead of a real layout.
    if (getLayoutResId() == 0) {
      throw RuntimeException("Invalid Layout Resource ID")
    }
    // attachToParent is false because the dialog adds the root view itself.
    _binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)

    return _binding!!.root
  }

  override fun onDestroyView() {
    // Runs before super.onDestroyView while viewLifecycleOwner is still available.
    connectivityViewModel.validated.removeObservers(viewLifecycleOwner)
    super.onDestroyView()
    viewStateHelper.dismiss()
    dismissPopup()
    // Cleared last, so the follow callbacks that test _binding skip their UI work from here on.
    _binding = null
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Resets the activity-scoped closeEvent on every dismissal so a stale value does not carry
    // over to the next popup.
    profileInfoViewModel.closeEvent.value = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    getDialog()?.apply {
      this@BaseProfilePopupDialog.setCancelable(true)
      // Reduced dim uses 0.4 and the default uses 0.8.
      window?.setDimAmount( if (isDimReduced) 0.4f else 0.8f )
    }

    // The token serves as the click path, and TAP_PROFILE is logged only when it is non-empty.
    if (!profileInfoViewModel.token.isNullOrEmpty()) {

      val tracker: AnalyticsTracker = AnalyticsTracker.getInstance(requireContext())
      val params = AnalyticsParams()
      params.put("CLICK_PATH", profileInfoViewModel.token.orEmpty())
      tracker.trackEvent("TAP_PROFILE", params)
    }
  }

  fun isViewAlive(): Boolean {
    // Returns true only when every attachment check passes.
    return if (context != null && !isRemoving && activity != null && !isDetached && isAdded && view != null) {
      true
    } else {
      false
    }
  }

  fun dismissPopup() {
    // The reference is cleared only when the dialog is showing; a hidden one stays referenced
    // until showBlockPopup replaces it.
    if (popupDialog?.isShowing == true) {
      popupDialog?.dismiss()
      popupDialog = null
    }
  }

  fun trackSpaceClick() {
    val tracker: AnalyticsTracker = AnalyticsTracker.getInstance(requireContext())
    val params = AnalyticsParams()
    params.put("CLICK_PATH", profileInfoViewModel.token.orEmpty())
    tracker.trackEvent("TAP_PROFILE_SPACE", params)
  }

  fun trackFollowClick(
    follow: String,
    userIdx: Int,
    orderIdx: Int
  ) {
    val tracker: AnalyticsTracker = AnalyticsTracker.getInstance(requireContext())
    val params = AnalyticsParams()
    // The caller's follow value is used as the click path here instead of the token.
    params.put("CLICK_PATH", follow)
    params.put("TARGET_USER_IDX", userIdx.toString())
    params.put("ORDER_IDX", orderIdx.toString())
    tracker.trackEvent("TAP_PROFILE_FOLLOW", params)
  }

  fun showSpacePopup(spaceIndex: Int) {
    // Returns silently when the host is not a BaseActivity.
    val activity = requireActivity() as? BaseActivity ?: return
    activity.landLink?.enterSpaceUnlessSame(
      webAppInterface = true,
      meetNo = profileViewModel.getUserIdx(),
      currentHomeNo = spaceIndex,
      nickName = profileViewModel.profile.value?.userNickname,
      message = if (profileViewModel.agreed.value == true) {
        getString(R.string.enter_guestspace)
      } else {
        getString(R.string.enter_guestspace_with_name, profileViewModel.profile.value?.userNickname ?: "")
      },
      enterCallback = { popupOpened ->
        if (popupOpened) {
          // The profile popup closes only when the enter popup actually opened.
          dismiss()
        }
      },
      resultCallback = { popupResult ->
        Log.d("BaseProfilePopupDialog", ":: popupResult : $popupResult")

        // Coming from the HOME_HOTIFHOME path, start the soar mission on entry
        if(popupResult && profileInfoViewModel.token == "HOME_HOTIFHOME") {
          // The mission code is set only when entry succeeded and the popup was opened from the
          // HOME_HOTIFHOME path.
          MyActionInstanceRepository.enterMissionCode = "HOME_IFHOME_SOAR"
        }
      }
    )
  }

  open fun showBlockPopup() {
    profileViewModel.hideMoreMenu()
    // Disables the profile view model while confirmation is pending; only cancel re-enables it,
    // because confirm closes this dialog.
    profileViewModel.enabled.value = false

    // Blocking is offered only for a positive user index.
    if (profileViewModel.getUserIdx() > 0) {
      context?.let {
        AnalyticsTracker.getInstance(requireContext())
          .trackEvent("VIEW_PROFILE_BLOCK_BLOCKPOPUP", null)

        // Any earlier confirmation is closed before a new one is created, so popupDialog holds a
        // single dialog.
        dismissPopup()
        popupDialog = ConfirmDialog2(it, it.getString(R.string.crewmission_title), it.getString(R.string.cancel), it.getString(R.string.crewmission_description)).apply {
          listener = object : ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(dialog: DialogInterface) {
              // Both dialogs are dismissed right after requestBlock is called rather than inside
              // its callback, so the callback uses JumpVrApplication.instance instead of this
              // fragment's context.
              profileInfoViewModel.requestBlock(profileViewModel.getUserIdx()) { blocked ->
                if (blocked) {
                  val userIdx = profileViewModel.profile.value?.userIdx ?: -1
                  val userNickname = profileViewModel.profile.value?.userNickname ?: ""
                  if (JumpVrApplication.instance != null && userIdx > -1) {
                    // Skipped when the profile is missing, because userIdx then falls back to -1;
                    // sendBroadcastSync delivers to receivers before it returns.
                    val intent: Intent = Intent("update_follow_state_action")
                    intent.putExtra("change_user_info", ChangeFriendItem(userIdx = userIdx, userNickName = userNickname, isFollowing = false))
                    LocalBroadcastManager.getInstance(JumpVrApplication.instance!!).sendBroadcastSync(intent)
                  }

                  AnalyticsTracker.getInstance(JumpVrApplication.instance).trackEvent("VIEW_PROFILE_BLOCK_BLOCKPOPUP_YES", null)
                  ToastManager.getInstance(JumpVrApplication.instance).showToastResource(R.string.crewmission_done_hide)
                }
              }
              this@apply.dismiss()
              this@BaseProfilePopupDialog.dismiss()
            }

            override fun onCancel(dialog: DialogInterface) {
              AnalyticsTracker.getInstance(requireContext())
                .trackEvent("VIEW_PROFILE_BLOCK_BLOCKPOPUP_NO", null)

              profileViewModel.enabled.value = true
              this@apply.dismiss()
            }
          }
          // The confirmation uses the lighter 0.4 dim regardless of isDimReduced.
          window?.setDimAmount(0.4f)
        }

        popupDialog?.show()
      }
    }
  }
}
