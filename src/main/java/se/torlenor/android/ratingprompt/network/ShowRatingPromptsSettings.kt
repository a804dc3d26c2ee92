/*
 * Data holder for the single flag that tells whether rating prompts should be shown.
 */
package se.torlenor.android.ratingprompt.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowRatingPromptsSettings(
    val showRatingPrompts: Boolean
)
