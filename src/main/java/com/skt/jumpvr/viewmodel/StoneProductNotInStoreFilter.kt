/*
 * Predicate that is true when no store ProductDetail has the stone product's storePrdId.
 * StoreListCallback uses it to remove products the store does not offer.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import product.ProductDetail

/**
 * [StoneProduct] 필터링 함수
 */
internal class StoneProductNotInStoreFilter(private val storeList: List<ProductDetail>) :
        (StoneProduct) -> Boolean {

    override fun invoke(p1: StoneProduct): Boolean =
        storeList.lastOrNull { it.storePrdId == p1.storePrdId } == null
}
