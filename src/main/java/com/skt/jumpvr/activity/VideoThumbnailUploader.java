/*
 * First stage of uploading a video thumbnail from the main activity. onNext receives the thumbnail
 * file path, wraps the file as a multipart part and starts the upload through MediaRepository. The
 * uploader then passes itself to UploadContentObserver, which reads its fields to report the
 * result. Its own error, completion and subscribe callbacks do nothing.
 */
package com.skt.jumpvr.activity;

import java.io.File;

import com.skt.jumpvr.repository.MediaRepository;
import com.skt.jumpvr.util.LogUtil;
import io.reactivex.disposables.Disposable;
import observer.RequestObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 동영상 썸네일 업로드 루틴
 */
public class VideoThumbnailUploader implements RequestObserver {

    public final MainActivity activity;

    public final String mimeType;

    public final String videoPath;

    public final int instanceId;

    public final int mediaType;

    public VideoThumbnailUploader(
        final MainActivity activity,
        final String mimeType,
        final String videoPath,
        final int instanceId,
        final int mediaType
    ) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.videoPath = videoPath;
        this.instanceId = instanceId;
        this.mediaType = mediaType;
    }

    @Override
    public void onNext(Object thumbnailPath) {
        String path = (String) thumbnailPath;
        LogUtil.debug("MainActivity", "video thumbnail temp path  : " + path);
        File file = new File(path);
        // The body's content type comes from the mimeType given to the constructor, and the form
        // field is named file, carrying the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        MediaRepository.getInstance().uploadContent(activity, part).subscribe(new UploadContentObserver(this));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
