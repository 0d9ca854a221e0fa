/*
 * Turns the post-creation request's events into step values on PostEditViewModel.selectedIndex: 5
 * once subscribed, 1 after a 200 response whose data is saved as postCreation, and 2 for a thrown
 * error or any other status.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.PostCreation
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.Disposable
import observer.RequestObserver

/**
 * 편집 화면을 지원하는 뷰모델에서 포스트 생성 API 결과 대접을 위한 [RequestObserver].
 *
 * @property viewModel 결과([RequestObserver.onNext]/[RequestObserver.onError]/[RequestObserver.onComplete])의 대접 클래스.
 */
class PostCreationObserver(
	private val viewModel: PostEditViewModel
) : RequestObserver<Any> {
	override fun onSubscribe(d: Disposable) {
		viewModel.selectedIndex.postValue(5)
	}

	override fun onComplete() {
		LogUtil.logDebug("m3", "[requestPostCreation] onComplete")
	}

	override fun onError(e: Throwable) {
		LogUtil.logError("m3", "[requestPostCreation] onError: ${e.message}")
		with (viewModel) {
			selectedIndex.postValue(2)
			// Inside this nested scope, this is the throwable, while getApplication() still
			// resolves on the view model.
			with (e) {
				printStackTrace()
				RetrofitResponse.handleError(getApplication(), this)
			}
		}
	}

	override fun onNext(any: Any) {
		val response = any as RetrofitResponse<*>
		LogUtil.logDebug("m3", "[requestPostCreation] onNext: $response")

		if (response.status == 200)
			with (viewModel) {
				// postCreation is assigned before step 1 is posted.
				postCreation = response.data as PostCreation
				selectedIndex.postValue(1)
			}
		else {
			RetrofitResponse.handleResponse(viewModel.getApplication(), response)
			viewModel.selectedIndex.postValue(2)
		}
	}
}
