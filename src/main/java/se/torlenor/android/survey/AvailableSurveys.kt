/*
 * Lists the surveys the app knows by string id; listAll returns every constant.
 */
package se.torlenor.android.survey

enum class AvailableSurveys(val id: String) {
  SATISFACTION_SURVEY_ID("survey-1");

  companion object {
      fun listAll() = values()
  }
}
