/*
 * Runs one UI or state action on a target, chosen by an integer kind, using an argument object.
 * The run method casts target and argument to the types that kind expects, so a mismatched pair
 * throws ClassCastException. Kind 8 shows a non-cancelable session-expiry dialog, 9 positions an
 * event theme list, 10 shows a reward dialog and restores touch input, 12 reports video mute
 * state, and 13 records a meetup user joining. Any other kind does nothing.
 */
package api.natsuite.natcorder

import android.content.Context
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ExpireSessionListener
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.MainActivity.ActivityCallbackImpl
import com.skt.jumpvr.activity.TodayShortFormActivity
import com.skt.jumpvr.adapter.EvtThemeAdapter
import com.skt.jumpvr.adapter.MyActionSurpriseAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.CommonDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.model.unity.ExpireSessionExit
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.model.unity.MuteVideo
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager

import app.prefs.SessionManager

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Kinds 11 and any unlisted value fall through with no effect.
        when (kind) {
            8 -> {
                val activity = target as MainActivity
                val exit = argument as ExpireSessionExit
                var userName: String? =
                    SessionManager.getInstance(activity).getLoginInfo()?.snsDisplayName
                // A missing display name becomes an empty string, so the invalid-token message
                // never formats the text "null".
                if (userName == null) {
                    userName = ""
                }
                // Existing dialogs are hidden before checkDialog is replaced, so an earlier dialog
                // is not left on screen under the new one.
                ActivityDialogs.hideCommonDialog()
                activity.dismissCheckDialog()
                val dialogData = TextDialog2.DialogData()
                // Only state 306 uses the user name. States 304 and 305 get their own strings, and
                // any other state reuses the 304 string.
                when (exit.getState()) {
                    306 -> dialogData.subtitle = activity.getString(R.string.invalid_token_error_popup, userName)
                    304 -> dialogData.subtitle = activity.getString(R.string.expire_token_error_popup)
                    305 -> dialogData.subtitle = activity.getString(R.string.empty_token_error_popup)
                    else -> dialogData.subtitle = activity.getString(R.string.expire_token_error_popup)
                }
                dialogData.cancelText = activity.getString(R.string.str_confirm)
                activity.checkDialog = CommonDialog(activity)
                val listner: ExpireSessionListener = ExpireSessionListener(activity, exit)
                activity.checkDialog.binding.setListener(listner)
                activity.checkDialog.bindData(dialogData)
                // The dialog cannot be cancelled, so only the ExpireSessionListener can close it.
                activity.checkDialog.setCancelable(false)
                activity.checkDialog.setFullScreen()
                activity.checkDialog.show()
            }
            9 -> {
                val activity: TodayShortFormActivity = target as TodayShortFormActivity
                val adapter: EvtThemeAdapter = argument as EvtThemeAdapter
                val llm: LinearLayoutManager = activity.binding.rlEventThemeList.getLayoutManager()
                        as LinearLayoutManager
                val mF: Int = llm.findFirstVisibleItemPosition()
                val mL: Int = llm.findLastVisibleItemPosition()

                // If the last item is already visible, scrolling the selected item to the top is
                // impossible. For example, with 10 items and 6 to 9 visible, a selection of 7
                // scrolls to item 9, while a selection of 3 causes no scroll.
                if (mL == adapter.getItemCount() - 1) {
                    if (adapter.selectedPosition >= mF) {
                        activity.binding.rlEventThemeList.scrollToPosition(adapter.getItemCount() - 1)
                    }
                } else {
                    // Otherwise the selected item is placed at the top edge with zero offset.
                    llm.scrollToPositionWithOffset(adapter.selectedPosition, 0)
                }
                // The list is shown only after its position is set, so no jump is seen.
                activity.binding.rlEventThemeList.setVisibility(View.VISIBLE)
            }
            10 -> {
                val item = target as MyActionSurpriseAdapter.RewardItemAnimator
                val adapter: MyActionSurpriseAdapter = argument as MyActionSurpriseAdapter
                item.showRewardDialog()
                // After the reward dialog opens, the window's FLAG_NOT_TOUCHABLE is cleared so it
                // accepts touches again.
                adapter.notifyDataSetChanged()
                (adapter.context as MainActivity).getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            12 -> {
                val unityManager: UnityManager = target as UnityManager
                val mute: MuteVideo = argument as MuteVideo
                val mode = unityManager.mainUnityViewModel.presentationTypeLiveData.getValue()
                // The toast is skipped only when the presentation type is 4. A null value still
                // shows it.
                if (mode == null || mode.toInt() != 4) {
                    ToastManager.getInstance(unityManager.activity).showToastResource(if (mute.isMute()) R.string.meetup_noti_mute_videosound else R.string.meetup_noti_unmute_videosound)
                }
                // The chat ban flag follows the mute state whether or not a toast was shown.
                UserRepository.getInstance(unityManager.activity).setChatBanFlag(mute.isMute())
            }
            13 -> {
                val unityManager = target as UnityManager
                val joinUser: MeetupRoomUser = argument as MeetupRoomUser
                val repo = UserRepository.getInstance(unityManager.activity)
                // The host index is posted only when the joining user is the master.
                if (joinUser.isMaster()) {
                    repo.hostIndexLiveData.postValue(joinUser.getConnectUid())
                }
                // The result of removing the user from the leave list is passed on to
                // onMeetupUserJoined.
                val removed = repo.removeAtLeaveUserList(joinUser)
                (unityManager.callback as ActivityCallbackImpl).onMeetupUserJoined(joinUser.getConnectUid(), removed)
                val data =
                    MeetupRoomEventData.createUserJoinEvent(joinUser.userNickname, joinUser.getConnectUid(), false)
                unityManager.mainUnityViewModel.addMeetupRoomEvent(data)
            }
        }
    }
}
