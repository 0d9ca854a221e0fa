/*
 * Turns the visit repository's Flow-based requests into suspend calls that return a Result holding
 * an ApiResponse, and exposes the paged visit list for targetUserNo. Each call collects its flow
 * in viewModelScope inside suspendCancellableCoroutine, then maps the first emitted
 * RetrofitResponse to a DataResponse or a DefaultResponse. addRequestLoadingListener wraps every
 * flow: it sends message 101 to the handler when collection starts, and on completion it removes
 * that message and sets loadingState back to false. The companion's static helpers launch
 * package-level functions in a caller-supplied lifecycle scope and report back through callbacks.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.model.visit.VisitListData
import com.skt.jumpvr.model.visit.VisitModifyRequest
import com.skt.jumpvr.model.visit.VisitReactRequest
import com.skt.jumpvr.model.visit.VisitReplyModifyRequest
import com.skt.jumpvr.model.visit.VisitReplyReactRequest
import com.skt.jumpvr.model.visit.VisitReplyWriteRequest
import com.skt.jumpvr.model.visit.VisitReplyWriteResponse
import com.skt.jumpvr.model.visit.VisitWriteRequest
import com.skt.jumpvr.model.visit.VisitWriteResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MySpaceTraceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MySpaceTraceViewModel(
    val targetUserNo: Int,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Assigned only by getPagingData, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingData: Flow<PagingData<VisitListData.VisitItem>>
    /**
     * Built on first use, so a view model that never requests anything creates no repository.
     */
    private val mySpaceTraceRepository: MySpaceTraceRepository by lazy { MySpaceTraceRepository() }

    /** The visit repository this view model requests through. */
    val repository: MySpaceTraceRepository get() = mySpaceTraceRepository

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read-only view of loadingState; only the loading listener's catch and completion steps write
     * to it, and both write false.
     */
    val loading: LiveData<Boolean> = loadingState

    /**
     * Used as the message code both when sending to the handler and when removing from it, so the
     * two must stay equal.
     */
    val requestCode: Int = 101
    val handler = TraceHandler(this, Looper.getMainLooper())

    companion object {
        /**
         * 접속자의 닉네임을 가져오는 함수
         */
        @JvmStatic
        fun getUserNickName(
            context: Context,
            targetUserNo: Int,
            lifecycle: Lifecycle,
            onResult: (String?) -> Unit
        ) {
            com.skt.jumpvr.util.LogUtil.d("MySpaceTraceRecommendDialog", "getUserNickName :  $targetUserNo")
            // The job is cancelled when the lifecycle is destroyed, so onResult may never be
            // called if the owner goes away first.
            lifecycle.coroutineScope.launch {
                // The fully qualified name calls the package-level function rather than this
                // companion member of the same name.
                com.skt.jumpvr.viewmodel.getUserNickName(context, targetUserNo, onResult)
            }
        }

        /**
         * 오늘 발자취를 작성한 상태인지 체크하는 부분
         */
        @JvmStatic
        fun isTodayWriteSpace(
            targetUserNo: Int,
            lifecycle: Lifecycle,
            onResult: (Boolean) -> Unit
        ) {
            lifecycle.coroutineScope.launch {
                com.skt.jumpvr.viewmodel.isTodayWriteSpace(targetUserNo, onResult)
            }
        }

        /**
         * 발자취 글쓰기가 가능한지 확인하는 함수
         */
        @JvmStatic
        fun isVisitWriteAvailable(
            lifecycle: Lifecycle,
            onResult: (Boolean) -> Unit
        ) {
            lifecycle.coroutineScope.launch {
                com.skt.jumpvr.viewmodel.isVisitWriteAvailable(onResult)
            }
        }
    }

    /**
     * The order matters: catch resets the flag and rethrows, so the error still reaches the
     * collector's try block, while onCompletion runs on success, on error and on cancellation.
     */
    private fun <T> Flow<T>.addRequestLoadingListener(): Flow<T> {
        return this.onStart {
            handler.sendEmptyMessage(requestCode)
        }.catch {
            loadingState.value = false
            throw it
        }.onCompletion {
            // Drops message 101 if the handler has not handled it yet, so a request that ends
            // quickly does not act on it after the request is done.
            handler.removeMessages(requestCode)
            // LiveData.value must be set on the main thread; collection runs in viewModelScope,
            // which dispatches there.
            loadingState.value = false
        }
    }

    override fun onCleared() {
        LogUtil.logInfo(
            "MySpaceTraceViewModel", "onCleared:${this.hashCode()}"
        )
    }

    fun isLoggedIn(): Boolean = userRepository.isGuestUser()

    fun getWriteLimit(): Int = UserRepository.myUserIndex

    /**
     * Computed on every read, so it follows later changes to UserRepository.myUserIndex.
     */
    val myUserNo: Int get() = getWriteLimit()

    /** Writing is allowed while the member is under no talk sanction. */
    suspend fun checkAvailable(): Boolean = getSanctionState().getOrNull()?.let {
        // Gives true only for status 200 with isTalkSanction() false. A failed Result, another
        // status or null data all end as false, because null == false is false.
        it.isSuccess && it.orData<MemberSanctionResponse>()?.isTalkSanction() == false
    } ?: false

    /**
     * A failed call gives a null value, so the comparison yields false instead of throwing.
     */
    suspend fun isWriteAvailable(): Boolean = getWriteAvailable().getOrNull()?.isSuccess == true

    fun getPagingData(topVisitNo: Long?): Flow<PagingData<VisitListData.VisitItem>> {
        // Each call builds a new flow and replaces the stored one, so earlier collectors keep the
        // old stream.
        pagingData = mySpaceTraceRepository.getVisitListByPaging(targetUserNo, topVisitNo)
        return pagingData
    }

    suspend fun getWriteAvailable(): Result<ApiResponse> {
        return suspendCallDataResponse(mySpaceTraceRepository.postVisitCheck(targetUserNo),
            response = { response ->
                DataResponse(
                    response.status,
                    response.message,
                    response.data
                )
            })
    }

    suspend fun getSanctionState(): Result<ApiResponse> = suspendCallDataResponse(
        mySpaceTraceRepository.getMemberSanction(),
        response = { response ->
            DataResponse(
                response.status,
                response.message,
                response.data
            )
        })

    suspend fun delete(id: Long): Result<ApiResponse> =
        suspendCallDefaultResponse(mySpaceTraceRepository.deleteVisitInfo(id))

    suspend fun deleteReply(id: Long): Result<ApiResponse> =
        suspendCallDefaultResponse(mySpaceTraceRepository.deleteVisitReplyInfo(id))

    suspend fun write(content: String?): Result<ApiResponse> {
        return suspendCallDataResponse(
            mySpaceTraceRepository.postVisitInfo(
                VisitWriteRequest(
                    targetUserNo, content
                )
            ),
            response = { response ->
                DataResponse(
                    response.status,
                    response.message,
                    response.data?.visitNo
                )
            })

    }

    /**
     * 발자취 수정
     */
    suspend fun modify(id: Long, content: String): Result<ApiResponse> =
        suspendCallDefaultResponse(mySpaceTraceRepository.putVisitInfo(VisitModifyRequest(id, content)))

    /**
     * 발자취 답글 수정
     */
    suspend fun modifyReply(id: Long, content: String): Result<ApiResponse> =
        suspendCallDefaultResponse(
            mySpaceTraceRepository.putVisitReplyInfo(
                VisitReplyModifyRequest(
                    id, content
                )
            )
        )

    /**
     * The view model waits for the server's answer and keeps no local like state.
     */
    suspend fun react(id: Long, isLike: Boolean): Result<ApiResponse> =
        suspendCallDefaultResponse(mySpaceTraceRepository.postVisitReact(VisitReactRequest(id, isLike)))

    /**
     * Uses the lambda overload, so the repository call itself runs inside the launched coroutine
     * and any exception it throws is caught there too.
     */
    suspend fun reactReply(visitReplyNo: Long, visitReplyReactToggle: Boolean): Result<ApiResponse> =
        suspendCallDefaultResponse(request = {
            mySpaceTraceRepository.postVisitReplyReact(
                VisitReplyReactRequest(
                    visitReplyNo, visitReplyReactToggle
                )
            )
        })

    /**
     * Runs the request on the view model scope and resumes with the first emitted response
     * converted to a [DefaultResponse].
     */
    suspend fun suspendCallDefaultResponse(
        request: suspend () -> Flow<RetrofitResponse<Any>>
    ): Result<ApiResponse> = runCatching {
        // Suspends the caller until the launched collector resumes it with the first response or
        // with an exception.
        suspendCancellableCoroutine<ApiResponse> { continuation ->
            viewModelScope.launch {
                try {
                    request().addRequestLoadingListener().collect {
                        continuation.resume(DefaultResponse(it.status, it.message))
                    }
                } catch (e: Exception) {
                    // resumeWithException makes suspendCancellableCoroutine throw, and runCatching
                    // turns that into Result.failure.
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    suspend fun suspendCallDefaultResponse(
        flow: Flow<RetrofitResponse<Any>>
    ): Result<ApiResponse> = runCatching {
        suspendCancellableCoroutine<ApiResponse> { continuation ->
            viewModelScope.launch {
                try {
                    flow.addRequestLoadingListener().collect {
                        continuation.resume(DefaultResponse(it.status, it.message))
                    }
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /**
     * Collects the flow on the view model scope and resumes with the first emitted response
     * converted by [response].
     */
    suspend fun <T> suspendCallDataResponse(
        flow: Flow<RetrofitResponse<T>>,
        response: (RetrofitResponse<T>) -> ApiResponse
    ): Result<ApiResponse> = runCatching {
        // The response mapper decides what goes into data. For example, write keeps only visitNo
        // from the response body.
        suspendCancellableCoroutine<ApiResponse> { continuation ->
            viewModelScope.launch {
                try {
                    flow.addRequestLoadingListener().collect {
                        continuation.resume(response(it))
                    }
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    sealed class ApiResponse {
        abstract val message: String?
        abstract val status: Int

        /**
         * T is not reified, so the as? cast is unchecked: any non-null data comes back as is, and
         * a type mismatch only shows where the caller uses it as T. A DefaultResponse or null data
         * yields orData.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> orData(orData: T? = null): T? =
            if (this is DataResponse<*>) (this.data as? T) ?: orData
            else orData

        /**
         * Only exactly 200 counts; 201 or 204 gives false.
         */
        inline val isSuccess: Boolean
            get() =
                this.status == 200
    }

    /**
     * data is nullable, so a 200 response can still carry no payload.
     */
    data class DataResponse<T>(
        override val status: Int,
        override val message: String?,
        val data: T?
    ) : ApiResponse()

    /**
     * Used for calls whose body the caller does not need: delete, modify and react.
     */
    data class DefaultResponse(
        override val status: Int, override val message: String?
    ) : ApiResponse()

    /**
     * 마이스페이스_방명록_쓰기
     */
    suspend fun write(
        targetUserNo: Long,
        text: String? = null
    ): Result<ApiResponse> {
        /**
         * Unlike write(content), this overload takes its target instead of using the class
         * property; toInt keeps only the low 32 bits of the Long.
         */
        return suspendCallDataResponse<VisitWriteResponse>(mySpaceTraceRepository.postVisitInfo(VisitWriteRequest(targetUserNo.toInt(), text))) {
            DataResponse(it.status, it.message, it.data?.visitNo)
        }
    }

    /**
     * 마이스페이스_방명록_답글_쓰기
     */
    suspend fun writeReply(
        visitNo: Long,
        text: String? = null
    ): Result<ApiResponse> {
        // orEmpty replaces a null text, so the reply request always gets a non-null String.
        return suspendCallDataResponse<VisitReplyWriteResponse>(mySpaceTraceRepository.postVisitReplyInfo(VisitReplyWriteRequest(visitNo, text.orEmpty()))) {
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
        // The repository gets visitNo, visitReplyNo and the last argument 1, and the result counts
        // as a match only when exactly one item comes back.
        return suspendCallDataResponse(
            mySpaceTraceRepository.getVisitList(targetUserNo, visitNo, visitReplyNo, 1)
        ) { response: RetrofitResponse<VisitListData> ->
            if (response.status == 200 && response.data.visitList.size == 1) {
                // 답글은 답글 신고 여부, 방명록은 상태 값 7 을 신고로 판단
                val reported = if (isReply) {
                    // For a reply, the answer comes from the single returned visit's
                    // getReportedReply().
                    response.data.visitList.first().getReportedReply()
                } else {
                    response.data.visitList.first().status == 7
                }
                DataResponse(response.status, response.message, reported)
            } else {
                // A non-200 status and a list size other than one both yield false, so callers can
                // tell a failure from "not reported" only by checking status.
                DataResponse(response.status, response.message, false)
            }
        }
    }
}
