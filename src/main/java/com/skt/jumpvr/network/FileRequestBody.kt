/*
 * Sends a file as an OkHttp request body and reports upload percentage through an RxJava subject.
 * writeTo copies 1 KB chunks to the sink, emits a 0–100 value after each chunk, then ends the
 * subject.
 */
package com.skt.jumpvr.network

import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import io.reactivex.plugins.RxJavaPlugins

class FileRequestBody(
    private val mediaType: String,
    private val file: File
) : RequestBody() {

    /**
     * A PublishSubject does not replay values, so subscribe before writeTo runs or early
     * percentages are lost.
     */
    val progress = PublishSubject.create<Int>()

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fis = FileInputStream(file)
        val buf = ByteArray(1024)
        val length = file.length()
        var readBytes = 0L
        var i: Int
        try {
            // An empty file never enters the loop, so the percentage division never sees a zero
            // length.
            while (fis.read(buf).also { i = it } != -1) {
                readBytes += i
                sink.write(buf, 0, i)
                // Example: a 1536-byte file emits 66 after the first chunk, then 100.
                progress.onNext(
                    ((readBytes / length.toDouble()) * 100).toInt()
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Replaces the process-wide RxJava error handler with a no-op.
            RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())
            // The failure reaches subscribers through progress and the caller through the
            // rethrown exception.
            progress.onError(e)
            throw e
        } finally {
            fis.close()
            // This is ignored after onError; once the subject has ended, a repeated writeTo emits
            // no progress.
            progress.onComplete()
        }
    }

}
