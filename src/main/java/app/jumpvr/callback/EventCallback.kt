package app.jumpvr.callback

import com.lanrania.sdk.iap.IapResult
import com.lanrania.sdk.iap.ProductDetailsListener
import com.skt.jumpvr.util.billing.onestore.OneStorePurchaseManager
import product.ProductDetail

/**
 * The ONE store product-details answer of OneStorePurchaseManager.queryProductDetails, as the Google
 * manager does it: the store's details are kept on the manager (consumeOrder looks products up there)
 * and postAction gets the app's ProductDetail for each. index is the caller's listener number.
 */
internal class EventCallback(
    private val manager: OneStorePurchaseManager,
    private val postAction: (List<ProductDetail>) -> Unit,
    private val index: Int
) : ProductDetailsListener {
    override fun onProductDetailsResponse(
        iapResult: IapResult,
        productDetailList: List<com.lanrania.sdk.iap.ProductDetail>?
    ) {
        val detailsList = productDetailList ?: emptyList()
        manager.productDetailsList = detailsList
        postAction.invoke(detailsList.map {
            ProductDetail(it.productId, it.price, it.priceCurrencyCode, it.priceAmountMicros.toLong())
        })
    }
}
