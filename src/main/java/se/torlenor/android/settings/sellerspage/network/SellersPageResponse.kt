/*
 * Holds the data part of the GraphQL reply, where sellersPage is required.
 */
package se.torlenor.android.settings.sellerspage.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.SellersPage

@JsonClass(generateAdapter = true)
data class SellersPageResponse(val sellersPage: SellersPage)
