/*
 * Shows a text input dialog and reports its outcome once, through resultCallback, as a confirmed
 * flag plus text. onCreate reads the initial text, hint, length limit, button labels and two flags
 * from the arguments, and onCreateView and onViewCreated bind these to the views and wire up
 * keyboard handling. OK, cancel, reset and the keyboard's Enter/Go action each set textConfirmed
 * and then call submit, which reports the result, clears the extra padding and dismisses the
 * dialog. The binding's inputEnabled value gates the confirming paths, and a window-inset listener
 * pads the layout above the soft keyboard while it is open.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import callback.InputResultCallback
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.IflandTextUtil
import com.skt.jumpvr.util.LogUtil
import app.databinding.FragmentMeetupRoomInputDialogBinding as ChatInputBinding

class ChatInputDialogFragment : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView, so calling submit, setClearButtonVisible or onDismiss before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChatInputBinding
    /**
     * Receives (confirmed, text) once per submit; when it is null, the dialog still dismisses and
     * nothing is reported.
     */
    var resultCallback: InputResultCallback<in Boolean, in String>? = null

    /**
     * Each path sets this just before calling submit, and it decides whether the typed text or an
     * empty string is reported.
     */
    private var textConfirmed = false

    /**
     * Passed to the input filter in onCreateView.
     */
    private var maxLength = 0
    /**
     * When set, the dialog opens with input disabled and a watcher is attached; see the end of
     * onViewCreated.
     */
    private var disableBeforeInput = false
    private var disableWhenEmpty = false

    var mainHandler = Handler(Looper.getMainLooper())
    var inputText = ""
    var hintText = ""
    private var leftButtonText = ""
    private var rightButtonText = ""

    interface ClickListener {
        fun onClick(view: View)
    }

    val clickListener = object: ClickListener {
        override fun onClick(view: View) {
            if(DeviceUtil.isDoubleClickDefault()) return

            when(view.id) {
                R.id.btn_cancel -> {
                    // The cancel button reports false with empty text.
                    textConfirmed = false
                    submit()
                }
                R.id.btn_ok -> {
                    // The OK button only submits the typed text while input is enabled;
                    // otherwise the tap is ignored.
                    if (binding.inputEnabled == true) {
                        textConfirmed = true
                        submit()
                    }
                }
                // Reset reports exactly as cancel does: false with empty text.
                R.id.btn_reset -> {
                    textConfirmed = false
                    submit()
                }
            }
        }
    }

    /**
     * Example: with "hi" typed and OK tapped, the callback gets (true, "hi"); after cancel or
     * reset it gets (false, ""). The bottom padding added by the inset listener is cleared before
     * dismissing.
     */
    fun submit() {
        inputText = if (textConfirmed)
            binding.input.text.toString()
        else ""

        resultCallback?.accept(textConfirmed, inputText)

        with (binding.chatLayout) {
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }

        dismissAllowingStateLoss()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, tag)
    }

    /**
     * Despite its name, this sets inputEnabled, which is the value that gates OK and the Enter/Go
     * submit.
     */
    fun setClearButtonVisible(visible: Boolean) {
        binding.inputEnabled = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2132083006)

        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }

        // newInstance supplies an empty bundle, so the string values fall back to the resource
        // defaults here and both flags read false.
        inputText = arguments?.getString("strParam").orEmpty()
        hintText = arguments?.getString("hintParam") ?: getString(R.string.meetup_setting_chat_input_placeholder)
        maxLength = arguments?.getInt("maxLengthParam") ?: 50
        disableBeforeInput = arguments?.getBoolean("disableBeforeInputParam") ?:false
        disableWhenEmpty = arguments?.getBoolean("disableWhenEmptyParam") ?: false
        // The left text is shown on btnOk and the right text on btnCancel (see onCreateView).
        leftButtonText = arguments?.getString("leftButtonTextParam") ?: requireActivity().getString(com.skt.jumpvr.R.string.str_done)
        rightButtonText = arguments?.getString("rightButtonTextParam") ?: requireActivity().getString(com.skt.jumpvr.R.string.str_cancel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                // Not-touch-modal lets touches outside the dialog window reach the windows behind
                // it, while 0.4 dims them.
                setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

                setDimAmount(0.4f)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChatInputBinding.inflate(inflater)

        binding.btnOk.text = leftButtonText
        binding.btnCancel.text = rightButtonText

        binding.viewModel = clickListener

        IflandTextUtil().setFilter(binding.input, maxLength, null)

        return binding.root
    }

    /**
     * The keyboard is hidden with the input's window token before super.onDismiss, while the view
     * is still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // hideKeyboard
        LogUtil.logDebug(TAG, "hideKeyboard")
        binding.input.clearFocus()
        context?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.input.windowToken, 0)
        }

        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        // 딜레이 후 입력창 포커스 요청
        binding.input.run {
            postDelayed({
                binding.input.requestFocus()
            }, 200L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        binding.input.setText(inputText)
        binding.input.setHint(hintText)

        binding.btnOk.run {
            setSingleLine(true)
            setEllipsize(TextUtils.TruncateAt.MARQUEE)
            setSelected(true)
            setMarqueeRepeatLimit(-1)
        }

        binding.btnCancel.run {
            setSingleLine(true)
            setEllipsize(TextUtils.TruncateAt.MARQUEE)
            setSelected(true)
            setMarqueeRepeatLimit(-1)
        }

        // 키보드 이벤트 관련 처리 ...
        binding.input.run {

            // 하드웨어 키패드 관련
            setOnKeyListener { _, keyCode, keyEvent ->
                return@setOnKeyListener when (keyCode) {
                    // Consuming the hardware Enter key here keeps it from reaching the field, so
                    // submitting is left to the editor-action listener.
                    KeyEvent.KEYCODE_ENTER -> true
                    else -> false
                }
            }

            // 소프트 키패드의 엔터키 뿐만 아니라 하드웨어 키패드의 엔터키 확인을 위해 구현
            setOnEditorActionListener { _, actionId, event ->

                if (actionId == EditorInfo.IME_ACTION_GO || event == null || event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {

                    // && binds tighter than ||, so the branch runs for Go, for a null event, or
                    // for an Enter key-down. Both flag branches confirm only while inputEnabled is
                    // true; with neither flag set, any of these actions submits.
                    when {
                        disableBeforeInput -> {
                            if (binding.inputEnabled == true) {
                                textConfirmed = true
                                submit()
                            }
                        }
                        disableWhenEmpty -> {
                            if (binding.inputEnabled == true) {
                                textConfirmed = true
                                submit()
                            }
                        }
                        else -> {
                            textConfirmed = true
                            submit()
                        }
                    }
                }

                // Returning false leaves the default editor-action handling in place.
                return@setOnEditorActionListener false
            }

        }

        (binding.input.text as Editable).run { Selection.setSelection(this, length) }

        dialog?.window?.apply {

            // On API 30 and later, the window draws edge to edge and hides the status bar; on
            // older versions, it leaves fullscreen and resizes for the keyboard instead.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(this, false)
                WindowInsetsControllerCompat(this, decorView).apply {
                    hide(WindowInsetsCompat.Type.statusBars())
                }
            } else {
                this.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }


            ViewCompat.setOnApplyWindowInsetsListener(this.decorView) { view, windowInsetCompat ->

                with (binding.chatLayout) {

                    // Example: parent 2000 px, layout 1200 px gives a difference of 800, which
                    // exceeds 100 and becomes the bottom padding; a difference of 60 resets the
                    // padding to 0.
                    val heightDiff = (parent as ViewGroup).height - height

                    // 키패드가 올라와 높이 차이가 생기면 그만큼 하단 여백을 준다
                    if (heightDiff > 100) {
                        windowInsetCompat.run {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                heightDiff,
                            )
                        }
                    } else {
                        updatePadding(bottom = 0)
                    }
                }

                // Consuming the insets stops them from being dispatched further down the view
                // tree.
                WindowInsetsCompat.CONSUMED
            }
            // Triggers the first inset pass, so the padding is correct without waiting for a later
            // change.
            ViewCompat.requestApplyInsets(this.decorView)
        }

        // Input starts enabled unless one of the flags below overrides it.
        setClearButtonVisible(true)

        if(disableBeforeInput) {
            setClearButtonVisible(false)
            binding.input.addTextChangedListener(SearchTextWatcher3(this))

        }
        // Runs after the block above, so if both flags are set, this emptiness check decides the
        // initial state: empty preset text disables input, and "a" enables it.
        if(disableWhenEmpty) {
            setClearButtonVisible(if (inputText.length > 0) true else false)
            binding.input.addTextChangedListener(InputTextWatcher(this))

        }
    }

    companion object {
        val TAG = ChatInputDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ChatInputDialogFragment {
            return ChatInputDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }
}
