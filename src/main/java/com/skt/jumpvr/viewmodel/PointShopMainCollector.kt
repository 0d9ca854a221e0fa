/*
 * Receives the point-shop main response. On status 200 it publishes the data without its stone
 * products and asks the store for their details, leaving StoreListCallback to add the found ones
 * back. Any other status ends loading and reports a failure.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.PointShopMain
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.setEvent

/**
 * 포인트 상점 메인 정보 수신
 */
internal class PointShopMainCollector(private val viewModel: PointShopViewModel) :
    suspend (RetrofitResponse<PointShopMain>) -> Unit {
    override suspend fun invoke(response: RetrofitResponse<PointShopMain>) {
        if (response.status == 200) {

            // The products are copied first because the response's own list is emptied next, and
            // StoreListCallback later adds the kept copies back to it.
            val stnPrdList = ArrayList<StoneProduct>()
            stnPrdList.addAll(response.data.stnPrdList)
            (response.data.stnPrdList as MutableList<StoneProduct>).clear()

            viewModel.pointShopMain.value = response.data

            viewModel.purchaseManager.queryProductDetails(stnPrdList.map { it.storePrdId },
                StoreListCallback(stnPrdList, response, viewModel)
            )

        } else {

            viewModel.loadingEvent.setEvent(false)

            viewModel.purchaseFailedEvent.setEvent(
                Pair(response, null)
            )
        }

    }
}
