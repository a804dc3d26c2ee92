/*
 * Wraps the result of a removal request under the key removeUserSavedListing.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveUserSavedListingMutation(
    val removeUserSavedListing: RemoveUserSavedListingResult
)
