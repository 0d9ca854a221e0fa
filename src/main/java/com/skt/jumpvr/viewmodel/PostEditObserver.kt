/*
 * Handles the post-edit request the same way as the post-creation observer: it posts 5 to
 * PostEditViewModel.selectedIndex on subscribe, 1 on a 200 response and 2 on errors or other
 * statuses, but it does not store the response data.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import observer.RequestObserver

/**
 * 편집 화면을 지원하는 뷰모델에서 포스트 수정 API 결과 대접을 위한 [RequestObserver].
 *
 * @property viewModel 결과([RequestObserver.onNext]/[RequestObserver.onError]/[RequestObserver.onComplete])의 대접 클래스.
 */
class PostEditObserver(
	private val viewModel: PostEditViewModel
) : RequestObserver<Any> {
	override fun onSubscribe(d: Disposable) {
		viewModel.selectedIndex.postValue(5)
	}

	override fun onComplete() {
		LogUtil.logDebug("m3", "[requestPostEdit] onComplete")
	}

	override fun onError(e: Throwable) {
		LogUtil.logError("m3", "[requestPostEdit] onError: ${e.message}")
		with (viewModel) {
			selectedIndex.postValue(2)
			with(e) {
				printStackTrace()
				RetrofitResponse.handleError(getApplication(), this)
			}
		}
	}

	override fun onNext(any: Any) {
		// Any item that is not a RetrofitResponse throws ClassCastException here.
		val response = any as RetrofitResponse<*>
		LogUtil.logDebug("m3", "[requestPostEdit] onNext: $response")

		if (response.status == 200)
			viewModel.selectedIndex.postValue(1)
		else {
			with (viewModel) {
				// The non-200 response is passed to handleResponse before the error step is
				// posted.
				RetrofitResponse.handleResponse(getApplication(), response)
				selectedIndex.postValue(2)
			}
		}
	}
}
