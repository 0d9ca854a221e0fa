package com.skt.jumpvr.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.AbstractChatInputBinding
import app.player.MRLisController
import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.BaseChatMetadata
import com.skt.jumpvr.model.chat.DmData
import com.skt.jumpvr.model.chat.DmMetadata
import com.skt.jumpvr.model.chat.Person
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ext.sendDirectMessage

/**
 * The room's chat input, opened over the room. Arguments: "message_type" "0" for the room chat,
 * "1" for a direct message to "receiver_uid" ("receiver_userNickname" shown), with
 * "maxLengthParam" as the length limit.
 */
class MeetupRoomChatInputDialogFragment : DialogFragment() {

    companion object {
        val TAG: String = MeetupRoomChatInputDialogFragment::class.java.simpleName
    }

    /** The input's buttons (send, cancel, reply), as the binding calls them. */
    fun interface ViewClickListener {
        fun onClick(view: View)
    }

    lateinit var binding: AbstractChatInputBinding

    /** A dialog opened over this input; DialogDismissListener drops it when it closes (nothing sets it yet). */
    var shownDialog: android.app.Dialog? = null

    /** Message 1 pending marks a recent keyboard inset change (see the insets listener). */
    var keyboardHandler: Handler? = Handler(Looper.getMainLooper())

    val clickListener = ViewClickListener { view ->
        when (view.id) {
            binding.sendButton.id -> send()
            else -> closeInput()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_chat_input_dialog, container, false)
        binding.setReplyTarget(clickListener)
        binding.setInputEnabled(true)
        binding.setSendEnabled(true)
        binding.inputField.addTextChangedListener(MeetupRoomInputTextWatcher(this))
        if (isDirectMessage()) {
            binding.setReceiverName(arguments?.getString("receiver_userNickname"))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The input spans the window: its touch guard over the room, its row at the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun isDirectMessage() = "1" == arguments?.getString("message_type")

    private fun send() {
        val text = binding.inputField.text?.toString().orEmpty()
        if (text.isBlank()) return
        val controller = MRLisController.getInstance(requireContext())
        if (isDirectMessage()) {
            // sendDirectMessage takes its sender from the message's metadata (DmMetadata's from): the member as
            // the room lists them, like the receiver.
            val session = app.prefs.SessionManager.getInstance(requireContext())
            val me = UserRepository.getInstance(requireContext()).getMyInfoLiveData().value
            val metadata = DmMetadata().apply {
                type = BaseChatMetadata.META_TYPE_DM
                data = DmData().apply {
                    from = Person().apply { userIdx = session.userId; nickname = me?.userNickname }
                    to = Person().apply { userIdx = requireArguments().getInt("receiver_uid"); nickname = arguments?.getString("receiver_userNickname") }
                }
            }
            controller.sendDirectMessage(requireActivity().lifecycle, requireContext(), requireArguments().getInt("receiver_uid"), text, metadata) {}
        } else {
            val channel = controller.channelName
            if (channel != null) {
                controller.vallaNix?.sendMessage(channel, text, null, null)
            }
        }
        closeInput()
    }

    fun showKeyboard() {
        binding.inputField.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputField.windowToken, 0)
    }

    /** Whether the input is still attached and showing, so a late send result may act on it. */
    val isFragmentActive: Boolean
        get() = context != null && !isRemoving && activity != null && !isDetached && isAdded && view != null

    /** A send of [text] failed: asks whether to send it again, and sends it on yes. */
    fun showSendConfirmDialog(text: String) {
        val dialog = com.skt.jumpvr.dialog.ConfirmDialog2(
            requireActivity(),
            getString(R.string.error_send_msg),
            getString(R.string.common_btn_no),
            getString(R.string.common_btn_yes)
        )
        dialog.listener = object : com.skt.jumpvr.dialog.ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(dialog: android.content.DialogInterface) {
                dialog.dismiss()
                binding.inputField.setText(text)
                send()
            }

            override fun onCancel(dialog: android.content.DialogInterface) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /** Rebinds the input's views from their current state. */
    fun refreshChat() {
        binding.invalidateAll()
    }

    fun closeInput() {
        dismissAllowingStateLoss()
    }
}
