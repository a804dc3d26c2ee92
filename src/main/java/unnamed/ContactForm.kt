package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe an empty form with no errors set. locationError flags a street that was typed
 * but not picked from the suggestions (no streetLocationId). Email is the default contact channel, and
 * preapprovedMortgage and captchaToken stay null until set.
 */
data class ContactForm(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val message: String = "",
    val street: String = "",
    val streetNumber: String = "",
    val streetLocationId: String = "",
    val agreementAccepted: Boolean = false,
    val contactViaEmail: Boolean = true,
    val requirePhoneNumber: Boolean = false,
    val errors: ImmutableList<String> = persistentListOf(),
    val firstNameError: Boolean = false,
    val lastNameError: Boolean = false,
    val emailError: Boolean = false,
    val phoneError: Boolean = false,
    val messageError: Boolean = false,
    val agreementAcceptedError: Boolean = false,
    val streetNumberError: Boolean = false,
    val streetError: Boolean = false,
    val captchaError: Boolean = false,
    val preapprovedMortgage: Boolean? = null,
    val captchaToken: String? = null,
    val locationError: Boolean = false,
    val newsletterSubscribed: Boolean = false,
)
