/*
 * Product record for Moshi with a nullable code, plus image and showing lists that default to
 * null.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingProduct(
    val code: ListingProductCode?,
    val images: List<ProductImage>? = null,
    val showings: List<OpenHouse>? = null
)
