/*
 * Pairs a target object with an action code as a Runnable, so that one UI action can be handed to
 * anything that runs a Runnable and performed later. The code in a fixes the type that b must
 * have, and a mismatched pair fails with ClassCastException inside run.
 */
package androidx.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.RoomMeetupCreateActivity
import com.skt.jumpvr.activity.MainActivityCallback
import com.skt.jumpvr.activity.MyRoomEnterRoomCallback
import com.skt.jumpvr.dialog.AnimatedLoadingDialog
import com.skt.jumpvr.model.dataset.response.AvatarMemberList
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

import app.databinding.RewardDialogBinding
import app.prefs.SessionManager

/**
 * Runs one of several posted actions, chosen by [a], on the target object [b].
 */
class g_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Runnable {

    /**
     * Codes 0 and 8 to 11 have their own branches, and every other code treats b as an
     * AnimatedLoadingDialog.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (a) {
            0 -> (b as ComponentActivity).invalidateMenu()
            8 -> (b as BaseActivity).showAppFinishDialog()
            9 -> {
                val activity = b as MainActivity
                SessionManager.getInstance(activity).loginInfo.userIdx.let {
                    // A ViewModelProvider scoped to the activity gives back the same
                    // AvatarMyRoomViewModel on later runs; the user index from the session's login
                    // info is passed along with success and error callbacks.
                    ViewModelProvider(activity).get(AvatarMyRoomViewModel::class.java)
                        .initMyAvatarItemList(it,
                            MyRoomEnterRoomCallback(activity) as (Int, String, AvatarMemberList) -> Unit,
                            MainActivityCallback(activity, 1) as (Throwable) -> Unit)
                }
            }
            10 -> {
                // This local b shadows the field for the rest of the branch.
                val b = this.b as RoomMeetupCreateActivity
                (b.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager).showSoftInput(b.binding.meetRoomCreateMeetuptit, 0)
            }
            11 -> (b as RewardDialogBinding).rewardAnimation.playAnimation()
            else -> (b as AnimatedLoadingDialog).clearSelfRef()
        }
    }
}
