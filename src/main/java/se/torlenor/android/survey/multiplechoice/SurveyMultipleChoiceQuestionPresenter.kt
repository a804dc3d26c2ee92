/*
 * Keeps the selection state for a multiple-choice question and decides when it can be submitted.
 * initialize stores the question, marks every choice unselected and tracks that it was viewed.
 * Each choiceSelected updates the map and reports the change together with the new submit state.
 * Submitting tracks the whole map and tells the view.
 */
package se.torlenor.android.survey.multiplechoice

import androidx.annotation.VisibleForTesting
import java.util.LinkedHashMap
import javax.inject.Inject
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice
import se.torlenor.android.survey.SurveyTracker

class SurveyMultipleChoiceQuestionPresenter @Inject constructor(
    private val surveyTracker: SurveyTracker
) : PresenterBase<SurveyMultipleChoiceQuestionView>() {

    @VisibleForTesting
    internal val choiceSelections: LinkedHashMap<SurveyQuestionChoice, Boolean> = LinkedHashMap()
    private lateinit var question: SurveyQuestion

    private fun canSubmit(): Boolean {
        // True if any entry is true; for example {A=false, B=true} gives true. reduce needs at
        // least one entry and throws on an empty map.
        return choiceSelections.values.reduce { acc, isSelected ->
            acc || isSelected
        }
    }

    private fun initializeChoices(choices: List<SurveyQuestionChoice>) {
        choices.forEach { choice ->
            choiceSelections[choice] = false
        }
    }

    fun activityCreated() {
        if (viewIsReady()) view.setup(question)
    }

    fun choiceSelected(choice: SurveyQuestionChoice, checked: Boolean) {
        choiceSelections[choice] = checked
        view.choiceChanged(choice, checked, canSubmit())
    }

    fun initialize(question: SurveyQuestion) {
        super.initialize()
        this.question = question
        // Must run before choiceSelected or onSubmitClicked so that every choice already has an
        // entry.
        initializeChoices(question.choices)
        surveyTracker.trackQuestionView(question)
    }

    fun onSubmitClicked() {
        surveyTracker.trackMultipleChoiceAnswer(question, choiceSelections)
        view.answerSent()
    }
}
