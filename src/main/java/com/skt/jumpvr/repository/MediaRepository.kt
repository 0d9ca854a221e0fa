package com.skt.jumpvr.repository

import android.content.Context
import com.skt.jumpvr.model.dataset.ShortformRsrcList
import com.skt.jumpvr.model.dataset.UploadContent
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import okhttp3.MultipartBody

/**
 * Stateless wrapper around the upload and shortform-list calls. Callers share one instance through
 * getInstance().
 */
class MediaRepository {

    /**
     * Uses the upload-specific token client, so it is built separately from the shortform request
     * below.
     */
    fun uploadContent(context: Context, file: MultipartBody.Part): eb.m_2<RetrofitResponse<UploadContent>> {
        return RetrofitClient.getClientWithTokenForUpload2(context)
            .b(RetrofitService::class.java)
            .requestMySpaceUploadContent(file)
            .g(3)
            .j(nb.a_2.c)
            .e(fb.a_2.a())
    }

    /**
     * A null type is passed through to the request unchanged.
     */
    fun fetchShortformRsrcList(context: Context, type: String?): eb.m_2<RetrofitResponse<ShortformRsrcList>> {
        return RetrofitClient.getClientWithToken2(context)
            .b(RetrofitService::class.java)
            .requestShortformRsrcList(type)
            .g(3)
            .j(nb.a_2.c)
            .e(fb.a_2.a())
    }

    companion object {
        @Volatile
        var INSTANCE: MediaRepository? = null

        @JvmStatic
        fun getInstance(): MediaRepository {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    INSTANCE = MediaRepository()
                    instance = INSTANCE
                }
            }
            return instance!!
        }
    }
}
