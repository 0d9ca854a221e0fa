package com.skt.jumpvr.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * 코루틴 중단/재개 지점 명시 인터페이스에 대한 전달 값 변환 처리를 위한 [FlowCollector] 클래스.
 *
 * @param T 중단/재개 지점 대응 결과의 [FlowCollector.emit] 결과.
 * @property continuation 중단/재개 지점 대응 인터페이스.
 * @property mapper 전달 받은 값의 변환 처리 설정을 위한 함수.
 */
class ContinuationCollector<T>(
	private val continuation: CancellableContinuation<T>,
	private val mapper: (Any?) -> T
) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		// A continuation may be resumed only once, so later emissions after the first resume, or
		// after cancellation, are dropped rather than throwing.
		if (continuation.isActive) continuation.resumeWith(
			Result.success(mapper(value))
		)
	}
}
