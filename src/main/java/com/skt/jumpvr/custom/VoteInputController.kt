/*
 * Wires the meetup-room vote form: it installs a VoteOptionAdapter on the option list and routes
 * clicks on the add-option, make-vote, drawer and title buttons. Title edits pass through a
 * ChatInputDialogFragment into meetupRoomVoteViewModel.inputText. Title edits and added options
 * both rerun checkEnableVoteMakingButton. Making a vote builds a MeetupRoomMakeVotingInfo from the
 * form unless isSubmitting reports true.
 */
package com.skt.jumpvr.custom

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.VoteOptionAdapter
import com.skt.jumpvr.fragment.ChatInputDialogFragment
import com.skt.jumpvr.fragment.MeetupRoomTaskRunnable
import com.skt.jumpvr.fragment.MeetupRoomVoteInputListener
import com.skt.jumpvr.model.chat.MeetupRoomMakeVotingInfo
import com.skt.jumpvr.model.chat.MetaInfo
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.withInputArgs
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import app.databinding.MeetupRoomBinding3

class VoteInputController(
    private val activity: FragmentActivity,
    val binding: MeetupRoomBinding3,
    val meetupRoomVoteViewModel: MeetupRoomVoteViewModel,
    private val isSubmitting: () -> Boolean,
    val callback: VoteInputCallback
) {
    interface VoteInputCallback {
    }

    private val voteAdapterLazy: Lazy<VoteOptionAdapter> = lazy { VoteOptionAdapter(activity) }
    val voteInputAdapter: VoteOptionAdapter
        get() = voteAdapterLazy.value

    private val titleHint = activity.getString(R.string.vote_input_title_hint)
    val defaultTitle = activity.getString(R.string.vote_input_default_title)

    init {
        binding.layoutInputVote.rvInputVoteOption.itemAnimator = null
        binding.layoutInputVote.rvInputVoteOption.adapter = voteInputAdapter
        // Adding an option reruns the enable check, so the finish button tracks the option count.
        voteInputAdapter.onAddOptionListener = {
            checkEnableVoteMakingButton()
        }
        // Both checkboxes share a no-op listener; their isChecked values are read when the vote
        // request is built.
        binding.layoutInputVote.cbMultiSelect.setOnCheckedChangeListener(NoOpCheckedChangeListener.INSTANCE)
        binding.layoutInputVote.cbLock.setOnCheckedChangeListener(NoOpCheckedChangeListener.INSTANCE)
    }

    val clickListener = object : ViewClickListener {
        override fun onClick(view: View) {
            // Clicks that DeviceUtil.isDoubleClick(700) flags as repeats are dropped before any
            // branch runs.
            if (DeviceUtil.isDoubleClick(700)) {
                return
            }
            when (view.id) {
                R.id.addOptionButton -> {
                    // addOption() reports whether another option can still be added
                    if (!voteInputAdapter.addOption()) {
                        // Once the adapter refuses more options, canVote is set false.
                        meetupRoomVoteViewModel.canVote.setValue(false)
                    }
                }
                R.id.makeVoteButton -> {
                    if (!isSubmitting()) {
                        val options = voteInputAdapter.getFilledOptionTitles()
                        // With fewer than two filled option titles, no request is sent and nothing
                        // is shown.
                        if (options.size >= 2) {
                            val title = binding.layoutInputVote.txtInputVoteTitle.text.toString()
                            // Multi-select is sent as its own field, and lock and multi-select are
                            // sent again inside the JSON meta string.
                            val request = MeetupRoomMakeVotingInfo(
                                title = title,
                                isHost = meetupRoomVoteViewModel.isConnectedUser(),
                                optionList = options.toMutableList(),
                                isMultiSelect = binding.layoutInputVote.cbMultiSelect.isChecked,
                                meta = JsonHelper.toSafeJson(
                                    MetaInfo(
                                        isLock = binding.layoutInputVote.cbLock.isChecked,
                                        isMultiSelect = binding.layoutInputVote.cbMultiSelect.isChecked
                                    )
                                )
                            )
                            meetupRoomVoteViewModel.requestMakeVoteInfo(
                                request,
                                VotingResultConsumer(this@VoteInputController, request)
                            )
                        }
                    } else {
                        // While a submit is in progress, the click posts a MeetupRoomTaskRunnable
                        // to the fragment's handler instead; this cast throws ClassCastException
                        // if callback is any other VoteInputCallback.
                        val callback = callback as MeetupRoomVoteInputListener
                        callback.fragment.handler.post(MeetupRoomTaskRunnable(callback, null, 0))
                    }
                }
                R.id.menuDrawerButton -> {
                    val listener = callback as MeetupRoomVoteInputListener
                    listener.fragment.switchChatRoomType(ChatRoomType.VotingInfo)
                }
                R.id.titleInputButton -> {
                    // The default title appears as an empty field, and an empty result maps back
                    // to defaultTitle; input is capped at 15 characters.
                    val title = binding.layoutInputVote.txtInputVoteTitle.text.toString()
                    val dialog = ChatInputDialogFragment.newInstance()
                    dialog.withInputArgs(
                        inputValue = if (title == defaultTitle) "" else title,
                        hint = titleHint,
                        maxLength = 15,
                        callback = null,
                        anyCallback = {
                            meetupRoomVoteViewModel.inputText.setValue(
                                if (it.isEmpty()) defaultTitle else it
                            )
                            checkEnableVoteMakingButton()
                        }
                    )
                    dialog.show(
                        activity.supportFragmentManager,
                        dialog.tag
                    )
                }
            }
        }
    }

    /**
     * Enables the finish text only for a real title and two or more filled options. For example,
     * "Lunch" with options A and B enables it, while defaultTitle or "  " as the title disables it
     * whatever the options.
     */
    private fun checkEnableVoteMakingButton() {
        val title = if (meetupRoomVoteViewModel.inputText.value == defaultTitle) {
            ""
        } else {
            meetupRoomVoteViewModel.inputText.value?.trim()
        }
        val options = voteInputAdapter.getFilledOptionTitles()
        binding.layoutInputVote.txtInputVoteFinish.isEnabled = !title.isNullOrEmpty() && options.size >= 2
        // requestMakeVoteState is only ever lowered here: when it is true, it becomes false once
        // the form is valid and stays true otherwise. A false or null state is left alone.
        if (meetupRoomVoteViewModel.requestMakeVoteState.value == true) {
            meetupRoomVoteViewModel.requestMakeVoteState.setValue(
                !(!title.isNullOrEmpty() && options.size >= 2)
            )
        }
    }

    interface ViewClickListener {
        fun onClick(view: View)
    }
}
