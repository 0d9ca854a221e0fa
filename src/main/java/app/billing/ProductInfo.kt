/*
 * Immutable value holding a product's id, micro-unit price, currency code and formatted price.
 */
package app.billing

data class ProductInfo(
    val productId: String?,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String?,
    val formattedPrice: String
) {}
