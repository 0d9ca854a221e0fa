/*
 * Awaits the repository's change-item-history response and hands it to historyAck through
 * postValue.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.unity.MySpaceChangeItemHistory

/**아이템 변경 기록 요청*/
@Suppress("unused")
internal suspend fun MySpaceDecoViewModel.fetchChangeItemHistory(data: MySpaceChangeItemHistory) {
	historyAck.postValue(getRepository().requestMySpaceChangeItemHistory(data))
}
