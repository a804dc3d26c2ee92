/*
 * Turns a submission result into a SubmissionState: loading becomes Submitted, failures become
 * Failed with messages, and the kind of success payload picks verification or confirmation.
 */
@file:JvmName("SubmissionStateKt")

package se.torlenor.android.contactform.model

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.Result as Result3

/**
 * Maps a pure-domain result to a [SubmissionState] presentation state.
 */
fun mapSubmissionState(
    result: Result3<ContactFormError, SubmissionError>,
    defaultErrorMessage: String,
    listingPage: ListingOrSoldPage,
    phoneNumberProvided: Boolean,
): SubmissionState = when (result) {
    is Result3.Loading -> SubmissionState.Submitted
    is Result3.Failure -> when (val error = result.error) {
        is SubmissionError.ClientError -> {
            // An empty client error list falls back to the default message, so
            // ClientError(emptyList()) gives Failed([defaultErrorMessage]).
            SubmissionState.Failed(error.errors.ifEmpty { listOf(defaultErrorMessage) })
        }

        is SubmissionError.ServerError -> {
            // Server errors carry no text, so only the default message is shown.
            SubmissionState.Failed(listOf(defaultErrorMessage))
        }
    }
    is Result3.Success -> when (val data = result.data) {
        is ContactFormError.PhoneError -> {
            // listingPage and phoneNumberProvided are used only for the Confirmed state.
            SubmissionState.VerificationRequired(data.email)
        }
        is ContactFormError.EmailError -> {
            SubmissionState.Confirmed(data.email, listingPage, phoneNumberProvided)
        }
    }
}
