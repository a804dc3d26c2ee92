package unnamed

import se.torlenor.android.common.analytics.model.FeedbackResponse

/**
 * The valuation feedback of the home details: whether it is asked for, thumbs up and down (by
 * home id), and the reason given after a thumbs down.
 */
data class ValuationFeedbackParams(
    val showValuationFeedback: Boolean,
    val onPositiveFeedback: (String) -> Unit,
    val onNegativeFeedback: (String) -> Unit,
    val onFeedbackSent: (FeedbackResponse) -> Unit,
)
