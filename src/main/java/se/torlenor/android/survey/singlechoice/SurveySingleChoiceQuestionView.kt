/*
 * Defines the callbacks the single-choice presenter uses to build rows, switch the checked choice
 * and report a submitted answer.
 */
package se.torlenor.android.survey.singlechoice

import se.torlenor.android.common.ui.customviews.StandardView
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice

interface SurveySingleChoiceQuestionView : StandardView {

    fun setup(question: SurveyQuestion)
    fun choiceChanged(oldSelectedChoice: SurveyQuestionChoice?, newSelectedChoice: SurveyQuestionChoice)

    fun answerSent()
}
