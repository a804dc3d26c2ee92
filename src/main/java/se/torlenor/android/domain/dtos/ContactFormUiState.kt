package se.torlenor.android.domain.dtos

/**
 * Which step of a broker or listing contact form is shown: none, the form for the chosen enquiry
 * type, the confirmation after a submit, or the note that a verification message was sent.
 * The enquiry type is a [ContactEnquiryType] value.
 */
sealed class ContactFormUiState {

    data object IdleState : ContactFormUiState()

    data class EnquiryTypeSelectedState(
        val propertyType: Int,
        val brokerName: String? = null,
        val brokerLogoUrl: String? = null,
        val brokerAgencyName: String? = null,
        val brokerAgencyUrl: String? = null,
        val brokerAgencyLogoUrl: String? = null,
        val brokerPhone: String? = null,
        val brokerEmail: String? = null,
        val brokerImage: String? = null,
        val name: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val comment: String? = null,
    ) : ContactFormUiState()

    /** The form was submitted; [email] is where the answer goes, [message] what was sent. */
    data class ContactFormSubmittedState(
        val email: String? = null,
        val message: String? = null,
    ) : ContactFormUiState()

    /** A verification message was sent to [email] before the form can be submitted. */
    data class MessageSentState(val email: String?) : ContactFormUiState()
}
