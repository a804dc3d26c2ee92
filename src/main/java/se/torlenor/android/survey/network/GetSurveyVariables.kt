/*
 * Holds the single id string sent as GraphQL variables when requesting one survey.
 */
package se.torlenor.android.survey.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSurveyVariables(
    val id: String
)
