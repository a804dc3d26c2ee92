/*
 * Models the response for one survey: applicationSettings is required, while the survey inside it
 * may be absent and then defaults to null.
 */
package se.torlenor.android.survey.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Survey

@JsonClass(generateAdapter = true)
data class GetSurveyResponse(val applicationSettings: ApplicationSettings) {
    @JsonClass(generateAdapter = true)
    data class ApplicationSettings(val survey: Survey? = null)
}
