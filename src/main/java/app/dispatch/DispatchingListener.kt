/*
 * Forwards callbacks from several listener interfaces to one target object, choosing the behaviour
 * by the kind number fixed at construction and casting target to the type that kind expects. Each
 * shown override acts on a single kind and does nothing for any other. Each kind must be paired
 * with a target of the matching type, because a mismatch throws ClassCastException at the cast.
 */
package app.dispatch

import android.app.Activity
import android.view.View
import callback.InputResultCallback
import com.lanrania.sdk.iap.IapResult
import com.lanrania.sdk.iap.IapResultListener
import com.skt.jumpvr.activity.MomentGalleryMultipleSelectActivity
import com.skt.jumpvr.activity.ReportActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.DialogCallbacks2
import com.skt.jumpvr.dialog.ProfileCardDialog
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.billing.onestore.OneStorePurchaseManager

/**
 * R8-merged listener: one class standing for several callbacks, each constructed as
 * (target, kind). 10: IfmeCardActivity's profile card save listener (SaveCardObserver reads target);
 * 15: ReportActivity's view callback; 17: DialogCallbacks2's message input result; 19: the dismiss of
 * UnityManager's join-failure dialog; 20: the ONE store login flow of OneStorePurchaseManager.
 */
class DispatchingListener(val target: Any, val kind: Int) :
    ProfileCardDialog.DialogCallback,
    ReportActivity.ReportBindingHandler,
    MomentGalleryMultipleSelectActivity.SelectionListener,
    InputResultCallback<Boolean, String>,
    ActivityDialogs.DismissListener,
    IapResultListener {

    /**
     * For kind 15, the clicked view's id is compared with the report screen's back and save
     * buttons, and any other view only hides the keyboard.
     */
    override fun onClick(view: View) {
        when (kind) {
            15 -> {
                val activity = target as ReportActivity
                when (view.id) {
                    activity.binding.reportBackButton.id -> activity.finish()
                    activity.binding.reportSaveButton.id -> {
                        // Returns early when DeviceUtil reports a double click, so a quick second
                        // tap does not send a second report.
                        if (DeviceUtil.isDoubleClickDefault()) return
                        activity.hideKeyboard()
                        // The typed reason is sent only when the "others" type is checked.
                        val msg = if (activity.binding.reportOthersButton.isChecked)
                            activity.binding.reportOthersEdit.text.toString() else null
                        // The result LiveData is observed with the activity as lifecycle owner, so
                        // the observer stops when the activity is destroyed.
                        activity.viewModel.report(activity, activity.reportType, activity.userIdx, msg,
                            0L, activity.talkNo, activity.talkReplyNo, 0L, true)
                            .observe(activity) { result ->
                                if (result.take() == 200) {
                                    // Only a result of 200 closes the screen with success, and any
                                    // other value leaves it open.
                                    activity.setResult(Activity.RESULT_OK)
                                    activity.finish()
                                }
                            }
                    }
                    else -> activity.hideKeyboard()
                }
            }
        }
    }

    /**
     * For kind 17, a confirmed input is written to the donation view model's LiveData, and a
     * declined one changes nothing.
     */
    override fun accept(confirmed: Boolean, text: String) {
        when (kind) {
            17 -> {
                val dialog = target as DialogCallbacks2
                if (confirmed) {
                    dialog.donateViewModel.stringLiveData.value = text
                }
            }
        }
    }

    override fun onDismiss() {
        when (kind) {
            // Dismissing the dialog is reported to the manager's callback as a cancelled room
            // entry.
            19 -> (target as UnityManager).callback.onEnterRoomCancelled()
        }
    }

    override fun onResponse(iapResult: IapResult) {
        when (kind) {
            20 -> {
                val manager = target as OneStorePurchaseManager
                LogUtil.logDebug(OneStorePurchaseManager.logTag, "launchLoginFlowAsync isSuccess = ${iapResult.isSuccess}")
                // A completed login retries the connection that needed it.
                if (iapResult.isSuccess) {
                    manager.connect()
                }
            }
        }
    }
}
