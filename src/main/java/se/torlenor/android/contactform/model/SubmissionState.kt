/*
 * Presentation states of a contact form submission: idle, in progress, failed, confirmed, or
 * waiting for verification.
 */
package se.torlenor.android.contactform.model

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

sealed interface SubmissionState {
    object Submitted : SubmissionState

    object Idle : SubmissionState

    /**
     * mapSubmissionState always puts at least one message here.
     */
    data class Failed(val errors: List<String>) : SubmissionState

    data class Confirmed(
        val email: String,
        val listingPage: ListingOrSoldPage,
        val phoneNumberProvided: Boolean,
    ) : SubmissionState

    data class VerificationRequired(val email: String) : SubmissionState
}
