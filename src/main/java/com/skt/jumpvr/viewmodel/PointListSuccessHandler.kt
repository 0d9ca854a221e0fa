package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.PointList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.formatCappedDecimal

/**
 * 포인트 목록 조회 성공 핸들러
 *
 * 조회된 포인트 정보에서 STN 포인트와 PNT 포인트 금액을 추출하여 업데이트하고,
 * 성공 리스너를 호출합니다.
 */
class PointListSuccessHandler(
    private val viewModel: AvatarMyRoomViewModel,
    private val successListener: (Int, String, PointList) -> Unit
) : (RetrofitResponse<PointList>) -> Unit {

    override operator fun invoke(result: RetrofitResponse<PointList>) {
        // For any other status nothing is updated and the success listener is not called.
        if (result.status == 200) {
            // 포인트 목록 로그 출력
            LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "getUserPointList : " + result.data.pntList)

            // STN 포인트 추출
            val topPnt = result.data.pntList.firstOrNull { it.pntType == "STN" }?.pntAmt

            // PNT 포인트 추출
            val nftPnt = result.data.pntList.firstOrNull { it.pntType == "PNT" }?.pntAmt

            // 포인트 금액 업데이트 (상한 999999, 금액이 없으면 "null" 문자열)
            viewModel.stnAmtText.setValue((topPnt?.formatCappedDecimal(999999L)).toString())
            // The first entry of each type wins if a type repeats. A missing type makes the text
            // "null", because toString runs on the nullable result.
            viewModel.pntAmtText.setValue((nftPnt?.formatCappedDecimal(999999L)).toString())

            // 성공 리스너 호출
            successListener.invoke(result.status, result.sntMessage, result.data)
        }
    }
}
