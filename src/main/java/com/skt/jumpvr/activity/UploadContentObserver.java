/*
 * Second stage of a thumbnail upload started by VideoThumbnailUploader. It shows the activity's
 * loading dialog on subscribe. It then reports the outcome through onUploadContentComplete, along
 * with the uploader's path, mime type, instance id and media type.
 */
package com.skt.jumpvr.activity;

import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.model.dataset.UploadContent;
import com.skt.jumpvr.network.RetrofitResponse;
import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

/**
 * 미디어 콘텐츠 업로드 결과 핸들러
 */
public class UploadContentObserver implements RequestObserver {

    /**
     * 업로드 요청 작업
     */
    public final VideoThumbnailUploader task;

    public UploadContentObserver(final VideoThumbnailUploader task) {
        this.task = task;
    }

    @Override
    public void onNext(Object resp) {
        RetrofitResponse response = (RetrofitResponse) resp;
        UnityEventHandler.appendResponseAndLog(response, NetworkEventListenerFactory.newBuilderString("[uploadContent] onNext: "), "MainActivity");
        // Only status 200 passes the uploaded content URL; any other status reports an empty URL
        // instead.
        if (response.status == 200) {
            String spaceCtntUrl = ((UploadContent) response.data).getSpaceCtntInfo().getSpaceCtntUrl();
            task.activity.onUploadContentComplete(task.videoPath, task.mimeType, task.instanceId, task.mediaType,
                    spaceCtntUrl);
        } else {
            task.activity.onUploadContentComplete(task.videoPath, task.mimeType, task.instanceId, task.mediaType,
                    "");
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error is reported the same way as a non-200 status, with an empty URL.
        task.activity.onUploadContentComplete(task.videoPath, task.mimeType, task.instanceId, task.mediaType,
                "");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        task.activity.loadingDialog.show();
    }
}
