/*
 * Receives video metadata from EncodingHelper and adds it as JSON under the customParam form part
 * of the given upload parameters. It then starts the upload through the view model's encoding
 * helper with the given field names.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.shortformeditor.UCFVideoMetaData
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MetaDataUploadCallback(val params: HashMap<String, RequestBody>, val viewModel: ShortFormEditViewModel, val fieldNames:List<String>) : EncodingHelper.MetaDataCallback {
    override fun onMetaData(data: UCFVideoMetaData) {
        LogUtil.logDebug("ShortFormEditViewModel", "requestShortFormUpload onReadingCompletion :: ${JsonHelper.getJsonString(data)}")
        // put replaces any earlier customParam entry in the shared map.
        params.put("customParam",
                RequestBody.create(
                "form-data".toMediaTypeOrNull(), JsonHelper.getJsonString(data)
        ))
        // Throws NullPointerException if the view model's encodingHelper is null when the metadata
        // arrives.
        viewModel.encodingHelper!!.uploadAndPost(fieldNames, params)
    }
}
