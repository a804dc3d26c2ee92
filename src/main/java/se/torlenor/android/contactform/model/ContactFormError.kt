package se.torlenor.android.contactform.model

/**
 * What a sent contact form asks for next: PhoneError needs the phone number verified before the
 * message is sent, EmailError is sent and confirmed to [email].
 */
sealed interface ContactFormError {
    data class PhoneError(val email: String) : ContactFormError

    data class EmailError(val email: String) : ContactFormError
}
