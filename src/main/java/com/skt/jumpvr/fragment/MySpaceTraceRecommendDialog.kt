/*
 * A dialog offers three choices about creating a trace and posts the tapped choice to the parent
 * fragment manager as a fragment result with an integer command: 1 only after a successful write,
 * 2 or 3 at once. The view model is built in onViewCreated from the host activity's space user
 * index, and the confirm button relies on it. View creation also records in shared preferences
 * that the target user's popup was shown, in a list kept per day. Dismissal clears any unread
 * result under the shared key.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.databinding.MySpaceTraceDialogBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.model.dataset.TodayVisitDialogHistory
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModelFactory
import java.lang.ref.WeakReference
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MySpaceTraceRecommendDialog() : AppCompatDialogFragment() {

    // Kept in the arguments, so a dialog the fragment manager rebuilds still has it.
    constructor(hostNickName: String) : this() {
        arguments = bundleOf("hostNickName" to hostNickName)
    }

    /**
     * Read from the arguments on each access. It is an empty string when the argument is absent,
     * as with a dialog made by the no-argument constructor.
     */
    private val hostNickName get() = requireArguments().getString("hostNickName").orEmpty()

    companion object {
        // Command 0 stands for no action. This dialog itself posts only 1, 2 or 3.
        const val COMMAND_NONE = 0
    }

    /**
     * Set in onCreateDialog. The weak reference does not keep the dialog reachable after it is
     * gone.
     */
    var dialogRef: WeakReference<Dialog>? = null
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MySpaceTraceDialogBinding
    /**
     * Assigned in onViewCreated. The confirm button needs it, so it must be set before any tap.
     */
    private lateinit var mySpaceTraceViewModel: MySpaceTraceViewModel

    private val buttonCallback = object : ButtonCallback {
        override fun onClick(view: View) {
            // When DeviceUtil.isDoubleClickDefault() reports true, the tap is dropped and nothing
            // is tracked, written or posted.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            val id = view.id
            if (id == R.id.button_confirm) {
                AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("TAP_FOOTPRINT_CREATE_START")
                AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("TAP_FOOTPRINT_CREATE_SAVE")

                // The write runs in a lifecycle-scoped coroutine. The result with command 1 is
                // posted and the dialog dismissed only after the write succeeds; a failure shows
                // the failure message and leaves the dialog open, as the input dialog does.
                lifecycleScope.launch {
                    // A failed Result (getOrNull gives null), a null success flag and a false flag
                    // all count as failure. Only an exact true goes on.
                    if (mySpaceTraceViewModel.write(null).getOrNull()?.isSuccess != true) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.toast_notice_trace_failure)
                        return@launch
                    }

                    setFragmentResult("resultMySpaceTraceRecommendDialogFragment", bundleOf("extraCommand" to 1))
                    dismiss()
                }

            } else if (id == R.id.button_one_touch_create) {
                AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("TAP_FOOTPRINT_CREATE_START")
                // Posts command 2 without any write here, leaving the next step to whoever listens
                // for the result.
                setFragmentResult("resultMySpaceTraceRecommendDialogFragment", bundleOf("extraCommand" to 2))
                dismiss()

            } else if (id == R.id.button_later) {
                // Unlike the other two buttons, this uses trackEvent, not trackRoomEvent.
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FOOTPRINT_INDUCE_POPUP_LATER", null)
                setFragmentResult("resultMySpaceTraceRecommendDialogFragment", bundleOf("extraCommand" to 3))
                dismiss()
            }
        }
    }

    interface ButtonCallback {
        fun onClick(view: View)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogWindowUtil.setupWindow(dialog)
        dialogRef = WeakReference(dialog)
        // The !! assumes the dialog made by super already has a window. The runnable runs 330 ms
        // later on the decor view.
        dialog.window!!.decorView.postDelayed(DelayedActionRunnable(this, 7), 330L)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MySpaceTraceDialogBinding.inflate(inflater)
        // Below Android 9 (API 28), the root is made focusable in code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.root.isFocusable = true
            binding.root.isFocusableInTouchMode = true
        }
        // Data binding routes the layout's button clicks to buttonCallback.
        binding.setDialogCallback(buttonCallback)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without this, a listener registered later could still receive the stored command.
        parentFragmentManager.clearFragmentResult("resultMySpaceTraceRecommendDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close it. Only the three buttons dismiss it.
        setCancelable(false)
        // The view model is scoped to this fragment. The cast throws if the host activity is not
        // MainActivity.
        mySpaceTraceViewModel = ViewModelProvider(
            this,
            MySpaceTraceViewModelFactory((requireActivity() as MainActivity).mainViewModel.spaceUserIdx.toInt(), UserRepository.getInstance(requireContext()))
        ).get(MySpaceTraceViewModel::class.java)

        // Remember that this user's popup was shown today
        val userNo = mySpaceTraceViewModel.targetUserNo
        var historyTemp: TodayVisitDialogHistory? = null
        val history = AppPreferences.preferences.getString("MYSPACE_TRACE_DIALOG_HISTORY", null)
        // A null or empty stored string leaves historyTemp null, which leads to the fresh-list
        // branch.
        if (!TextUtils.isEmpty(history))
            historyTemp = JsonHelper.parseObject(history, TodayVisitDialogHistory::class.java)

        // Today's history keeps its timestamp and gains this user. Anything else is replaced. For
        // example, a stored yesterday entry with [5] becomes the current time with [userNo].
        if (historyTemp != null && historyTemp.isTodayHistory()) {
            val userList = historyTemp.userList
            userList.add(userNo)

            val todayHistory = TodayVisitDialogHistory(historyTemp!!.long, userList)
            val preferencesEditor = AppPreferences.preferences.edit()
            preferencesEditor.putString("MYSPACE_TRACE_DIALOG_HISTORY", JsonHelper.toJson(todayHistory))
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            preferencesEditor.apply()

        } else {
            val userList = ArrayList<Int>()
            userList.add(userNo)

            val todayHistory = TodayVisitDialogHistory(System.currentTimeMillis(), userList)
            val preferencesEditor = AppPreferences.preferences.edit()
            preferencesEditor.putString("MYSPACE_TRACE_DIALOG_HISTORY", JsonHelper.toJson(todayHistory))
            preferencesEditor.apply()
        }

        // Shows the host nickname from the arguments in the layout's pending text.
        binding.setPendingText(hostNickName)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_FOOTPRINT_INDUCE_POPUP", null)
    }
}
