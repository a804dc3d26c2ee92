/*
 * Models a contact flow as a closed set of states: selection, form, email verification and
 * confirmation. Each state carries only the data its step shows, so a when over it must handle all
 * four.
 */
package unnamed

sealed class ContactFormState {
    data object SelectionShown : ContactFormState()
    data class FormShown(
        val contactType: Int,
        val brokerName: String?,
        val brokerLogoUrl: String?,
        val agencyName: String?,
        val brokerAgencyUrl: String?,
        val brokerAgencyLogoUrl: String?
    ) : ContactFormState()

    data class VerificationShown(
        val email: String?
    ) : ContactFormState()

    data class ConfirmationShown(
        val brokerName: String? = null,
        val brokerLogoUrl: String? = null,
        val agencyName: String? = null,
        val email: String?
    ) : ContactFormState()
}
