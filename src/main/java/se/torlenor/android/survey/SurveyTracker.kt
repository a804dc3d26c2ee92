/*
 * Sends survey analytics events through AnalyticsTracker's builder. Each event takes its category
 * from the question's gaCategory and one of three fixed actions, for view, answer or cancel.
 * Answer events differ only in how the label is built, and for single choice also a value.
 */
package se.torlenor.android.survey

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice

class SurveyTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackCancelEvent(question: SurveyQuestion, label: String) {
        analyticsTracker
            .createEventBuilder()
            .category(question.gaCategory)
            .action(ACTION_CANCEL)
            .label(label)
            .send()
    }

    fun trackFreeTextAnswer(question: SurveyQuestion, answer: String) {
        analyticsTracker
            .createEventBuilder()
            .category(question.gaCategory)
            .action(ACTION_ANSWER)
            .label(answer)
            .send()
    }

    fun trackMultipleChoiceAnswer(question: SurveyQuestion, choiceSelections: LinkedHashMap<SurveyQuestionChoice, Boolean>) {
        // Only selected choices are kept, joined in map insertion order. For example, {A=true,
        // B=false, C=true} gives "A,C", and no selection gives an empty label.
        val answer = choiceSelections.filter { it.value }.map { it.key.gaLabel }.joinToString(separator = ",")
        analyticsTracker
            .createEventBuilder()
            .category(question.gaCategory)
            .action(ACTION_ANSWER)
            .label(answer)
            .send()
    }

    /**
     * View events carry no label or value.
     */
    fun trackQuestionView(question: SurveyQuestion) {
        analyticsTracker
            .createEventBuilder()
            .category(question.gaCategory)
            .action(ACTION_VIEW)
            .send()
    }

    fun trackSingleChoiceAnswer(question: SurveyQuestion, choice: SurveyQuestionChoice) {
        analyticsTracker
            .createEventBuilder()
            .category(question.gaCategory)
            .action(ACTION_ANSWER)
            .label(choice.gaLabel)
            .value(choice.gaValue?.toLong())
            .send()
    }

    companion object {
        const val ACTION_VIEW = "Visa"
        const val ACTION_ANSWER = "Svara"
        const val ACTION_CANCEL = "St\u00E4ng"
    }
}
