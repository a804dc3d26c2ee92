/*
 * Response body holding one Location, which may be null or absent.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Location

@JsonClass(generateAdapter = true)
data class GetArticlesResponse(
    val location: Location?
)
