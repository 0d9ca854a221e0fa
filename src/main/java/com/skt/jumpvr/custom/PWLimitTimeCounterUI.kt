/*
 * Drives the password-entry UI during a retry lockout. It colors the message and the input box by
 * message type, shows one limit alert dialog at a time, and runs a once-per-second countdown taken
 * from the view model's retryDelaySeconds. When the countdown finishes, it dismisses the dialog,
 * re-enables input through the view model, resets the message, clears the field and raises the
 * keyboard. The dialog and timer live in public fields that these methods share, and cancel()
 * stops the timer.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.os.CountDownTimer
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.viewmodel.RoomMeetupJoinViewModel

class PWLimitTimeCounterUI(
    private val context: Context,
    private val etPWInput: EditText,
    private val tvMessage: TextView,
    private val window: Window?,
    private val passwordInputViewModel: RoomMeetupJoinViewModel
) {

    /**
     * The types differ only in text color and input background. ENABLE_INPUT and
     * DISABLE_INPUT_LIMIT_TIME share the ff3e3e border, while ENABLE_INPUT_NOT_PWD and
     * DISABLE_INPUT_LIMIT_TIME share the gray99 text.
     */
    enum class NotificationMessageType {
        ENABLE_INPUT,
        DISABLE_INPUT_LIMIT_TIME,
        ENABLE_INPUT_NOT_PWD
    }

    @JvmField var dialog: TextDialog2? = null
    @JvmField var countDownTimer: CountDownTimer? = null

    // 안내 문구와 유형별 글자색, 입력창 배경 설정
    fun showMessage(type: NotificationMessageType, message: String) {
        tvMessage.text = message
        when (type) {
            NotificationMessageType.ENABLE_INPUT -> {
                tvMessage.setTextColor(context.getColor(R.color.color_gray66))
                etPWInput.setBackgroundResource(R.drawable.corner_rect_ff3e3e_13dp)
            }
            NotificationMessageType.ENABLE_INPUT_NOT_PWD -> {
                tvMessage.setTextColor(context.getColor(R.color.color_gray99))
                etPWInput.setBackgroundResource(R.drawable.corner_rect_gray_13dp)
            }
            NotificationMessageType.DISABLE_INPUT_LIMIT_TIME -> {
                tvMessage.setTextColor(context.getColor(R.color.color_gray99))
                etPWInput.setBackgroundResource(R.drawable.corner_rect_ff3e3e_13dp)
            }
        }
    }


    fun clearInput() {
        etPWInput.setText("")
        // Resets the view model's message as well as the typed text.
        passwordInputViewModel.message.value = ""
    }
    fun showLimitDialog() {
        val data = TextDialog2.DialogData().apply {
            val alertMsg = context.getString(R.string.label_alert_pw_limit_limit_wait)
            subtitle = alertMsg
            cancelText = context.getString(R.string.label_confirm)
        }

        // onCancel dismisses the dialog and reopens the keyboard only while a dialog is held, and
        // it nulls the field either way. onConfirm does nothing, since the dialog data sets only a
        // cancel button text.
        val listener = object : TextDialog2.ActionListener {
            override fun onCancel() {
                dialog?.let {
                    it.dismiss()
                    keyboardShow(this@PWLimitTimeCounterUI)
                }
                dialog = null
            }
            override fun onConfirm() {}
        }

        // A dialog that is already showing is dismissed before the field is overwritten, so at
        // most one limit dialog stays on screen.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        dialog = TextDialog2(context).apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            bindData(data)
            binding.setListener(listener)
            setCancelable(true)
            // The user can cancel the dialog, but a touch outside it does not close it.
            setCanceledOnTouchOutside(false)
        }
        dialog?.show()
    }

    /** Stops a running countdown (ResultObserver restarts it on new input). */
    fun cancel() {
        // CountDownTimer.cancel does not run onFinish, so input stays disabled and the message is
        // not reset until something else changes them.
        countDownTimer?.cancel()
    }

    fun startCountDown() {

        val delaySeconds = passwordInputViewModel.retryDelaySeconds
        // With a delay of zero or less, no timer is created and countDownTimer keeps its previous
        // value.
        if (delaySeconds > 0) {
            countDownTimer = object : CountDownTimer(delaySeconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds the remaining seconds up. For example, 4300 ms gives 4 + 1 = 5, while
                    // exactly 4000 ms gives 4, so the display never reads 0 while time remains.
                    val remainTime: Long = (millisUntilFinished / 1000) + (if ((millisUntilFinished % 1000L) > 0) 1 else 0)
                    showMessage(NotificationMessageType.DISABLE_INPUT_LIMIT_TIME, context.getString(R.string.password_input_error_limit_time, remainTime))
                }

                override fun onFinish() {
                    dialog?.dismiss()
                    //입력창 다시 활성화
                    passwordInputViewModel.setPasswordInputDisabled(false)
                    //타이머 초기화 문구
                    showMessage(NotificationMessageType.ENABLE_INPUT, context.getString(R.string.password_input_noti))
                    clearInput()
                    keyboardShow(this@PWLimitTimeCounterUI) //키보드 노출
                }
            }.start()
        }
    }

    //키보드 노출
    companion object {
        @JvmStatic
        fun keyboardShow(ui: PWLimitTimeCounterUI) {
            // Focus is requested before the IME is shown so the keyboard targets etPWInput;
            // without a window, only the focus changes.
            ui.etPWInput.requestFocus()
            ui.window?.let { win ->
                WindowInsetsControllerCompat(win, ui.etPWInput).show(WindowInsetsCompat.Type.ime())
            }
        }
    }

}
