/*
 * Network JSON model of one amenity; only title must be non-null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amenity(
    val title: String,
    val kind: AmenityKind?,
    val isRelevant: Boolean? = false,
    val isAvailable: Boolean?,
)
