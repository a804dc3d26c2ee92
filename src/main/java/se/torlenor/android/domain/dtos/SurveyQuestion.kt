/*
 * Describes one survey question read from JSON: its type comes from the "__typename" key, title
 * and gaCategory are required, and header and choices default to empty.
 */
package se.torlenor.android.domain.dtos

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.constants.SurveyQuestionType

@JsonClass(generateAdapter = true)
data class SurveyQuestion(
    @SerializedName("__typename") @Json(name = "__typename") val type: SurveyQuestionType? = null,
    var header: String = "",
    val title: String,
    val gaCategory: String,
    val choices: List<SurveyQuestionChoice> = listOf()
)
