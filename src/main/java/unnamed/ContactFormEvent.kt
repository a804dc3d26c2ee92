package unnamed

/**
 * One edit of a field in the broker contact form, handed to
 * BrokerContactFormViewModel.handleFormUpdateEvent, which applies it to the form state.
 */
sealed interface ContactFormEvent {
    data class Email(val value: String) : ContactFormEvent

    data class AgreementAccepted(val value: Boolean) : ContactFormEvent

    data class Firstname(val value: String) : ContactFormEvent

    data class Lastname(val value: String) : ContactFormEvent

    data class Message(val value: String) : ContactFormEvent

    data class Phone(val value: String) : ContactFormEvent

    data class StreetNumber(val value: String) : ContactFormEvent

    data class LocationId(val value: String) : ContactFormEvent

    data class CaptchaToken(val value: String) : ContactFormEvent
}
