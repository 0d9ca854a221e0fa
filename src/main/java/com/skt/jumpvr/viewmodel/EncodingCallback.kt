package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.PostCreation
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.LogUtil
import okhttp3.RequestBody
import java.util.HashMap

/**
 * 미디어의 개별 변환/백그라운드 처리(인코딩)/다중 업로드 결과 대접을 위한 클래스.
 *
 * @property viewModel 결과의 대접 클래스.
 * @property pendingItems 미디어 변환/백그라운드 처리결과와 대조를 위한 리스트.
 * @property requestBodies 업로드 요청에 함께 전달되는 [RequestBody] 맵.
 */
class EncodingCallback(
	private val viewModel: PostEditViewModel,
	private val pendingItems: List<EncodingHelper.EncodingFile>,
	private val requestBodies: HashMap<String, RequestBody>
) : EncodingHelper.EncodingCallback {

	/**
	 * 미디어의 개별 변환/백그라운드 처리 상태 변화에 대한 처리.<br>
	 *
	 * 로그만 처리한다.
	 *
	 * @param statuses 미디어의 개별 변환/백그라운드 처리 상태.
	 */
	override fun onStatesChanged(statuses: List<EncodingHelper.EncodingStatus>) {
		statuses.forEach {
			when (it) {
				is EncodingHelper.EncodingStatus.Processing -> {	LogUtil.logDebug("m3", "Processing -> ${it.file.path}") }
				is EncodingHelper.EncodingStatus.Complete -> 		{	LogUtil.logDebug("m3", "Complete -> ${it.file.path}") }
				is EncodingHelper.EncodingStatus.Cancel -> 			{	LogUtil.logDebug("m3", "Cancel -> ${it.file.path}") }
				else -> 											{	LogUtil.logDebug("m3", "Fail -> ${it.file.path}") }
			}
		}
	}

	/**
	 * 모든 미디어에 대한 변환/백그라운드 처리 상태에 대한 처리.
	 *
	 * 모든 항목이 [변환/백그라운드 처리 성공][EncodingHelper.EncodingStatus.Complete] 상태이고 업로드 대상이 있으면
	 * 미디어 업로드 요청을 처리하며, 그 외에는 오류 상태로 설정한다.
	 *
	 * @param statuses 미디어의 개별 변환/백그라운드 처리 상태의 리스트.
	 */
	override fun onAllEncoded(statuses: List<EncodingHelper.EncodingStatus>) {
		LogUtil.logDebug("m3", "onEncodeCompletion()")

		with (viewModel) {
			// State 4 is set before the checks below, which may replace it with 2 or 5.
			selectedIndex.postValue(4)

			val convertList = statuses.filterIsInstance<EncodingHelper.EncodingStatus.Complete>().map { it.file.path }

			LogUtil.logDebug("m3", "onEncodeCompletion() -> " + convertList.size)

			// 파일 변환 결과 리스트가 원본 파일 리스트와 동일한 크기가 아니면 오류 처리.
			if (convertList.size != pendingItems.count()) {
				// Submitting stays true only when nothing was cancelled, so a cancellation clears
				// it while a plain failure keeps it.
				submitting = statuses.none { it is EncodingHelper.EncodingStatus.Cancel }
				selectedIndex.postValue(2)

				return
			}

			// 선택된 미디어 중 동영상 파일명과 변환 결과에서의 파일 명칭 대조.
			val encodedListMixed = (selectedMediaList.value?.map { media ->
				var mediaPath = media.path

				if (media.mimeType.startsWith("video"))
					// Matching is by file name suffix, so a video whose encoded path ends with its
					// original file name takes the encoded path; unmatched videos and all
					// non-video media keep the original path.
					convertList.firstOrNull { it?.endsWith(mediaPath.split("/").last()) == true }?.let {
						mediaPath = it
					}

				mediaPath
			} ?: emptyList())

			// 대조를 통해 업로드 대상 파일이 없으면 오류 처리.
			if (encodedListMixed.isEmpty()) {
				submitting = statuses.none { it is EncodingHelper.EncodingStatus.Cancel }
				selectedIndex.postValue(2)

				return
			}

			// State 5 is set just before the upload starts, matching the state the request
			// observers set on subscribe.
			selectedIndex.postValue(5)

			// 업로드 실행.
			encodingHelper.uploadAndPost(encodedListMixed, requestBodies)
		}
	}

	/**
	 * 미디어의 개별 변환/백그라운드 처리 병렬 상태 변화에 대한 처리.
	 *
	 * 진행률을 [PostEditViewModel.mediaTotal]에 설정한다.
	 *
	 * @param progress 전체 미디어의 변환/백그라운드 처리 진행률.
	 */
	override fun onProgress(progress: Float) {
		LogUtil.logDebug("m3", "onEncodeProgressChanged -> $progress")

		// The fraction is truncated, so a progress of 42.9 is stored as 42.
		viewModel.mediaTotal.postValue(progress.toInt())
	}

	/**
	 * 전체 미디어의 업로드 진행률에 대한 처리.<br>
	 *
	 * 로그만 처리한다.
	 *
	 * @param progress 전체 미디어의 업로드 진행률.
	 */
	override fun onUploadProgress(progress: Int) {
		LogUtil.logDebug("m3", "onUploadProgress -> $progress")
	}

	/**
	 * 업로드 중 오류에 대한 처리.
	 *
	 * 오류 상태로 설정한다.
	 *
	 * @param error 오류 메시지.
	 */
	override fun onError(error: String) {
		LogUtil.logError("m3", "onUploadError() $error")

		viewModel.selectedIndex.postValue(2)
	}

	/**
	 * 업로드 성공 후 최종 응답에 대한 처리.
	 *
	 * 응답이 성공이면 결과 [PostCreation]을 저장한다.
	 *
	 * @param response 업로드 성공 후 최종 응답.
	 */
	override fun onUploaded(response: RetrofitResponse<PostCreation>) {
		LogUtil.logDebug("m3", "onUploadCompletion(): $response")

		if (response.status == 200)
			with (viewModel) {
				// Unlike the direct request path, the response data is stored without a cast.
				postCreation = response.data
				selectedIndex.postValue(1)
			}
		else {
			RetrofitResponse.handleResponse(viewModel.getApplication(), response)
			viewModel.selectedIndex.postValue(2)
		}
	}
}
