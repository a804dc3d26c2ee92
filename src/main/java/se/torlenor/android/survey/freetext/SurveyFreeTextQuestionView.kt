/*
 * Callbacks the free-text presenter uses to fill in its question, show or hide submit, and report
 * a sent answer.
 */
package se.torlenor.android.survey.freetext

import se.torlenor.android.common.ui.customviews.StandardView
import se.torlenor.android.domain.dtos.SurveyQuestion

interface SurveyFreeTextQuestionView : StandardView {

    fun answerSent()

    fun setup(question: SurveyQuestion)

    fun updateSubmitButtonVisibility(canSubmit: Boolean)

}
