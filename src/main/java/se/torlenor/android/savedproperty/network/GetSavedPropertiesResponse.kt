/*
 * Wraps the CurrentUser returned under the key me.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonClass

import se.torlenor.android.core.network.dtos.CurrentUser

@JsonClass(generateAdapter = true)
data class GetSavedPropertiesResponse(
    val me: CurrentUser
)
