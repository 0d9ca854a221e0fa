/*
 * Wraps OkHttp's multipart builder in a chainable API. Each add call logs, skips null or unusable
 * input without error, and returns this. Every call writes into the one shared partsBuilder, so
 * parts keep their call order until build.
 */
package com.skt.jumpvr.network.talk

import com.skt.jumpvr.network.talk.TalkTags.TAG
import com.skt.jumpvr.util.LogUtil
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MultipartBodyBuilder {
    companion object {
        // Uses the file extension as the image subtype, falling back to jpeg
        val defaultImageType = fun(file: File): MediaType? {
            // The last dot-separated piece becomes the subtype: "photo.png" gives image/png,
            // "a.tar.gz" gives image/gz, and "photo" has one piece so it falls back to image/jpeg.
            val extensions = file.name.split(".")
            val extension = if (extensions.size > 1) extensions[extensions.size-1] else "jpeg"
            return "image/$extension".toMediaTypeOrNull()
        }

        @JvmStatic
        fun newInstance(): MultipartBodyBuilder {
            LogUtil.logInfo(TAG, "newInstance")
            return MultipartBodyBuilder()
        }
    }

    private val partsBuilder = MultipartBody.Builder()

    /**
     * A null or empty list adds nothing; otherwise every file goes through addPartFile under the
     * same name, so unusable entries are dropped one at a time.
     */
    fun addPartFileList(name: String, files: List<File>?, getFileType: ((File)->MediaType?)? = defaultImageType): MultipartBodyBuilder {
        LogUtil.logInfo(TAG, "addPartFileList:$name:$files:$getFileType")
        if (files?.isNotEmpty() == true) {
            files.forEach { file ->
                this.addPartFile(name, file, getFileType)
            }
        }
        return this
    }

    fun addPart(name: String, data: Any?): MultipartBodyBuilder {
        LogUtil.logInfo(TAG, "addPart:$name:$data")
        if (data != null)
            partsBuilder.addPart(MultipartBody.Part.createFormData(name, "${data}"))
        return this
    }

    fun addPartFile(name: String, file: File?, getFileType: ((File)->MediaType?)?): MultipartBodyBuilder {
        LogUtil.logInfo(TAG, "addPartFile:$name:$file:$getFileType")
        // isFile is false for a missing path or a directory, so those add nothing, just like null.
        if (file?.isFile == true) {
            val fileName = file.name.toString()
            val fileType = getFileType?.invoke(file)
            // asRequestBody reads the file when the request is written, so the file must still
            // exist when the call is sent.
            val reqFile = file.asRequestBody(fileType)
            partsBuilder.addFormDataPart(name, fileName, reqFile)
        }
        return this
    }

    fun addPartList(name: String, dataList: List<Any>?): MultipartBodyBuilder {
        LogUtil.logInfo(TAG, "addPartList:$name:$dataList")
        // Each element becomes its own part under the same name, giving a repeated field.
        if (dataList != null)
            for (data in dataList) {             // 사용자 데이터 입력
                this.addPart(name, data)
            }
        return this
    }

    fun build(): MultipartBody {
        LogUtil.logInfo(TAG, "build")
        // OkHttp throws IllegalStateException here if no part was ever added, for example when
        // every input was null or skipped.
        val multipartBody = partsBuilder.build()     // MultipartBody 생성
        return multipartBody
    }
}
