/*
 * Validation checks and state-flow setters for a ContactForm held in a MutableStateFlow. Each
 * update* setter does nothing when the value is unchanged. Otherwise it writes the field, empties
 * the shared errors list and clears that field's error flag, so the field's error goes away as
 * soon as the user edits it. The validate* functions read the current value, set the flag of each
 * failing field with its own update, and return true if anything failed. They only ever set flags,
 * and every is*Valid check also fails while its field's flag is set, so a flagged field keeps
 * failing until it is edited or resetAllErrors runs.
 */
package se.torlenor.android.brokercontact.ui

import unnamed.ContactForm
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import se.torlenor.android.common.kotlin.extensions.hasText

fun ContactForm.isContactSet(): Boolean {
    // Only the channel chosen by contactViaEmail counts: with contactViaEmail true, an empty email
    // and a valid phone, this returns false.
    val emailContactIsSet = contactViaEmail && email.isNotEmpty() && isEmailValid()
    val phoneContactIsSet = !contactViaEmail && phone.isNotEmpty() && isPhoneValid()
    return emailContactIsSet || phoneContactIsSet
}

fun ContactForm.isEmailValid(): Boolean = email.trim().hasText() && EMAIL_PATTERN.toRegex().matches(email) && !emailError

fun ContactForm.isFirstNameValid(): Boolean = firstName.trim().hasText() && !firstNameError

fun ContactForm.isLastNameValid(): Boolean = lastName.trim().hasText() && !lastNameError

fun ContactForm.isMessageValid(): Boolean = message.hasText() && !messageError

/**
 * Unlike the name checks, phone is not trimmed, so surrounding spaces make the whole-string match
 * fail.
 */
fun ContactForm.isPhoneValid(): Boolean = phone.hasText() && PHONE_PATTERN.toRegex().matches(phone) && !phoneError

/**
 * Field values are kept and only the flags and messages are cleared. Because each is*Valid check
 * reads its flag, call this before validating again.
 */
fun MutableStateFlow<ContactForm>.resetAllErrors() {
    update {
        it.copy(
            agreementAcceptedError = false,
            emailError = false,
            firstNameError = false,
            lastNameError = false,
            errors = persistentListOf(),
            messageError = false,
            phoneError = false,
            streetError = false,
            streetNumberError = false,
        )
    }
}

fun MutableStateFlow<ContactForm>.updateAgreementAccepted(agreementAccepted: Boolean) {
    // The guard stops a repeated identical value from wiping the errors list and this field's
    // flag.
    if (value.agreementAccepted != agreementAccepted) {
        update {
            it.copy(
                agreementAccepted = agreementAccepted,
                errors = persistentListOf(),
                agreementAcceptedError = false,
            )
        }
    }
}

fun MutableStateFlow<ContactForm>.updateContactViaEmail(viaEmail: Boolean) {
    if (value.contactViaEmail != viaEmail) {
        update { it.copy(contactViaEmail = viaEmail, errors = persistentListOf()) }
    }
}

fun MutableStateFlow<ContactForm>.updateEmail(email: String) {
    if (value.email != email) {
        update { it.copy(email = email, errors = persistentListOf(), emailError = false) }
    }
}

private const val EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"

/**
 * This replaces the list without touching any flag and has no equality guard.
 */
fun MutableStateFlow<ContactForm>.updateErrors(errors: List<String>) {
    update { it.copy(errors = errors.toPersistentList()) }
}

fun MutableStateFlow<ContactForm>.updateFirstname(name: String) {
    if (value.firstName != name) {
        update { it.copy(firstName = name, errors = persistentListOf(), firstNameError = false) }
    }
}

fun MutableStateFlow<ContactForm>.updateLastname(name: String) {
    if (value.lastName != name) {
        update { it.copy(lastName = name, errors = persistentListOf(), lastNameError = false) }
    }
}

/**
 * This has no guard and clears no errors, so changing the location leaves the street flags as they
 * are.
 */
fun MutableStateFlow<ContactForm>.updateLocationId(locationId: String) {
    update { it.copy(streetLocationId = locationId) }
}

fun MutableStateFlow<ContactForm>.updateMessage(message: String) {
    if (value.message != message) {
        update { it.copy(message = message, errors = persistentListOf(), messageError = false) }
    }
}

fun MutableStateFlow<ContactForm>.updateNewsletterSubscribed(newsletterSubscribed: Boolean) {
    if (value.newsletterSubscribed != newsletterSubscribed) {
        update { it.copy(newsletterSubscribed = newsletterSubscribed, errors = persistentListOf()) }
    }
}

fun MutableStateFlow<ContactForm>.updatePhone(phone: String) {
    if (value.phone != phone) {
        update { it.copy(phone = phone, errors = persistentListOf(), phoneError = false) }
    }
}

/**
 * Null is a distinct value here, so going from false to null still counts as a change.
 */
fun MutableStateFlow<ContactForm>.updatePreapporvedMortgage(preapprovedMortgage: Boolean?) {
    if (value.preapprovedMortgage != preapprovedMortgage) {
        update { it.copy(preapprovedMortgage = preapprovedMortgage, errors = persistentListOf()) }
    }
}

fun MutableStateFlow<ContactForm>.updateStreet(street: String) {
    if (value.street != street) {
        update { it.copy(street = street, errors = persistentListOf(), streetError = false) }
    }
}

fun MutableStateFlow<ContactForm>.updateStreetNumber(streetNumber: String) {
    if (value.streetNumber != streetNumber) {
        update { it.copy(streetNumber = streetNumber, errors = persistentListOf(), streetNumberError = false) }
    }
}

/**
 * Email is always required, even when contactViaEmail is false. Phone is checked only when
 * non-empty. Each failing check makes its own update, so the flow may emit once for each failing
 * field.
 */
fun MutableStateFlow<ContactForm>.validateFormForErrors(): Boolean {
    var hasErrors = false
    if (!value.agreementAccepted) {
        update { it.copy(agreementAcceptedError = true) }
        hasErrors = true
    }
    if (!value.isEmailValid()) {
        update { it.copy(emailError = true) }
        hasErrors = true
    }
    if (value.phone.isNotEmpty() && !value.isPhoneValid()) {
        update { it.copy(phoneError = true) }
        hasErrors = true
    }
    if (!value.isFirstNameValid()) {
        update { it.copy(firstNameError = true) }
        hasErrors = true
    }
    if (!value.isLastNameValid()) {
        update { it.copy(lastNameError = true) }
        hasErrors = true
    }
    if (!value.isMessageValid()) {
        update { it.copy(messageError = true) }
        hasErrors = true
    }
    return hasErrors
}

/**
 * These are the same checks as validateFormForErrors, plus the street fields. Street and
 * streetNumber use isEmpty, so whitespace-only input passes.
 */
fun MutableStateFlow<ContactForm>.validateFormWithAdressErrors(): Boolean {
    var hasErrors = false
    if (!value.agreementAccepted) {
        update { it.copy(agreementAcceptedError = true) }
        hasErrors = true
    }
    if (!value.isEmailValid()) {
        update { it.copy(emailError = true) }
        hasErrors = true
    }
    if (value.phone.isNotEmpty() && !value.isPhoneValid()) {
        update { it.copy(phoneError = true) }
        hasErrors = true
    }
    if (!value.isFirstNameValid()) {
        update { it.copy(firstNameError = true) }
        hasErrors = true
    }
    if (!value.isLastNameValid()) {
        update { it.copy(lastNameError = true) }
        hasErrors = true
    }
    if (!value.isMessageValid()) {
        update { it.copy(messageError = true) }
        hasErrors = true
    }
    if (value.streetNumber.isEmpty()) {
        update { it.copy(streetNumberError = true) }
        hasErrors = true
    }
    if (value.street.isEmpty()) {
        update { it.copy(streetError = true) }
        hasErrors = true
    }
    return hasErrors
}

/**
 * An optional "+digits" prefix, an optional parenthesised group, then at least three characters
 * that start and end with a digit. "+46 (8) 123 45" matches, and "12" fails.
 */
private const val PHONE_PATTERN = "(\\+[0-9]+[\\- \\.]*)?" + "(\\([0-9]+\\)[\\- \\.]*)?" + "([0-9][0-9\\- \\.]+[0-9])"

/**
 * Only the chosen channel's flag is set, and the message is not checked here.
 */
fun MutableStateFlow<ContactForm>.validateSubscriptionFormForErrors(): Boolean {
    var hasErrors = false
    if (!value.agreementAccepted) {
        update { it.copy(agreementAcceptedError = true) }
        hasErrors = true
    }
    if (!value.isContactSet()) {
        if (value.contactViaEmail) {
            update { it.copy(emailError = true) }
        } else {
            update { it.copy(phoneError = true) }
        }
        hasErrors = true
    }
    if (!value.isFirstNameValid()) {
        update { it.copy(firstNameError = true) }
        hasErrors = true
    }
    if (!value.isLastNameValid()) {
        update { it.copy(lastNameError = true) }
        hasErrors = true
    }
    return hasErrors
}
