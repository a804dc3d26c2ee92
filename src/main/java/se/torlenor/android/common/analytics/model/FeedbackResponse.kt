/*
 * Lists the feedback answers: thumbs up or down, valuation-related answers, and OTHER.
 */
package se.torlenor.android.common.analytics.model

enum class FeedbackResponse {
    THUMBS_UP,
    THUMBS_DOWN,
    TOO_HIGH_VALUATION,
    TOO_LOW_VALUATION,
    SPAN_TOO_LARGE,
    OTHER
}
