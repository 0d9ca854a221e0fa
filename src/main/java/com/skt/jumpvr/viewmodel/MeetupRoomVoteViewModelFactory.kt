/*
 * Builds MeetupRoomVoteViewModel for ViewModelProvider from the repositories, vote UI data and
 * controller it was given. A request for any class that is not MeetupRoomVoteViewModel or one of
 * its supertypes throws IllegalArgumentException.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.model.chat.VoteUIData
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.repository.VoteRepository
import app.player.MRLisController

class MeetupRoomVoteViewModelFactory(
    private val repository : VoteRepository?,
    private val userRepository : UserRepository?,
    private val voteUIData : VoteUIData?,
    private val mrLisController : MRLisController
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(MeetupRoomVoteViewModel::class.java)) {
            throw IllegalArgumentException("unknown viewModel class")
        }

        // The three nullable arguments are asserted non-null only here, so a null one throws
        // NullPointerException when the view model is created, not when the factory is built.
        return MeetupRoomVoteViewModel(repository!!, userRepository!!, voteUIData!!, mrLisController) as T
    }
}
