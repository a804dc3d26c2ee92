package se.torlenor.android.listingdetails.ui.contactform

/**
 * One edit of the contact form of the listing activities, applied to the form state by
 * ListingContactFormViewModel.onEvent.
 */
sealed interface ContactFormEvent {
    data class AgreementAccepted(val value: Boolean) : ContactFormEvent

    data class Email(val value: String) : ContactFormEvent

    data class Firstname(val value: String) : ContactFormEvent

    data class Lastname(val value: String) : ContactFormEvent

    data class Message(val value: String) : ContactFormEvent

    data class Phone(val value: String) : ContactFormEvent

    data class PreapprovedMortgage(val value: Boolean?) : ContactFormEvent
}
