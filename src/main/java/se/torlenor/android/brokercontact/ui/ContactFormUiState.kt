package se.torlenor.android.brokercontact.ui

/**
 * Which step of the contact form sheet is shown: nothing yet, the form for the chosen enquiry
 * type, or the confirmation once it was sent to [ConfirmationState.userEmail] /
 * [Submitted.email]. The enquiry type is a ContactEnquiryType value.
 */
sealed class ContactFormUiState {

    class Empty : ContactFormUiState()

    data class EnquiryTypeSelected(
        val enquiryType: Int,
        val brokerName: String? = null,
        val brokerLogoUrl: String? = null,
        val brokerAgencyName: String? = null,
        val brokerAgencyLogoUrl: String? = null,
        val name: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val message: String? = null,
    ) : ContactFormUiState()

    data class ConfirmationState(
        val enquiryType: Int,
        val brokerName: String? = null,
        val brokerLogoUrl: String? = null,
        val brokerAgencyName: String? = null,
        val brokerAgencyLogoUrl: String? = null,
        val userEmail: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val body: String? = null,
    ) : ContactFormUiState()

    data class Submitted(
        val enquiryType: Int,
        val brokerName: String?,
        val brokerLogoUrl: String?,
        val brokerAgencyName: String?,
        val brokerAgencyLogoUrl: String?,
        val email: String?,
    ) : ContactFormUiState()
}
