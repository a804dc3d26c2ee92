/*
 * Holds the state of one single-choice question: it stores and tracks the question, keeps the
 * current choice, and tells the view to switch selections or report an answer. The question must
 * be initialized before activityCreated or onSubmitClicked use it.
 */
package se.torlenor.android.survey.singlechoice

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice
import se.torlenor.android.survey.SurveyTracker

class SurveySingleChoiceQuestionPresenter @Inject constructor(
    private val tracker: SurveyTracker
) : PresenterBase<SurveySingleChoiceQuestionView>() {

    private lateinit var question: SurveyQuestion

    @VisibleForTesting
    internal var selectedChoice: SurveyQuestionChoice? = null

    fun initialize(question: SurveyQuestion) {
        super.initialize()

        this.question = question

        tracker.trackQuestionView(question)
    }

    fun activityCreated() {
        if (viewIsReady()) {
            view.setup(question)
        }
    }

    /**
     * The previous choice is passed to the view before it is replaced, so the view can uncheck it.
     */
    fun choiceSelected(newSelectedChoice: SurveyQuestionChoice) {
        view.choiceChanged(selectedChoice, newSelectedChoice)
        selectedChoice = newSelectedChoice
    }

    fun onSubmitClicked() {
        // If nothing has been selected yet, submitting does nothing: no tracking and no callback.
        selectedChoice?.let {
            tracker.trackSingleChoiceAnswer(question, it)
            view.answerSent()
        }
    }
}
