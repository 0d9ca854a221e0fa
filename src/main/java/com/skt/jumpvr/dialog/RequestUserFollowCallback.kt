/*
 * Callback for a follow request's result. When the dialog still has a live view and binding and
 * the profile is non-null, it broadcasts a follow-state change with isFollowing true, stores the
 * profile in the dialog's profileViewModel and shows a delayed toast with the nickname. A null
 * profile or a torn-down dialog is ignored.
 */
package com.skt.jumpvr.dialog

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.ChangeFriendItem

internal class RequestUserFollowCallback(
  private val dialog: BaseProfilePopupDialog<*>
) : (Profile?) -> Unit {

  override fun invoke(profile: Profile?) {
    if (dialog.isViewAlive() && dialog._binding != null && profile != null) {
      val userIdx = profile.userIdx
      val userNickname: String = profile.userNickname
      // A negative index skips only the broadcast; the view model update and the toast still run.
      if (JumpVrApplication.instance != null && userIdx > -1) {
        val intent: Intent = Intent("update_follow_state_action")
        intent.putExtra("change_user_info", ChangeFriendItem(userIdx = userIdx, userNickName = userNickname, isFollowing = true))
        LocalBroadcastManager.getInstance(JumpVrApplication.instance!!).sendBroadcastSync(intent)
      }
      dialog.profileViewModel.profile.value = profile
      ToastManager.getInstance(dialog.requireContext()).showToastDelayed(dialog.getString(R.string.homeroom_done_follow, profile.userNickname))
    }
  }
}
