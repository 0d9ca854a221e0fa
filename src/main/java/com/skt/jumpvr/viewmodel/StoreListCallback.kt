package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.PointShopMain
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.network.RetrofitResponse
import product.ProductDetail

/**
 * 스토어에서 가져온 스톤 상품 목록을 상품 목록에 추가
 */
internal class StoreListCallback(
    private val stnPrdList: MutableList<StoneProduct>,
    private val response: RetrofitResponse<PointShopMain>,
    private val viewModel: PointShopViewModel
) : (List<ProductDetail>) -> Unit {

    override fun invoke(storeList: List<ProductDetail>) {
        // 스토어에서 구입 가능한 상품 내역 중
        // 조회되지 않는 상품거래 ID 를 가진 스톤 상품을 삭제
        val notInStore = StoneProductNotInStoreFilter(storeList)
        // Drops stone products the store did not return, so the loop below always finds a store
        // match.
        stnPrdList.removeIf(fun(product: StoneProduct): Boolean {
            return notInStore(product)
        })

        for (product in stnPrdList) {
            // 상품거래 ID 가 일치하는 경우
            val matchProduct = storeList.firstOrNull { it.storePrdId == product.storePrdId }

            product.formattedPrice = matchProduct?.formattedPrice
            product.currUnitCd = matchProduct?.currencyCode.toString()
            // Store price is in micro-units; 4,500,000,000 becomes 4500.0, and a missing match
            // gives 0.0.
            product.localizedPrice = (matchProduct?.price ?: 0L).toDouble().div(1_000_000)
        }

        // The list was cleared by PointShopMainCollector, so only store-matched products end up in
        // it.
        (response.data.stnPrdList as MutableList<StoneProduct>).addAll(stnPrdList)

        viewModel.pointShopMain.value = response.data

        // Runs after the main info is published, over the filtered and priced list.
        viewModel.queryPendingConsumePurchases(response.data.stnPrdList)
    }
}
