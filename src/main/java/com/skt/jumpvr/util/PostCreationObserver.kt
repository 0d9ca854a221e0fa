/*
 * Handles the result of the post creation request for an EncodingHelper. A response is logged and
 * handed to the helper's callback. An error is logged, passed to RetrofitResponse.handleError and
 * reported as text. Both cases cancel the same fixed-id notification, while emptying the helper's
 * resize directory happens only in onComplete.
 */
package com.skt.jumpvr.util

import androidx.core.app.NotificationManagerCompat
import app.text.ChunkedLogger
import com.skt.jumpvr.model.dataset.PostCreation
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.disposables.Disposable
import observer.RequestObserver
import java.io.File

/**
 * PostCreation API 콜백 Observer
 *
 * 게시글 생성 API의 성공/실패 시점에 필요한 작업 처리
 *
 * @param helper EncodingHelper 인스턴스 (콜백 호출용)
 */
class PostCreationObserver(
    val helper: EncodingHelper
) : RequestObserver<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        // Only the raw RetrofitResponse type is checked at runtime; the PostCreation type argument
        // is assumed.
        val response = o as RetrofitResponse<PostCreation>
        androidx.activity.b_2.s("[requestPostCreation] onNext: ", response, helper.logTag)
        helper.callback?.onUploaded(response)
        NotificationManagerCompat.from(helper.context).cancel(null, 987654322)
    }

    override fun onError(e: Throwable) {
        ChunkedLogger.logErrorMessage(e, StringBuilder("[requestPostCreation] onError: "), helper.logTag.toString())
        RetrofitResponse.handleError(helper.context, e)
        // A null message reaches the callback as the text "null".
        helper.callback?.onError(e.message.toString())
        NotificationManagerCompat.from(helper.context).cancel(null, 987654322)
    }

    override fun onComplete() {
        LogUtil.logDebug(helper.logTag, "[requestPostCreation] onComplete")
        // 리사이즈 디렉터리의 파일 모두 삭제
        File(helper.getResizeDirectory()).listFiles()
            ?.takeUnless { it.isNullOrEmpty() }
            ?.forEach { it.delete() }
    }
}
