/*
 * Survey targeting settings decoded from JSON; any key left out of the input keeps its default
 * value.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyTargeting(
    val ratio: Float = 0f,
    val minSessionSeconds: Int = 0,
    var segmentMaxAgeSeconds: Int? = null,
)
