/*
 * Distinguishes the two My Home feedback elements, with no string values attached.
 */
package se.torlenor.android.common.analytics.model

enum class FeedbackElementType {
    MY_HOME_FEEDBACK,
    MY_HOME_THUMBS
}
