/*
 * Nested nullable types mirror a data.applicationSettings.surveys JSON chain. surveys flattens
 * that chain and is null when any level is missing.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class Surveys(
  val data: Data? = null,
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    val applicationSettings: ApplicationSettings? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ApplicationSettings(val surveys: ArrayList<Survey>? = null,)

  /**
   * Not a constructor parameter, so the adapter neither reads nor writes it.
   */
  val surveys = data?.applicationSettings?.surveys
}
