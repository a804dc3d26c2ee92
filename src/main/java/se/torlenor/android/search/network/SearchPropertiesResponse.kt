/*
 * Wraps the searchListings result, which is null when the reply omits it or sends null.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.SearchListings

@JsonClass(generateAdapter = true)
data class SearchPropertiesResponse (val searchListings: SearchListings?)
