/*
 * Holds one answer option; an absent gaValue becomes 0, while an explicit JSON null stays null.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyQuestionChoice(
    val title: String? = null,
    val subtitle: String? = null,
    val gaLabel: String? = null,
    val gaValue: Int? = 0
)
