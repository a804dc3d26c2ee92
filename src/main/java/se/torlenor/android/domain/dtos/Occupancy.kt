/*
 * Moshi-parsed readiness data: a flag defaulting to false, plus optional raw and formatted ready
 * times.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Occupancy(
    val formattedReadyAt: String? = null,
    val isReady: Boolean = false,
    val readyAt: Double? = null
)
