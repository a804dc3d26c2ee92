/*
 * Sends rating prompt analytics events. Each public method builds an event under the single rating
 * prompt category, with its own action label, and sends it at once. The dialog calls these methods
 * when it is displayed, when each of its three buttons is pressed, and when the in-app review
 * request succeeds or fails.
 */
package se.torlenor.android.ratingprompt

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker

class RatingPromptTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

	/**
	 * The category is shared by all six events. The action labels below are the exact strings sent
	 * to analytics, so editing one changes what is recorded for that action.
	 */
	object Category {
		internal const val RATING_PROMPT = "Ratingprompt"
	}

	object Action {
		internal const val CLOSE_BUTTON_CLICKED = "Klick på stäng-knapp"
		internal const val EMAIL_FEEDBACK_BUTTON_CLICKED = "Klick på feedback-knapp"
		internal const val RATE_BUTTON_CLICKED = "Klick på betygsätt-knapp"
		internal const val RATING_PROMPT_SHOWN = "Visa ratingprompt"
		internal const val IN_APP_REVIEW_SUCCESS = "In-app review success"
		internal const val IN_APP_REVIEW_ERROR = "In-app review failed"
	}

	fun closeButtonClicked() {
		analyticsTracker.createEventBuilder()
			.category(RatingPromptTracker.Category.RATING_PROMPT)
			.action(RatingPromptTracker.Action.CLOSE_BUTTON_CLICKED)
			.send()
	}

	fun emailFeedbackButtonClicked() {
		analyticsTracker.createEventBuilder()
			.category(RatingPromptTracker.Category.RATING_PROMPT)
			.action(RatingPromptTracker.Action.EMAIL_FEEDBACK_BUTTON_CLICKED)
			.send()
	}

	/**
	 * Sent when the dialog's view is created, not when the user acts.
	 */
	fun playStorePromptShown() {
		analyticsTracker.createEventBuilder()
			.category(RatingPromptTracker.Category.RATING_PROMPT)
			.action(RatingPromptTracker.Action.RATING_PROMPT_SHOWN)
			.send()
	}

	fun rateButtonClicked() {
		analyticsTracker.createEventBuilder()
			.category(RatingPromptTracker.Category.RATING_PROMPT)
			.action(RatingPromptTracker.Action.RATE_BUTTON_CLICKED)
			.send()
	}

	fun trackInAppReviewSuccess() {
		analyticsTracker.createEventBuilder()
			.category(RatingPromptTracker.Category.RATING_PROMPT)
			.action(RatingPromptTracker.Action.IN_APP_REVIEW_SUCCESS)
			.send()
	}

	fun trackInAppReviewError() {
		analyticsTracker.createEventBuilder()
			.category(RatingPromptTracker.Category.RATING_PROMPT)
			.action(RatingPromptTracker.Action.IN_APP_REVIEW_ERROR)
			.send()
	}
}
