/*
 * Data holder for the top-level JSON object, which wraps the rating-prompt settings under the
 * applicationSettings key.
 */
package se.torlenor.android.ratingprompt.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowRatingPromptsResponse(
    val applicationSettings: ShowRatingPromptsSettings
)
