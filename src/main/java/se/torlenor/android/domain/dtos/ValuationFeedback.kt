/*
 * Three feedback states, with NONE beside the positive and negative choices.
 */
package se.torlenor.android.domain.dtos

enum class ValuationFeedback {
    POSITIVE, NEGATIVE, NONE,
}
