package se.torlenor.android.contactform.model

/** Failure of a contact form submission. [ClientError.errors] carries the reported messages. */
sealed interface SubmissionError {
    data class ClientError(val errors: List<String>) : SubmissionError

    /**
     * Carries no messages; mapSubmissionState shows a default text instead.
     */
    object ServerError : SubmissionError
}
