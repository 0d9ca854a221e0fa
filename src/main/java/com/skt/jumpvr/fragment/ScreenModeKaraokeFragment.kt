/*
 * Karaoke mode screen: binds RoomActionBinding to a fragment-scoped TertiaryEventViewModel and
 * relays its primaryEvent to the parent's chat-room toggle and its secondaryEvent to the parent's
 * donation screen.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RoomActionBinding
import com.skt.jumpvr.viewmodel.TertiaryEventViewModel

/**
 * 노래방 화면 모드
 */
class ScreenModeKaraokeFragment : ScreenModeFragment() {

    /**
     * Scoped to this fragment, separate from the activity-scoped MeetupRoomViewModel the base
     * class collects from.
     */
    private val viewModel: TertiaryEventViewModel by viewModels()
    lateinit var binding : RoomActionBinding

    /**
     * fragment 인플레이션
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here because onViewCreated reads the lateinit binding, and reading it before
        // assignment throws.
        binding = RoomActionBinding.inflate(inflater)
        return binding.root
    }

    /**
     * view 초기화
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // viewModel의 primaryEvent 이벤트 cb
        viewModel.primaryEvent.observe(viewLifecycleOwner){
            updateMeetupRoom(true, true)
        }

        // viewModel의 secondaryEvent 이벤트 cb
        viewModel.secondaryEvent.observe(viewLifecycleOwner){
            // Leaves the room by asking the parent to show the donation screen.
            closeMeetupRoom()
        }
    }

    // 노래방 모드에서는 이벤트 수신 시 추가 처리가 없음
    override fun onEventReceived(event: Pair<String, String>) {
        val key = event.first
    }
}
