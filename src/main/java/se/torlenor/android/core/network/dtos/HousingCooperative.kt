/*
 * Holds one housing cooperative's data. Moshi pairs this @JsonClass type with
 * HousingCooperativeJsonAdapter in the same package.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HousingCooperative(
    val name: String,
    val totalUnits: Int?,
    val registeredAt: Int,
    val isPure: Boolean,
    val allabrfUrl: String,
    val allabrfAnalysisUrl: String,
    val rating: HousingCooperativeRating?,
)
