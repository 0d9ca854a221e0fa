/*
 * Shows the chat header layout bound to a fragment-scoped UnitEventViewModel and reacts to its
 * events: a completion event refreshes the meetup room and an error event closes it.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.skt.jumpvr.viewmodel.UnitEventViewModel
import app.databinding.ChatHeaderBinding

class ScreenModePlayFragment : ScreenModeFragment() {

	lateinit var binding: ChatHeaderBinding
	val viewModel: UnitEventViewModel by viewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = ChatHeaderBinding.inflate(inflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this
		// Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and do
		// not pile up if the view is recreated.
		viewModel.completionEvent.observe(viewLifecycleOwner) {
			updateMeetupRoom(true, true)
		}
		viewModel.errorEvent.observe(viewLifecycleOwner) {
			closeMeetupRoom()
		}
	}

	override fun onEventReceived(it: Pair<String, String>) {
		
	}

}
