package product

/**
 * A product as the store lists it; price is in micro-units of currencyCode, so 4500000000 is 4500.
 */
data class ProductDetail(
    val storePrdId: String,
    val formattedPrice: String?,
    val currencyCode: String?,
    val price: Long
)
