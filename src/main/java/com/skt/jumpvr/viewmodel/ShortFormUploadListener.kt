/*
 * Implements EncodingHelper.EncodingCallback to receive a short-form upload's outcome for
 * ShortFormEditViewModel. It signals the outcome through the view model's position: 1 after a 200
 * response, once the created post is stored, and 2 after a non-200 response or an error. Only
 * upload progress and the final result are acted on; the other callbacks do nothing.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.PostCreation
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.LogUtil

class ShortFormUploadListener(private val viewModel: ShortFormEditViewModel) : EncodingHelper.EncodingCallback {
    override fun onAllEncoded(encodings: List<EncodingHelper.EncodingStatus>) {
    }

    override fun onStatesChanged(states: List<EncodingHelper.EncodingStatus>) {
    }

    override fun onProgress(progress: Float) {
    }

    override fun onUploadProgress(progress: Int) {
        LogUtil.logDebug("ShortFormEditViewModel", "onUploadProgress -> $progress")
    }

    override fun onUploaded(response: RetrofitResponse<PostCreation>) {
        androidx.activity.b_2.s("onUploadCompletion(): ", response, "ShortFormEditViewModel")
        if (response.status == 200) {
            // The post is stored before position is posted, so an observer reacting to 1 can read
            // postCreation.
            viewModel.postCreation = response.data
            // postValue can be called from a background thread; the value reaches observers on the
            // main thread.
            viewModel.position.postValue(1)
        } else {
            // Non-200 responses are shown through the shared handler using the view model's application
            // context before signalling failure.
            RetrofitResponse.handleResponse(viewModel.getApplication(), response)
            viewModel.position.postValue(2)
        }
    }

    /**
     * Any upload error gives the same failure value, 2, as a non-200 response.
     */
    override fun onError(message: String) {
        androidx.activity.b_2.t("onUploadError() ", message, "ShortFormEditViewModel")
        viewModel.position.postValue(2)
    }
}
