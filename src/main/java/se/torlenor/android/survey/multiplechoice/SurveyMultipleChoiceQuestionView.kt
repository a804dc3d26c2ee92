/*
 * Callbacks the multiple-choice presenter uses to render its question, update one choice and the
 * submit state, and report a sent answer.
 */
package se.torlenor.android.survey.multiplechoice

import se.torlenor.android.common.ui.customviews.StandardView
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice

interface SurveyMultipleChoiceQuestionView : StandardView {

    fun answerSent()

    /**
     * canSubmit describes the whole question, not only updatedChoice.
     */
    fun choiceChanged(updatedChoice: SurveyQuestionChoice, checked: Boolean, canSubmit: Boolean)

    fun setup(question: SurveyQuestion)

}
