/*
 * Models the stages of a contact form submission: idle, submitting, awaiting email verification,
 * confirmed with the email and phone flag, or failed with error messages.
 */
package se.torlenor.android.contactform.myhome.viewmodel

internal sealed interface ContactFormSubmitState {
    data object Idle : ContactFormSubmitState

    data object Submitting : ContactFormSubmitState

    data class VerificationRequired(val email: String) : ContactFormSubmitState

    data class Confirmed(val email: String, val phoneNumberProvided: Boolean) :
        ContactFormSubmitState

    data class Failed(val errors: List<String>) : ContactFormSubmitState
}
