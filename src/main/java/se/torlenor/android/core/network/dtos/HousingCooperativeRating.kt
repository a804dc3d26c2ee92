/*
 * A rating's string value and integer year, both required when read.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HousingCooperativeRating(
    val value: String,
    val year: Int,
)
