/*
 * Models the response for the survey list: a required applicationSettings object that holds a
 * non-null ArrayList of surveys.
 */
package se.torlenor.android.survey.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Survey
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class GetSurveysResponse(val applicationSettings: ApplicationSettings) {
    @JsonClass(generateAdapter = true)
    data class ApplicationSettings(val surveys: ArrayList<Survey>)
}
