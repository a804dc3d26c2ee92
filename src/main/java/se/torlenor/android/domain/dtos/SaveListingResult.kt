/*
 * A save-listing error reply: a required message and a required error type.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveListingResult(
    val message: String,
    val type: SaveListingErrorType
)
