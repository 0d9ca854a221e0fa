/*
 * Four-shot mode screen: binds ModeHeaderBinding to a fragment-scoped SecondaryEventViewModel and
 * forwards its two events to the parent MeetupRoomFragment, one entering the chat room, the other
 * showing the donation screen.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ModeHeaderBinding
import com.skt.jumpvr.viewmodel.SecondaryEventViewModel

/**
 * 4샷 화면 모드
 */
class ScreenModeIfFourShotFragment : ScreenModeFragment() {

    private val viewModel: SecondaryEventViewModel by viewModels()
    lateinit var binding : ModeHeaderBinding

    /**
     * fragment 인플레이션
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads the lateinit binding.
        binding = ModeHeaderBinding.inflate(inflater)
        return binding.root
    }

    /**
     * view 초기화
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // viewModel의 primaryEvent 이벤트 cb
        viewModel.primaryEvent.observe(viewLifecycleOwner){
            // Both flags are true; nothing happens if the parent is not a MeetupRoomFragment.
            updateMeetupRoom(true, true)
        }

        // viewModel의 secondaryEvent 이벤트 cb
        viewModel.secondaryEvent.observe(viewLifecycleOwner){
            closeMeetupRoom()
        }
    }



    /**
     * Empty, so events from the shared messageFlow are dropped even while the fragment is visible.
     */
    override fun onEventReceived(event: Pair<String, String>) {
    }
}
