/*
 * Lets one object serve as many callback interfaces, so a single instance can be passed to
 * dialogs, inset listeners, refresh layouts, activity-result launchers and a repository, and each
 * call is forwarded to a specific fragment. In the methods with more than one use, the
 * constructor's command chooses which fragment type the stored fragment is cast to and which of
 * its methods runs. handleKeyPreIme, get, onClose and onComplete ignore the command and always
 * cast to one type. The caller must pair each command with a matching fragment, because every cast
 * uses `as` and throws ClassCastException on a mismatch. No state is kept apart from the two
 * constructor values.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Supplier
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import callback.InputResultCallback
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher
import com.skt.jumpvr.model.dataset.PointList
import com.skt.jumpvr.model.dataset.response.nft.BuyItemResult
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.FileUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import java.io.File

/**
 * Routes several callback interfaces to fragment methods, selected by [command].
 */
class FragmentCallbackRouter(private val fragment: Fragment, private val command: Int) :
    InputResultCallback<Any?, Any?>, OnApplyWindowInsetsListener, MeetupRoomFragment.CloseListener,
    Supplier<Any>, EmojiEditTextCursorWatcher.OnKeyPreImeListener, ActivityResultCallback<Any>,
    CustomSwipeRefreshLayout.n_2, MeetUpRoomRepository2.OnCompleteListener {
    /**
     * Command 0 passes a nickname result to MySpaceInfoEditFragment. Any other command treats the
     * pair as an integer result code and a string payload for CostumeFragment. A null code, or any
     * code other than 11, 21, 99 and 31, matches no branch, so nothing happens beyond the two log
     * lines.
     */
    override fun accept(isSucceeded: Any?, result: Any?) {
        when (command) {
            0 -> {
                (fragment as MySpaceInfoEditFragment).let { it.onNicknameResult(
                    it,
                    isSucceeded as Boolean,
                    result as String
                ) }
            }
            else -> {
                val costumeFragment = fragment as CostumeFragment
                val resultCode = isSucceeded as Int?
                val resultData = result as String?
                LogUtil.logDebug(CostumeFragment.TAG, "== NFT isSucceeded $resultCode")
                LogUtil.logDebug(CostumeFragment.TAG, "== NFT result $resultData")
                when (resultCode) {
                    // Code 11 reloads the page and pushes 1 and then 2 into tabRefresh, so its
                    // observers see each value. It switches to menu tab 2 only when the payload
                    // parses into a BuyItemResult whose neededToMoveAtMyTab is set; a null parse
                    // skips the switch.
                    11 -> {
                        costumeFragment.updatePage()
                        costumeFragment.viewModel.tabRefresh.setValue(1)
                        costumeFragment.viewModel.tabRefresh.setValue(2)
                        val resultItem = BuyItemResult.parse(resultData)
                        resultItem?.apply {
                            if (this.neededToMoveAtMyTab) {
                                costumeFragment.viewModel.changeMenuTab(
                                    2
                                )
                            }
                        }
                    }

                    // Code 21 pushes only the value 2 and does not reload the page.
                    21 -> {
                        costumeFragment.viewModel.tabRefresh.setValue(2)
                    }

                    // Code 99 calls sendSelectItem with a null item and false, and does not read
                    // the payload.
                    99 -> {
                        costumeFragment.sendSelectItem(null, false)
                    }

                    // Code 31 carries point data as JSON. A parse exception is only printed, and
                    // pointList is not set.
                    31 -> {
                        try {
                            // parsing
                            val pointInfo =
                                JsonHelper.parseObject(resultData, PointList::class.java)
                            costumeFragment.viewModel.pointList.setValue(pointInfo)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Command 8 reloads MySpaceTraceFragment's list. Every other command forwards a refresh
     * request through ProfileFragmentV2's listener.
     */
    override fun c() {
        when (command) {
            8 -> {
                (fragment as MySpaceTraceFragment).refreshList()
            }
            else -> {
                (fragment as ProfileFragmentV2).listener.onRefreshRequested()
            }
        }
    }

    override fun handleKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        val dialogFragment = fragment as TextInputDialogFragment
        // Only the release of the back key dismisses the dialog and reports the event as handled.
        // The key press itself, any other key and a null event all return false, so normal
        // handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            dialogFragment.dismissDialog()
            return true
        }
        return false
    }

    /**
     * The value is read from KpopHotelFragment's receiver holder on every call and is not cached.
     */
    override fun get(): Any {
        val kpopFragment = fragment as KpopHotelFragment
        return kpopFragment.getReceiverHolder().get()
    }

    /**
     * Both branches return CONSUMED, so the insets are not passed on to child views.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (command) {
        1 -> {
            val replyDialog = fragment as CommentReplyInputDialog
            // The bottom inset replaces only the bottom padding of the input layout; the left, top
            // and right paddings keep their current values.
            val bottomInset = insets.getInsets(15).bottom
            val container: ViewGroup = replyDialog.binding.inputLayout
            container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                bottomInset
            )
            WindowInsetsCompat.CONSUMED
        }
        else -> {
            val dialogFragment = fragment as InputDialogFragment
            val currentPadding = dialogFragment.binding.okButton.paddingBottom
            val bottomInset = insets.getInsets(15).bottom
            // The keyboard is shown and focus is posted to the input only when the OK button has
            // no bottom padding and the bottom inset is zero. configureSoftInput runs on every
            // inset pass regardless.
            if (currentPadding == 0 && bottomInset == 0) {
                dialogFragment.showKeyboard()
                dialogFragment.postFocusInput()
            }
            dialogFragment.configureSoftInput()
            WindowInsetsCompat.CONSUMED
        }
    }
    /**
     * Command 7 checks a picked image for MomentSettingFragment, command 10 ignores the result,
     * and every other command records the C004 consent choice for SettingFragment. In both
     * handling branches, a result other than RESULT_OK changes nothing.
     */
    override fun onActivityResult(result: Any) {
        when (command) {
            7 -> {
                val momentFragment = fragment as MomentSettingFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val uri = activityResult.data?.data
                    val type = FileUtil.getPath(momentFragment.requireActivity(), uri)
                    // A null path counts as invalid, so the failure message appears for it and for
                    // a known path that is not an image or is 15 MB or larger.
                    val isValidFile = if (type != null) {
                        // Integer division rounds the size down to whole megabytes. A 15.9 MB file
                        // gives 15 and is rejected, while a 14.99 MB file gives 14 and passes. A
                        // missing file has length 0 and passes the size check.
                        val size =
                            File(type).length() / (1024 * 1024)
                        AppUtils.isImageFile(type) && size < 15
                    } else {
                        false
                    }
                    if (type == null || (type.isNotEmpty() && !isValidFile)) {
                        val msg = momentFragment.getString(R.string.unsupported_file_format)
                        momentFragment.showMessageDialog(msg)
                    } else {
                        // The default-image flag is cleared before the custom path is stored, and
                        // notifyDataSetChanged then rebinds every row of the title image list.
                        momentFragment.viewModel.useDefaultImage.setValue(false)
                        // The earlier check keeps a null path out of this branch.
                        momentFragment.viewModel.setCustomImage(type!!)
                        momentFragment.binding.titleImageList.adapter?.notifyDataSetChanged()
                    }
                }
            }

            10 -> {
                // ProfileMomentFragment does not use this result.
            }

            else -> {
                val settingFragment = fragment as SettingFragment
                val activityResult = result as ActivityResult
                Log.d(
                    "SettingFragment",
                    "SettingFragment personal_infomation_choice_use observe : " + activityResult.resultCode
                )
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val term = settingFragment.termsByCode["C004"]
                    // A term missing from termsByCode stays missing; nothing new is created for
                    // it.
                    if (term != null) {
                        // The extra defaults to false, so a RESULT_OK result without it stores N.
                        // A RESULT_OK result with no intent at all throws at data!!.
                        term.agreeYn = if (activityResult.data!!
                                .getBooleanExtra(
                                    "personal_informaion_coice_use",
                                    false
                                )
                        ) "Y" else "N"
                        // The same object is put back under C004 and replaces itself.
                        settingFragment.termsByCode.put("C004", term)
                    }
                }
            }
        }
    }

    override fun onClose() {
        val ifhomeFragment = fragment as IfhomeFragment
        ifhomeFragment.hideDonationSettingView(false)
    }

    override fun onComplete() {
        val fragment = fragment as SpecialLandFragment
        val code = MeetUpRoomRepository2.getInstance().statusCode.value
        // A missing status code becomes -1 before the lookup, and any status other than VALID
        // closes the bottom dialog.
        val statusCode = code ?: -1
        val status = TokenStatus.fromCode(statusCode)
        if (status != TokenStatus.VALID) {
            fragment.dismissBottomDialog()
        }
        // On every completion, a SpecialLandRunnable with argument 1 is posted to the main thread
        // 500 ms later, whether or not the dialog was closed.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(SpecialLandRunnable(fragment, 1), 500)
    }
}
