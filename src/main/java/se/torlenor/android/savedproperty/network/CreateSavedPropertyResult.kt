/*
 * Holds the outcome of a save request: a success flag and a list of SaveListingResult errors.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonClass

import se.torlenor.android.domain.dtos.SaveListingResult

@JsonClass(generateAdapter = true)
data class CreateSavedPropertyResult(
    val wasSaved: Boolean,
    val errors: List<SaveListingResult>,
)
