/*
 * Mutable map bounds as four coordinates, each 0.0 by default. The class can be parcelled, read by
 * Moshi, and serialized with kotlinx.serialization.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class BoundingBoxInput(
    var south: Double = 0.0,
    var west: Double = 0.0,
    var north: Double = 0.0,
    var east: Double = 0.0,
) : Parcelable
