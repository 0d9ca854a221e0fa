package com.skt.jumpvr.util

/**
 * 펜딩 리스트에서 전달되는 타입의 이벤트를 제거하기 위한 필터 체크 함수
 */
private class CancelWaitNtyEventPredicate(private val eventType: UcfEventManager.EventType): Function1<UcfEventManager.PendingEvent, Boolean> {
    /**
     * True when the pending event has exactly this event type, marking it for removal.
     */
    override fun invoke(pedingEvent: UcfEventManager.PendingEvent): Boolean = pedingEvent.type == eventType
}
