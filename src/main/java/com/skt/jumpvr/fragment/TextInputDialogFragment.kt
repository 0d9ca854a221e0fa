/*
 * Text input dialog that returns its text through the fragment result API and watches for the soft
 * keyboard closing. On each insets change it records the keyboard's bottom inset and checks the
 * input method state and two visible display frames to decide whether the keyboard closed. Once it
 * has closed, it posts a deferred action whenever the inset matches again. showKeyboard resets
 * this state.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.setFragmentResult
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import com.skt.jumpvr.R
import com.skt.jumpvr.util.ext.EmptyTextClearWatcher

class TextInputDialogFragment : InputDialogFragment() {
    /**
     * Read from the arguments with a default of true; when false, an EmptyTextClearWatcher is
     * attached in onViewCreated.
     */
    var firstBlankText = true
    /**
     * Bottom inset recorded while the input method is active for a view other than the input view,
     * and compared with each new inset.
     */
    var keyboardBottom = 0
    /**
     * Once set, every later insets change whose bottom still equals keyboardBottom posts the
     * deferred work again.
     */
    var imeClosed = false

    override fun postShowKeyboard() {
        binding.inputView.postDelayed(HotMeetupCommitCallback(this, 10), 200L)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        firstBlankText = if (null != arguments) requireArguments().getBoolean("extraFirstBlankText") else true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(true)
        if (!firstBlankText) {
            binding.inputView.addTextChangedListener(EmptyTextClearWatcher())
        }
        binding.inputView.setOnKeyPreImeListener(FragmentCallbackRouter(this, CALLBACK_DISMISS_KEYBOARD))
    }

    override fun cancel() {
    }

    override fun submitInput(input: String) {
        // Disables submit, then publishes success and the text under resultInputDialogFragment
        // before dismissing.
        setSubmitEnabled(false)
        setFragmentResult(
            "resultInputDialogFragment",
            bundleOf(
                "resultSuccess" to true,
                "extraCustomInputText" to input,
            ),
        )
        dismissDialog()
    }

    override fun onWindowInsetsChanged(
        window: Window,
        insets: WindowInsetsCompat,
    ) {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 시스템 바와 키보드 영역
        val systemInsets: Insets = insets.getInsets(15)
        val rect1 = Rect()
        val rect2 = Rect()

        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect1)
        dialog?.window?.decorView?.getWindowVisibleDisplayFrame(rect2)

        if (inputMethodManager.isActive && !binding.inputView.isInputMethodTarget) {
            keyboardBottom = systemInsets.bottom
        }

        // Example: with keyboardBottom at 48 and a close already detected, a new bottom inset of
        // 48 posts the deferred work, but a bottom of 900 does not.
        if (imeClosed && keyboardBottom == systemInsets.bottom) {
            postDeferredWork()
        }

        // This check runs after the posting step, so a close is detected on one call and acted on
        // in a later one. A close counts when the bottom inset equals keyboardBottom and either
        // the input method is inactive or the dialog frame ends above the activity frame.
        if (!imeClosed && isImeClosed(
                inputMethodManager,
                keyboardBottom,
                systemInsets,
                rect1,
                rect2,
            )
        ) {
            imeClosed = true
        }
    }

    /** 키보드가 닫힌 상태인지 판단 */
    private fun isImeClosed(
        inputMethodManager: InputMethodManager,
        keyboardBottom: Int,
        systemInsets: Insets,
        rect1: Rect,
        rect2: Rect,
    ): Boolean =
        !inputMethodManager.isActive && keyboardBottom == systemInsets.bottom ||
            keyboardBottom == systemInsets.bottom && rect2.bottom < rect1.bottom


    private fun postDeferredWork() {
        binding.inputView.postDelayed(
            DeferredFragmentAction(this, 3), 500L)
    }

    override fun showKeyboard() {
        super.showKeyboard()
        // 키보드를 열 때 초기화
        imeClosed = false
    }

    override fun getTheme(): Int = DIALOG_THEME

    companion object {
        /**
         * Callback id passed to FragmentCallbackRouter for the pre-IME key listener.
         */
        const val CALLBACK_DISMISS_KEYBOARD: Int = 6
        const val DIALOG_THEME: Int = R.style.text_input_dialog
    }
}
