/*
 * Wraps the talk and reply endpoints of a Retrofit service in cold flows, so a request is sent
 * only when a caller collects the returned Flow, and each successful attempt emits one
 * RetrofitResponse. Requests that carry image files are built into multipart bodies and sent
 * through the upload variant of RetrofitClient, while the other requests go through the token
 * client. A service instance is created again from the application instance on every access, so no
 * service object is kept between calls. The three read endpoints restart on failure, and the write
 * endpoints do not. The two public maps are the only state the object holds.
 */
package com.skt.jumpvr.repository

import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.dataset.request.RequestDeleteTalkInfo
import com.skt.jumpvr.model.dataset.request.RequestDeleteTalkReplyInfo
import com.skt.jumpvr.model.dataset.request.RequestDeleteTalkUploadImage
import com.skt.jumpvr.model.dataset.request.RequestGetTalkList
import com.skt.jumpvr.model.dataset.request.RequestGetTalkRegInfo
import com.skt.jumpvr.model.dataset.request.RequestGetTalkReplyList
import com.skt.jumpvr.model.dataset.request.RequestPostTalkInfo
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReact
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReplyInfo
import com.skt.jumpvr.model.dataset.request.RequestPostTalkReplyReact
import com.skt.jumpvr.model.dataset.request.RequestPostTalkTop
import com.skt.jumpvr.model.dataset.request.RequestPostTalkUploadImage
import com.skt.jumpvr.model.dataset.request.RequestPutTalkInfo
import com.skt.jumpvr.model.dataset.request.RequestPutTalkPublish
import com.skt.jumpvr.model.dataset.request.RequestPutTalkReplyInfo
import com.skt.jumpvr.model.dataset.response.ResponseGetTalkList
import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkInfo
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.dataset.response.ResponsePutTalkInfo
import com.skt.jumpvr.model.dataset.response.ResponsePutTalkReplyInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.talk.MultipartBodyBuilder
import com.skt.jumpvr.network.talk.RetrofitTalkService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

object ProfileTalkRepository {

    /**
     * String-keyed maps that live as long as this singleton and can be read or changed by any
     * caller. Values in cache are typed Any, so readers must cast them.
     */
    val cache      = HashMap<String, Any>()
    val longCache  = HashMap<String, Long>()

    /**
     * Custom getter: every read calls create again. Each flow collection, including each retry,
     * therefore gets a service from the current token client rather than a stored one.
     */
    private val talkService : RetrofitTalkService
        get() = RetrofitClient.getClientWithToken(JumpVrApplication.instance)
            .create(RetrofitTalkService::class.java)

    // 첨부 이미지가 하나라도 있으면 업로드용 클라이언트 사용
    private fun talkServiceForUpload(talkImage: Collection<*>?) : RetrofitTalkService {
        // The upload client is chosen only when at least one element is non-null. Null or empty
        // gives the token client, and so does listOf(null, null), while listOf(null, file) gives
        // the upload client.
        if (!talkImage.isNullOrEmpty() && !talkImage.all { it == null }) {
            return RetrofitClient.getClientWithTokenForUpload(JumpVrApplication.instance)
                .create(RetrofitTalkService::class.java)
        }
        return talkService
    }

    /**
     * Unlike the function above, this getter ignores attachments and always returns a service from
     * the upload client.
     */
    private val talkServiceForUpload2: RetrofitTalkService
        get() {
            return RetrofitClient.getClientWithTokenForUpload(JumpVrApplication.instance)
                .create(RetrofitTalkService::class.java)
        }

    // 문의내역 삭제
    fun deleteTalkInfo(request: RequestDeleteTalkInfo): Flow<RetrofitResponse<Any?>> = flow {
        // No retry here: if the call throws, the exception reaches the collector on the first
        // failure.
        val response = talkService.deleteTalkInfo(
            request.talkNo)
        emit(response)
    }

    // 답글 삭제
    fun deleteTalkReplyInfo(request: RequestDeleteTalkReplyInfo): Flow<RetrofitResponse<Any?>> = flow {
        val response = talkService.deleteTalkReplyInfo(
            request.talkReplyNo)
        emit(response)
    }

    // 문의 업로드 이미지 삭제
    fun deleteTalkUploadImage(request: RequestDeleteTalkUploadImage): Flow<RetrofitResponse<Any?>> = flow {
        // The reply number is sent alongside the talk number, so the same call can address an
        // image on a talk or on one of its replies.
        val response = talkService.deleteTalkUploadImage(
            request.talkNo, request.talkReplyNo, request.talkImageNo)
        emit(response)
    }

    // 문의 목록 리스트 가져오기
    fun getTalkList(request: RequestGetTalkList): Flow<RetrofitResponse<ResponseGetTalkList>> = flow {
        val response = talkService.getTalkList(
            request.userIdx, request.lastTalkNo, request.size)
        emit(response)
    }.retry(3L){
        delay(1000)
        true
    }

    // 문의 상세 업로드 정보 가져오기
    fun getTalkRegInfo(request: RequestGetTalkRegInfo): Flow<RetrofitResponse<ResponseGetTalkRegInfo>> = flow {
        val response = talkService.getTalkRegInfo(
            request.profUserIdx, request.searchType, request.talkNo)
        emit(response)
    }.retry(3L){
        delay(1000)
        true
    }

    // 문의 답글 리스트 가져오기
    fun getTalkReplyList(request: RequestGetTalkReplyList): Flow<RetrofitResponse<TalkItemTalk>> = flow {
        // Paging is by the last reply number already loaded plus a page size, and each retry
        // resends the same cursor.
        val response = talkService.getTalkReplyList(
            request.talkNo, request.lastTalkReplyNo, request.size)
        emit(response)
    }.retry(3L){
        delay(1000)
        true
    }

    // 문의 등록
    fun postTalkInfo(request: RequestPostTalkInfo): Flow<RetrofitResponse<ResponsePostTalkInfo>> = flow {
        // Because of the flowOn below, building the body and making the call run on the IO
        // dispatcher whatever context collects the flow. The other methods here run in the
        // collector's context.
        val response = talkServiceForUpload(request.talkImage).postTalkInfo(
            MultipartBodyBuilder.newInstance().apply {
                addPart("profUserIdx", request.profUserIdx)
                addPart("talkDescr", request.talkDescr)
                addPartFileList("talkImage", request.talkImage)
                addPart("momentNo", request.momentNo)
                addPart("publishYn", request.publishYn)
                addPart("timestamp", request.timestamp)
            }.build()
        )

        emit(response)
    }.flowOn(Dispatchers.IO)

    // 문의 리액션
    fun postTalkReact(request: RequestPostTalkReact): Flow<RetrofitResponse<Any?>> = flow {
        // The request object is passed whole, so the service's converter, not this method, decides
        // the body.
        val response = talkService.postTalkReact(
            request)
        emit(response)
    }

    // 문의 답글 등록
    fun postTalkReplyInfo(request: RequestPostTalkReplyInfo): Flow<RetrofitResponse<ResponsePostTalkReplyInfo>> = flow {
        // Client choice follows talkImage, so a text-only reply goes through the token client.
        val response = talkServiceForUpload(request.talkImage).postTalkReplyInfo(
            MultipartBodyBuilder.newInstance().apply {
                addPart("talkNo", request.talkNo)
                addPart("talkReplyDescr", request.talkReplyDescr)
                addPartFileList("talkImage", request.talkImage)
                addPart("publishYn", request.publishYn)
                addPart("timestamp", request.timestamp)
            }.build()
        )
        emit(response)
    }

    // 문의 답글 리액션 하기
    fun postTalkReplyReact(request: RequestPostTalkReplyReact): Flow<RetrofitResponse<Any?>> = flow {
        val response = talkService.postTalkReplyReact(
            request)
        emit(response)
    }

    // 문의 Top 설정
    fun postTalkTop(request: RequestPostTalkTop): Flow<RetrofitResponse<Any?>> = flow {
        val response = talkService.postTalkTop(
            request)
        emit(response)
    }

    // 문의 업로드 이미지 등록
    fun postTalkUploadImage(request: RequestPostTalkUploadImage): Flow<RetrofitResponse<TalkItemImageInfo>> = flow {
        // Always uses the upload client and sends exactly one file, typed with the builder's
        // default image type.
        val response = talkServiceForUpload2.postTalkUploadImage(
            MultipartBodyBuilder.newInstance().apply {
                addPart("talkNo", request.talkNo)
                addPart("talkReplyNo", request.talkReplyNo)
                addPartFile("talkImage", request.talkImage, MultipartBodyBuilder.defaultImageType)
            }.build()

        )
        emit(response)
    }

    // 문의 수정하기
    fun putTalkInfo(request: RequestPutTalkInfo): Flow<RetrofitResponse<ResponsePutTalkInfo>> = flow {
        // New images and the numbers of images to delete travel in the same request, so one edit
        // can both add and remove attachments.
        val response = talkServiceForUpload(request.talkImage).putTalkInfo(
            MultipartBodyBuilder.newInstance().apply {
                addPart("talkNo", request.talkNo)
                addPart("talkDescr", request.talkDescr)
                addPartFileList("talkImage", request.talkImage)
                addPartList("delTalkImageNoList", request.delTalkImageNoList)
                addPart("timestamp", request.timestamp)
            }.build()
        )
        emit(response)
    }

    // 문의 공개 여부 수정
    fun putTalkPublish(request: RequestPutTalkPublish): Flow<RetrofitResponse<Any?>> = flow {
        val response = talkService.putTalkPublish(
            request)
        emit(response)
    }

    // 답글 수정하기
    fun putTalkReplyInfo(request: RequestPutTalkReplyInfo): Flow<RetrofitResponse<ResponsePutTalkReplyInfo>> = flow {
        // Mirrors putTalkInfo, but is keyed by the reply number instead of the talk number.
        val response = talkServiceForUpload(request.talkImage).putTalkReplyInfo(
            MultipartBodyBuilder.newInstance().apply {
                addPart("talkReplyNo", request.talkReplyNo)
                addPart("talkReplyDescr", request.talkReplyDescr)
                addPartFileList("talkImage", request.talkImage)
                addPartList("delTalkImageNoList", request.delTalkImageNoList)
                addPart("timestamp", request.timestamp)
            }.build()
        )
        emit(response)
    }

}
