/*
 * Holds the variables for the sellers page query; either may be null.
 */
package se.torlenor.android.settings.sellerspage.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellersPageQueryVariables(val propertyId: String?, val token: String?)
