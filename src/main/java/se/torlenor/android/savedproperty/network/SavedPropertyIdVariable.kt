/*
 * Carries the required propertyId string used as query variables.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedPropertyIdVariable(
    val propertyId: String
)
