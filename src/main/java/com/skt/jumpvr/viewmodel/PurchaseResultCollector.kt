/*
 * Turns each purchase response collected from a flow into view-model state and a completion call.
 * Status 200 or 208 clears purchasing, posts cash and mileage from the point info, and passes true
 * plus the store item list (or null if that list is empty) to done. Any other status clears
 * purchasing and passes false and null. done is called on Dispatchers.Main.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.PurchaseRequest
import com.skt.jumpvr.model.myspace.deco.PurchaseResponse
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

internal class PurchaseResultCollector(
	private val model: MySpaceDecoViewModel,
	private val done: (Boolean, List<PurchaseRequest.PurchaseItem>?) -> Unit
) : FlowCollector<RetrofitResponse<PurchaseResponse>> {
	override suspend fun emit(value: RetrofitResponse<PurchaseResponse>) {
		// 208 is handled as a successful purchase as well
		if (value.status != HttpURLConnection.HTTP_OK
			&& value.status != 208 ) {
			model.purchasing.setValue(false)
			withContext(Dispatchers.Main) { done(false, null) }
		} else {
			model.purchasing.setValue(false)
			// A null amount throws at !! and is only printed, so the purchase still reports
			// success.
			try {
				model.cash.postValue(value.data.pointInfo.stoneAmount!!.toLong())
				model.mileage.postValue(value.data.pointInfo.pointAmount!!.toLong())
			} catch (e: Exception) {
				e.printStackTrace()
			}
			withContext(Dispatchers.Main) {
				com.skt.jumpvr.util.LogUtil.d(
					"MySpaceDecoViewModel",
					"purchaseItems : result - storeItemList null or empty? ${value.data.storeItemList.isNullOrEmpty()}"
				)
				if (value.data.storeItemList.isNullOrEmpty()) {
					done(true, null)
				} else {
					done(true, value.data.storeItemList)
				}
			}
		}
	}
}
