/*
 * Three question kinds: single choice, multi choice and free text.
 */
package se.torlenor.android.domain.constants

enum class SurveyQuestionType {
    SurveySingleChoiceQuestion,
    SurveyMultiChoiceQuestion,
    SurveyFreeTextQuestion
}
