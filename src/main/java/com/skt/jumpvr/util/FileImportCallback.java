package com.skt.jumpvr.util;

/**
 * 외부 파일 저장소로부터 파일을 임포트하는 작업에 대해 전달하는 콜백 입니다.
 */
public interface FileImportCallback {

    /**
     * 파일 임포트 작업을 시작하기 직전에 호출됩니다.
     */
    public void onStarted();

    /**
     * 파일 임포트 작업이 완료 되었을때 호출됩니다.
     */
    public void onCompleted();

    /**
     * 파일 임포트 작업이 완료된 후 파일의 경로를 전달합니다.
     * @param filePath 처리된 파일의 경로
     * @param isDriveFile 처리된 파일이 Google Drive 상의 파일이면 <tt>true</tt>
     * @param isUnknownProvider 처리된 파일의 컨텐츠 제공자를 알 수 없는 경우 <tt>true</tt>
     * @param successful 파일 임포트 작업 성공 여부
     * @param errorMessage 기타 문제가 발생한 경우 이와 관련된 문구
     */
    public void onFinished(String filePath, boolean isDriveFile, boolean isUnknownProvider, boolean successful, String errorMessage);

    /**
     * 파일이 로드되는 정도에 대한 정보를 전달합니다.
     * @param progress 진행 정도
     */
    public void onProgress(int progress);
}
