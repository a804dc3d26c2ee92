/*
 * Validation predicates and state-update helpers for a ContactForm held in a MutableStateFlow.
 * Most setters copy the current form with one field changed and skip the write when the value is
 * unchanged. When they do write, they clear the shared errors list and, where the field has one,
 * its error flag. The three validators run the predicates in turn and only ever raise flags,
 * returning true when any check failed. Because the predicates also read those flags, a flag left
 * set keeps its field invalid until a setter or resetAllErrors clears it.
 */
package se.torlenor.android.contactform.model

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ContactForm

/**
 * Used with Regex.matches, so the whole input must fit the pattern, not just a substring of it.
 */
private const val EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

private const val PHONE_PATTERN = "(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])"

/**
 * Only the channel picked by contactViaEmail is checked; the other field may hold anything.
 */
fun ContactForm.isContactSet(): Boolean = (contactViaEmail && email.isNotEmpty() && isEmailValid()) || (!contactViaEmail && phone.isNotEmpty() && isPhoneValid())


/**
 * Emptiness is tested on the trimmed text but the pattern is matched against the raw text, so a
 * leading or trailing space makes the address invalid. A raised emailError fails the check even
 * when the text matches.
 */
fun ContactForm.isEmailValid(): Boolean = (email.let { it.trim().isNotEmpty() && Regex(EMAIL_PATTERN).matches(it) } && !emailError)

/**
 * A name made only of whitespace, such as "  ", is invalid. Spaces around real text are accepted
 * because the raw text is not matched against anything.
 */
fun ContactForm.isFirstNameValid(): Boolean = (firstName.let { it.trim().isNotEmpty() } && !firstNameError)
fun ContactForm.isLastNameValid(): Boolean = (lastName.let { it.trim().isNotEmpty() } && !lastNameError)
/**
 * The message is not trimmed, so a single space " " counts as valid.
 */
fun ContactForm.isMessageValid(): Boolean = (message.isNotEmpty() && !messageError)

/**
 * When requirePhoneNumber is true, the phone must be non-empty, match the pattern and carry no
 * phoneError. When it is false, an empty phone passes even with phoneError set: phone "" with
 * phoneError true yields true. A non-empty phone must still match and be unflagged.
 */
fun ContactForm.isPhoneValid(): Boolean = requirePhoneNumber.let { required ->
    required.takeIf { it }
        ?.let { phone.isNotEmpty()  && Regex(PHONE_PATTERN).matches(phone) && !phoneError }
        ?: let { phone.isEmpty() || (Regex(PHONE_PATTERN).matches(phone) && !phoneError) }
}

/**
 * Runs with no change check, clearing the errors list and every error flag while keeping all
 * entered values. The explicitly passed value fields just repeat the current ones.
 */
fun MutableStateFlow<ContactForm>.resetAllErrors() = update {
    it.copy(
        email = it.email,
        firstName = it.firstName,
        lastName =it.lastName,
        phone = it.phone,
        message = it.message,
        streetLocationId = it.streetLocationId,
        street = it.street,
        streetNumber = it.streetNumber,
        errors = persistentListOf(),
        firstNameError = false,
        lastNameError = false,
        emailError = false,
        phoneError = false,
        messageError = false,
        agreementAcceptedError = false,
        streetError = false,
        streetNumberError = false,
        locationError = false
    )
}

fun MutableStateFlow<ContactForm>.updateAgreementAccepted(agreementAccepted: Boolean) {
    // Because of the equality check, re-sending the current value keeps the errors list and
    // agreementAcceptedError as they are.
    if (value.agreementAccepted != agreementAccepted) {
        update {
            it.copy(
                email = it.email,
                firstName = it.firstName,
                lastName =it.lastName,
                phone = it.phone,
                message = it.message,
                agreementAccepted = agreementAccepted,
                errors = persistentListOf(),
                agreementAcceptedError = false
            )
        }
    }
}

fun MutableStateFlow<ContactForm>.updateContactViaEmail(viaEmail: Boolean) {
    // Switching channel clears the errors list but leaves emailError and phoneError alone. A flag
    // raised for the old channel therefore stays set.
    if (value.contactViaEmail != viaEmail) {
        update {
            it.copy(
                email = it.email,
                firstName = it.firstName,
                lastName =it.lastName,
                phone = it.phone,
                message = it.message,
                contactViaEmail = viaEmail,
                errors = persistentListOf()
            )
        }
    }
}

fun MutableStateFlow<ContactForm>.updateEmail(email: String) {
    if (value.email != email) {
        update {
            it.copy(
                email = email,
                firstName = it.firstName,
                lastName =it.lastName,
                phone = it.phone,
                message = it.message,
                errors = persistentListOf(),
                emailError = false
            )
        }
    }
}

/**
 * Replaces the errors list with an immutable copy of the given list on every call, with no change
 * check. No per-field flag is touched.
 */
fun MutableStateFlow<ContactForm>.updateErrors(errors: List<String>) = update {
    it.copy(
        email = it.email,
        firstName = it.firstName,
        lastName =it.lastName,
        phone = it.phone,
        message = it.message,
        errors = errors.toPersistentList()
    )
}

fun MutableStateFlow<ContactForm>.updateFirstname(name: String) {
    if (value.firstName != name) {
        update {
            it.copy(
                email = it.email,
                firstName = name,
                lastName =it.lastName,
                phone = it.phone,
                message = it.message,
                errors = persistentListOf(),
                firstNameError = false
            )
        }
    }
}

fun MutableStateFlow<ContactForm>.updateLastname(name: String) {
    if (value.lastName != name) {
        update {
            it.copy(
                email = it.email,
                firstName = it.firstName,
                lastName =name,
                phone = it.phone,
                message = it.message,
                errors = persistentListOf(),
                lastNameError = false
            )
        }
    }
}

/**
 * Sets streetLocationId on every call and leaves locationError and the errors list as they are.
 */
fun MutableStateFlow<ContactForm>.updateLocationId(locationId: String) = update {
    it.copy(
        email = it.email,
        firstName = it.firstName,
        lastName =it.lastName,
        phone = it.phone,
        message = it.message,
        streetLocationId = locationId
    )
}

fun MutableStateFlow<ContactForm>.updateMessage(message: String) {
    if (value.message != message) {
        update {
            it.copy(
                email = it.email,
                firstName = it.firstName,
                lastName =it.lastName,
                phone = it.phone,
                message = message,
                errors = persistentListOf(),
                messageError = false
            )
        }
    }
}

fun MutableStateFlow<ContactForm>.updatePhone(phone: String) {
    if (value.phone != phone) {
        update {
            it.copy(
                email = it.email,
                firstName = it.firstName,
                lastName =it.lastName,
                phone = phone,
                message = it.message,
                errors = persistentListOf(),
                phoneError = false
            )
        }
    }
}

/**
 * Changes only requirePhoneNumber and resets no flag. The next isPhoneValid call therefore judges
 * the old phoneError under the new rule.
 */
fun MutableStateFlow<ContactForm>.updatePhoneNumberRequired(required: Boolean) = update {
    it.copy(
        email = it.email,
        firstName = it.firstName,
        lastName =it.lastName,
        phone = it.phone,
        message = it.message,
        requirePhoneNumber = required
    )
}

/**
 * Both street and streetNumber are passed explicitly, but only street takes a new value.
 */
fun MutableStateFlow<ContactForm>.updateStreet(street: String) {
    if (value.street != street) {
        update {
            it.copy(
                email = it.email,
                firstName = it.firstName,
                lastName =it.lastName,
                phone = it.phone,
                message = it.message,
                street = street,
                streetNumber = it.streetNumber,
                errors = persistentListOf(),
                streetError = false
            )
        }
    }
}

fun MutableStateFlow<ContactForm>.updateStreetNumber(streetNumber: String) {
    if (value.streetNumber != streetNumber) {
        update {
            it.copy(
                email = it.email,
                firstName = it.firstName,
                lastName =it.lastName,
                phone = it.phone,
                message = it.message,
                street = it.street,
                streetNumber = streetNumber,
                errors = persistentListOf(),
                streetNumberError = false
            )
        }
    }
}

/**
 * Returns true when at least one check failed. Flags are only set to true here, never cleared. A
 * field flagged by an earlier run stays flagged even if its text is now valid, since each
 * predicate reads its own flag.
 */
fun MutableStateFlow<ContactForm>.validateFormForErrors(): Boolean {
    var hasErrors = false
    if (!value.agreementAccepted) {
        hasErrors = true
        update { it.copy(agreementAcceptedError = true) }
    }
    if (!value.isEmailValid()) {
        hasErrors = true
        update { it.copy(emailError = true) }
    }
    if (!value.isPhoneValid()) {
        hasErrors = true
        update { it.copy(phoneError = true) }
    }
    if (!value.isFirstNameValid()) {
        hasErrors = true
        update { it.copy(firstNameError = true) }
    }
    if (!value.isLastNameValid()) {
        hasErrors = true
        update { it.copy(lastNameError = true) }
    }
    if (!value.isMessageValid()) {
        hasErrors = true
        update { it.copy(messageError = true) }
    }
    // Only null counts as missing here, so an empty streetLocationId passes.
    // validateFormWithAddressErrors rejects the empty string as well.
    if (value.streetLocationId == null) {
        hasErrors = true
        update { it.copy(locationError = true) }
    }

    return hasErrors
}

fun MutableStateFlow<ContactForm>.validateFormWithAddressErrors(): Boolean {
    var hasErrors = false
    if (!value.agreementAccepted) {
        hasErrors = true
        update { it.copy(agreementAcceptedError = true) }
    }
    if (!value.isEmailValid()) {
        hasErrors = true
        update { it.copy(emailError = true) }
    }
    if (!value.isPhoneValid()) {
        hasErrors = true
        update { it.copy(phoneError = true) }
    }
    if (!value.isFirstNameValid()) {
        hasErrors = true
        update { it.copy(firstNameError = true) }
    }
    if (!value.isLastNameValid()) {
        hasErrors = true
        update { it.copy(lastNameError = true) }
    }
    if (!value.isMessageValid()) {
        hasErrors = true
        update { it.copy(messageError = true) }
    }
    // In this variant the street fields are required, but they are checked for emptiness only, so
    // " " passes.
    if (value.streetNumber.isEmpty()) {
        hasErrors = true
        update { it.copy(streetNumberError = true) }
    }
    if (value.street.isEmpty()) {
        hasErrors = true
        update { it.copy(streetError = true) }
    }
    if (value.streetLocationId.isNullOrEmpty()) {
        hasErrors = true
        update { it.copy(locationError = true) }
    }

    return hasErrors
}


fun MutableStateFlow<ContactForm>.validateSubscriptionFormForErrors(): Boolean {
    var hasErrors = false
    if (!value.agreementAccepted) {
        hasErrors = true
        update { it.copy(agreementAcceptedError = true) }
    }
    // Uses isContactSet instead of both separate predicates, so only the selected channel is
    // judged. Example: contactViaEmail false, requirePhoneNumber false and phone "". isPhoneValid
    // alone would return true, but isContactSet is false because the phone is empty, so phoneError
    // is raised.
    value.isContactSet().let { isContactSet ->
        if (!isContactSet) {
            hasErrors = true
            // Flags the field of the chosen channel: emailError when contactViaEmail is true, phoneError
            // otherwise.
            value.contactViaEmail.takeIf { it }?.let {
                when (it) {
                    true -> update { it.copy(emailError = true) }
                    else -> update { it.copy(phoneError = true) }
                }
            } ?: let {
                update { it.copy(phoneError = true) }
            }
        }
    }

    // Message, street fields and location are not checked in the subscription form; only the
    // agreement, the contact channel and both names are.
    if (!value.isFirstNameValid()) {
        hasErrors = true
        update { it.copy(firstNameError = true) }
    }
    if (!value.isLastNameValid()) {
        hasErrors = true
        update { it.copy(lastNameError = true) }
    }

    return hasErrors
}

/**
 * null is a distinct value, so going from false to null counts as a change and clears the errors
 * list. No error flag is touched.
 */
fun MutableStateFlow<ContactForm>.updatePreapporvedMortgage(preapprovedMortgage: Boolean?) {
    if (value.preapprovedMortgage != preapprovedMortgage) {
        update { it.copy(preapprovedMortgage = preapprovedMortgage, errors = persistentListOf()) }
    }
}
