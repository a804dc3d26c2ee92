/*
 * Groups a titled list of Recommendation entries for JSON parsing with Moshi.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationCollection(
    val title: String,
    val recommendations: List<Recommendation>
)
