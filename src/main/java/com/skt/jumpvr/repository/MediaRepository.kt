/*
 * Sends media uploads, shortform resource queries, and post edits and creations through
 * RetrofitService, returning each Observable without subscribing to it. Every call builds a new
 * service from the RetrofitClient factory that matches the request, with uploads and posts each
 * using their own variant. uploadContent and fetchShortformRsrcList also attach retry and
 * threading, while the two post methods leave both to the caller. Callers share one instance
 * through getInstance.
 */
package com.skt.jumpvr.repository

import android.content.Context
import com.skt.jumpvr.model.dataset.ShortformRsrcList
import com.skt.jumpvr.model.dataset.UploadContent
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.skt.jumpvr.model.dataset.PostCreation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MediaRepository {

    fun uploadContent(context: Context, file: MultipartBody.Part): Observable<RetrofitResponse<UploadContent>> {
        // retry(3) resubscribes up to three times after an error, so a failing upload may be sent
        // up to four times. subscribeOn and observeOn run the request on the io scheduler and
        // deliver results on the Android main thread.
        return RetrofitClient.getClientWithTokenForUpload(context)
            .create(RetrofitService::class.java)
            .requestMySpaceUploadContent(file)
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchShortformRsrcList(context: Context, type: String?): Observable<RetrofitResponse<ShortformRsrcList>> {
        // Uses the same retry and threading as uploadContent, but through the plain token client;
        // a null type is passed to the service unchanged.
        return RetrofitClient.getClientWithToken(context)
            .create(RetrofitService::class.java)
            .requestShortformRsrcList(type)
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Edits a post (multipart body); the caller picks retry and schedulers. */
    fun requestPostEdit(context: Context, body: RequestBody): Observable<RetrofitResponse<Any>> {
        return RetrofitClient.getClientWithTokenForPostUpload(context)
            .create(RetrofitService::class.java)
            .requestPostEdit(body)
    }

    /** Creates a post (multipart body); the caller picks retry and schedulers. */
    fun requestPostCreation(context: Context, body: RequestBody): Observable<RetrofitResponse<PostCreation>> {
        return RetrofitClient.getClientWithTokenForPostUpload(context)
            .create(RetrofitService::class.java)
            .requestPostCreation(body)
    }

    companion object {
        /**
         * Volatile makes the value stored under the lock visible to the unsynchronized first read
         * in getInstance.
         */
        @Volatile
        var INSTANCE: MediaRepository? = null

        @JvmStatic
        fun getInstance(): MediaRepository {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    // The elvis check under the lock stops two threads that both saw null from
                    // each creating an instance.
                    INSTANCE = INSTANCE ?: MediaRepository()
                    instance = INSTANCE
                }
            }
            return instance!!
        }
    }
}
