/*
 * Holds a survey, its targeting and questions; lastSeen and lastUpdated default to -1L.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Survey(
    var id: String,
    val title: String? = null,
    val targeting: SurveyTargeting,
    var questions: List<SurveyQuestion>,
    var lastSeen: Long = -1L,
    var lastUpdated: Long = -1L,
)
