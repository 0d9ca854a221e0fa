package com.skt.jumpvr.util

/**
 * 업로드 항목 하나가 완료될 때마다 호출되어 완료 개수를 기록하는 작업
 *
 * @param uploadIndex 완료된 업로드 개수 (Ref로 전달)
 * @param helper EncodingHelper 인스턴스 (로깅용)
 * @param fileList 전체 파일 리스트 (진행률 계산용)
 */
class UploadCompletionTask(
    val uploadIndex: kotlin.jvm.internal.Ref.IntRef,
    val helper: EncodingHelper,
    val fileList: kotlin.jvm.internal.Ref.ObjectRef<*>
) : io.reactivex.functions.Action {
    override fun run() {
        // Shared counter across tasks; the total check below relies on each item running this
        // once.
        uploadIndex.element++
        LogUtil.logDebug(helper.logTag, "Completed = ${uploadIndex.element} / total = ${(fileList.element as List<*>).size}")
        // Exact equality, so the total message logs only on the call that reaches the list size.
        if (uploadIndex.element == (fileList.element as List<*>).size) {
            LogUtil.logDebug(helper.logTag, "upload total complete")
        }
    }
}
