package com.skt.jumpvr.fragment

import android.content.Context
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 미팅루움 모드 별 Fragment의 부모 클래스
 * 이벤트 구독, 미팅룸 제어로직 공통화
 *
 */
open class ScreenModeFragment : Fragment() {

    /**
     * Shared with the host activity, so every mode fragment collects the same eventFlow instance.
     */
    private val viewModel: MeetupRoomViewModel by activityViewModels()
    private var eventJob: Job? = null

    /**
     * 상위 MeetupRoomFragment 의 toggleChatRoom 으로 전달
     */
    fun updateMeetupRoom(enter: Boolean, required: Boolean) {
        // Safe cast: when not nested in a MeetupRoomFragment the call is silently dropped.
        val parentFragment = parentFragment as? MeetupRoomFragment
        parentFragment?.toggleChatRoom(enter, required)
    }

    /**
     * 상위 MeetupRoomFragment 의 showDonationFragment 호출
     */
    fun closeMeetupRoom() {
        val parentFragment = parentFragment as? MeetupRoomFragment
        parentFragment?.showDonationFragment()
    }


    // Fragment가 Attach될 때 호출 (이곳에서 collect 설정)
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fragment가 Attach될 때마다 새로 구독
        eventJob?.cancel()
        // Tied to the fragment's own lifecycleScope, not the view's, so the collector survives
        // view recreation and is cancelled explicitly on detach.
        eventJob = lifecycleScope.launch {
            viewModel.messageFlow.collect { event ->
                // Fragment가 화면에 보일 때만 이벤트 처리
                if (isVisible) {
                    // Events arriving while hidden are not queued or replayed here; they are
                    // dropped.
                    onEventReceived(event)
                }
            }
        }
    }

    // Fragment가 Detach될 때 호출 (리소스 정리)
    override fun onDetach() {
        // Without this cancel, a re-attached fragment would run a second collector alongside the
        // old one.
        super.onDetach()
        // Coroutine 정리
        eventJob?.cancel()
    }

    // 필요한 경우 하위 Fragment들이 이 메서드를 오버라이드하여 각자의 로직을 처리
    open fun onEventReceived(event: Pair<String, String>) {
        // 부모 클래스에서는 특별한 로직을 처리하지 않음
    }
}
