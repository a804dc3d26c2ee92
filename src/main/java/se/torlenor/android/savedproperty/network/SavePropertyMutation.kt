/*
 * Holds the saveListing result, which Moshi reads and writes through its adapter class.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePropertyMutation(
    val saveListing: CreateSavedPropertyResult
)
