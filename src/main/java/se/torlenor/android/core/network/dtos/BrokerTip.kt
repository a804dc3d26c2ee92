/*
 * Holds a broker tip read from JSON, where id, title and listing are required and images and logo
 * may be null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.BrokerLogo

/**
 * The listing is a var, so it can be replaced after decoding.
 */
@JsonClass(generateAdapter = true)
data class BrokerTip(
    val id: String,
    val title: String,
    val imageUrls: List<String>? = null,
    var propertyListing: PropertyListing,
    val brokerLogo: BrokerLogo? = null,
)
