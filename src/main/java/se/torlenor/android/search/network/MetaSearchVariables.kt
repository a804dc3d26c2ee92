/*
 * Search request variables with a required input and limit, and an offset that defaults to null.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.ListingSearchInput

@JsonClass(generateAdapter = true)
data class MetaSearchVariables(
    val searchInput: ListingSearchInput,
    val limit: Int,
    val offset: Int? = null
)
