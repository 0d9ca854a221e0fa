package com.skt.jumpvr.viewmodel

import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.visit.VisitListData
import com.skt.jumpvr.model.visit.VisitReplyWriteResponse
import com.skt.jumpvr.model.visit.VisitWriteResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MySpaceTraceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Adds write, reply and report-check calls that turn each repository Flow into a single Result.
 */
class MySpaceTraceViewModel : BaseTraceViewModel() {

    /**
     * Owner whose visit list isReportedVisitItem queries; 0 until a caller sets it.
     */
    var targetUserNo: Int = 0

    private val mySpaceTraceRepository by lazy { MySpaceTraceRepository() }

    /**
     * 마이스페이스_방명록_쓰기
     */
    suspend fun write(
        targetUserNo: Long,
        text: String? = null,
        mediaInfo: MediaInfoItem? = null
    ): Result<ApiResponse> {
        // The success payload is the new visitNo, or null when the response has no data.
        return suspendCallDataResponse<VisitWriteResponse>(mySpaceTraceRepository.writeVisit(targetUserNo, text, mediaInfo)) {
            DataResponse(it.status, it.message, it.data?.visitNo)
        }
    }

    /**
     * 마이스페이스_방명록_답글_쓰기
     */
    suspend fun writeReply(
        visitNo: Long,
        text: String? = null,
        mediaInfo: MediaInfoItem? = null
    ): Result<ApiResponse> {
        return suspendCallDataResponse<VisitReplyWriteResponse>(mySpaceTraceRepository.writeVisitReply(visitNo, text, mediaInfo)) {
            DataResponse(it.status, it.message, it.data?.visitReplyNo)
        }
    }

    /**
     * 마이스페이스_방명록_신고_여부
     */
    suspend fun isReportedVisitItem(
        visitNo: Long?,
        visitReplyNo: Long?,
        isReply: Boolean
    ): Result<ApiResponse> {
        // Asks for a page size of 1 so the match can be read from a single list entry.
        return suspendCallDataResponse(
            mySpaceTraceRepository.getVisitList(targetUserNo, visitNo, visitReplyNo, 1)
        ) { response: RetrofitResponse<VisitListData> ->
            if (response.status == 200 && response.data.visitList.size == 1) {
                // 답글은 답글 신고 여부, 방명록은 상태 값 7 을 신고로 판단
                val reported = if (isReply) {
                    response.data.visitList.first().reportedReply
                } else {
                    // For a top-level visit, status 7 is treated as reported.
                    response.data.visitList.first().status == 7
                }
                DataResponse(response.status, response.message, reported)
            } else {
                // Any non-200 status or a list size other than 1 yields false, not an error.
                DataResponse(response.status, response.message, false)
            }
        }
    }

    /**
     * 응답 흐름을 수집해 매핑된 결과를 반환
     */
    suspend fun <T> suspendCallDataResponse(
        dataFlow: Flow<RetrofitResponse<T>>,
        response: (RetrofitResponse<T>) -> ApiResponse
    ): Result<ApiResponse> = runCatching {
        // Bridges the Flow to one suspending result; the caller waits until the first emission or
        // failure.
        suspendCancellableCoroutine<ApiResponse> { continuation ->
            viewModelScope.launch {
                try {
                    // A second emission would resume the continuation again, so the Flow is
                    // expected to emit once.
                    dataFlow.collectLatest { continuation.resume(response(it)) }
                } catch (e: Exception) {
                    // The exception is rethrown from the suspension and caught by runCatching into
                    // Result.failure.
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
