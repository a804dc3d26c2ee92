/*
 * Holds the state behind a free-text question: the question given to initialize and the latest
 * typed answer. initialize stores the question and tracks that it was viewed, and activityCreated
 * passes it to the view only if the view is ready. Each text change stores the answer and toggles
 * the submit button. Submitting tracks the answer and tells the view.
 */
package se.torlenor.android.survey.freetext

import android.text.Editable
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.survey.SurveyTracker

class SurveyFreeTextQuestionPresenter @Inject constructor(
    private val surveyTracker: SurveyTracker
) : PresenterBase<SurveyFreeTextQuestionView>() {

    private lateinit var question: SurveyQuestion

    @VisibleForTesting
    internal var answer: String? = null

    private fun canSubmit(answer: String): Boolean {
        // Example: "" hides submit and "a" shows it; whitespace-only text such as " " also counts
        // as non-empty.
        return answer.isNotEmpty()
    }

    fun activityCreated() {
        if (viewIsReady()) view.setup(question)
    }

    fun initialize(question: SurveyQuestion) {
        super.initialize()
        this.question = question
        surveyTracker.trackQuestionView(question)
    }

    fun onAnswerChanged(answer: Editable) {
        this.answer = answer.toString()
        view.updateSubmitButtonVisibility(canSubmit(answer.toString()))
    }

    fun onSubmitClicked() {
        answer?.let {
            surveyTracker.trackFreeTextAnswer(question, it)
            view.answerSent()
        }
    }
}
