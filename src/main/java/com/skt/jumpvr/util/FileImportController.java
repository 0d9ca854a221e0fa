package com.skt.jumpvr.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * 파일 임포트 작업을 관리합니다.
 */
public class FileImportController implements FileImportCallback {
    /** Context 참조 */
    public Context context;
    /** Activity 참조 */
    public Activity activity;
    /** FileImportCallback 참조 */
    public FileImportCallback callback;
    /** 파일 임포트 작업을 위한 Task */
    public FileImportTask importTask;
    /** Google Drive 파일 여부 */
    public boolean isDriveFile = false;
    /** Unknown Provider 파일 여부 */
    public boolean isUnknownProvider = false;
    /** 파일 임포트 작업 진행 여부 */
    public boolean isRunning = false;
    public static final int DEFAULT_FLAG = 0;

    /**
     * 생성자
     * @param context Context 객체
     * @param activity Activity 객체
     */
    public FileImportController(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * 파일 임포트 작업을 시작합니다.
     * @param uri 파일의 URI
     */
    public final void startImport(Uri uri) {
        // A new task replaces any earlier one without cancelling it; callback must be set before
        // the task reports back.
        importTask = new FileImportTask(uri, context, this, activity);
        importTask.execute(new Uri[0]);
    }

    /**
     * 파일 임포트 작업을 시작하기 직전에 호출됩니다.
     */
    @Override
    public void onStarted() {
        callback.onStarted();
    }

    /**
     * 파일 임포트 작업이 진행중에 호출됩니다.
     */
    @Override
    public void onProgress(int progress) {
        callback.onProgress(progress);
    }

    /**
     * 파일 임포트 작업이 완료 되었을때 호출됩니다.
     */
    @Override
    public void onCompleted() {
        callback.onCompleted();
    }

    /**
     * 파일 임포트 작업이 완료된 후 파일의 정보를 전달합니다.
     * 파일 종류 플래그는 인자 대신 이 컨트롤러에 저장된 값을 전달합니다.
     * @param path 처리된 파일의 경로
     * @param wasDriveFile 처리된 파일이 Google Drive 상의 파일이면 <tt>true</tt>
     * @param wasUnknownProvider 처리된 파일의 컨텐츠 제공자를 알 수 없는 경우 <tt>true</tt>
     * @param wasSuccessful 파일 임포트 작업 성공 여부
     * @param reason 실패한 경우 그 사유
     */
    @Override
    public void onFinished(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
        // The running flag is cleared before forwarding, so the receiver sees the controller as
        // idle.
        isRunning = false;
        // The drive and unknown-provider flags come from this controller's fields, and the task's
        // own values are ignored.
        callback.onFinished(path, this.isDriveFile, this.isUnknownProvider, wasSuccessful, reason);
    }

    /**
     * 디렉토리 내 자식 디렉토리 까지 포함하여 모든 하위 파일을 삭제 합니다.
     * @param path 삭제할 디렉토리 경로
     * @return 삭제 성공 여부
     */
    public static boolean deleteRecursively(File path) {
        // A path that does not exist skips the loop, so the result is whatever delete() returns
        // for it.
        if (path.exists()) {
            File[] content = path.listFiles();
            // listFiles() returns null for a plain file or on an I/O error, and the method then
            // returns false without deleting anything.
            if (content == null) return false;
            for(File file : content) {
                if (file.isDirectory()) {
                    // Results from subdirectories are ignored; a failure there only shows up when
                    // the final delete of this directory fails.
                    deleteRecursively(file);
                } else {
                    if (file.delete()) {
                        LogUtil.logDebug("Deleted ", "successfully");
                    }
                }
            }
        }
        // A directory is deleted only once it is empty, so this fails if any child could not be
        // removed.
        return path.delete();
    }


}
