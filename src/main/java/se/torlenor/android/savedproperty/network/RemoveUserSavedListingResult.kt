/*
 * Holds whether a saved listing was removed.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveUserSavedListingResult(
    val wasRemoved: Boolean
)
