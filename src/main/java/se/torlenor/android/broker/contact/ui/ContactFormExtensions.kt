/*
 * Keeps a contact form's state in a MutableStateFlow and checks its fields. The update setters
 * write one field, clear the general error list and clear that field's error flag, but skip
 * writing when the value is unchanged. The validators read the current value, raise one error flag
 * per failing field through update, and return whether any flag was raised. The plain ContactForm
 * predicates at the end hold the per-field rules, and each of them also fails while that field's
 * error flag is still set. A flag therefore stays raised until its setter changes the field or
 * resetAllErrors runs.
 */
package se.torlenor.android.broker.contact.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ContactForm

private const val EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

// Optional "+" country code, optional area code in parentheses, then digits that may be
// separated by "-", " " or "." and must start and end with a digit.
private const val PHONE_PATTERN = "(\\+[0-9]+[\\- \\.]*)?" +
        "(\\([0-9]+\\)[\\- \\.]*)?" +
        "([0-9][0-9\\- \\.]+[0-9])"

/**
 * Extension functions on the ContactForm that helps out with input validation and modifications of its state flow
 */
fun MutableStateFlow<ContactForm>.validateFormForErrors(): Boolean {
    // Set inside the update lambdas; update may rerun a lambda on contention, but setting true
    // twice is harmless, so a true result means at least one flag was raised in this call.
    var errors = false
    if (!value.agreementAccepted) {
        update {
            errors = true
            it.copy(agreementError = true)
        }
    }

    if (!value.isEmailValid()) {
        update {
            errors = true
            it.copy(emailError = true)
        }
    }
    // Phone is optional here: an empty phone passes, and only a non-empty one must match
    // PHONE_PATTERN.
    if (value.phone.isNotEmpty() && !value.isPhoneValid()) {
        update {
            errors = true
            it.copy(phoneError = true)
        }
    }

    if (!value.isFirstNameValid()) {
        update {
            errors = true
            it.copy(firstnameError = true)
        }
    }
    if (!value.isLastNameValid()) {
        update {
            errors = true
            it.copy(lastnameError = true)
        }
    }
    if (!value.isMessageValid()) {
        update {
            errors = true
            it.copy(messageError = true)
        }
    }
    return errors
}

/**
 * Runs the same checks as validateFormForErrors, then also requires non-empty street number and
 * street; these two are not trimmed, so whitespace alone passes.
 */
fun MutableStateFlow<ContactForm>.validateFormWithAdressErrors(): Boolean {
    var errors = false
    if (!value.agreementAccepted) {
        update {
            errors = true
            it.copy(agreementError = true)
        }
    }

    if (!value.isEmailValid()) {
        update {
            errors = true
            it.copy(emailError = true)
        }
    }
    if (value.phone.isNotEmpty() && !value.isPhoneValid()) {
        update {
            errors = true
            it.copy(phoneError = true)
        }
    }

    if (!value.isFirstNameValid()) {
        update {
            errors = true
            it.copy(firstnameError = true)
        }
    }
    if (!value.isLastNameValid()) {
        update {
            errors = true
            it.copy(lastnameError = true)
        }
    }
    if (!value.isMessageValid()) {
        update {
            errors = true
            it.copy(messageError = true)
        }
    }

    if (value.streetNumber.isEmpty()) {
        update {
            errors = true
            it.copy(streetNumberError = true)
        }
    }
    if (value.street.isEmpty()) {
        update {
            errors = true
            it.copy(streetError = true)
        }
    }

    return errors
}

/**
 * Checks only the agreement, names and one contact channel; the message is not required.
 */
fun MutableStateFlow<ContactForm>.validateSubscriptionFormForErrors(): Boolean {
    var errors = false
    if (!value.agreementAccepted) {
        update {
            errors = true
            it.copy(agreementError = true)
        }
    }

    // The channel follows viaEmail; for example, with viaEmail false and phone "abc", only
    // phoneError is raised and the email is not looked at.
    if (!value.isContactSet()) {
        if (value.viaEmail) {
            update {
                errors = true
                it.copy(emailError = true)
            }
        } else {
            update {
                errors = true
                it.copy(phoneError = true)
            }
        }
    }

    if (!value.isFirstNameValid()) {
        update {
            errors = true
            it.copy(firstnameError = true)
        }
    }
    if (!value.isLastNameValid()) {
        update {
            errors = true
            it.copy(lastnameError = true)
        }
    }
    return errors
}

/**
 * Clears the error list and all eight flags in one update, so collectors see a single emission.
 */
fun MutableStateFlow<ContactForm>.resetAllErrors() {
    update {
        it.copy(
            errors = listOf(),
            firstnameError = false,
            lastnameError = false,
            emailError = false,
            phoneError = false,
            messageError = false,
            agreementError = false,
            streetNumberError = false,
            streetError = false
        )
    }
}

/**
 * Replaces the whole list rather than appending to it.
 */
fun MutableStateFlow<ContactForm>.updateErrors(errors: List<String>) {
    update {
        it.copy(errors = errors)
    }
}

/**
 * Unlike the field setters, it does not compare first or clear any errors.
 */
fun MutableStateFlow<ContactForm>.updateLocationId(locationId: String) {
    update {
        it.copy(locationId = locationId)
    }
}

/**
 * Comparing first keeps a redundant call with the same text from wiping errors that a validator
 * just raised.
 */
fun MutableStateFlow<ContactForm>.updateStreetNumber(streetNumber: String) {
    if (value.streetNumber != streetNumber) {
        update {
            it.copy(streetNumber = streetNumber, errors = listOf(), streetNumberError = false)
        }
    }
}

fun MutableStateFlow<ContactForm>.updateStreet(street: String) {
    if (value.street != street) {
        update {
            it.copy(street = street, errors = listOf(), streetError = false)
        }
    }
}

fun MutableStateFlow<ContactForm>.updateFirstname(name: String) {
    if (value.firstname != name) {
        update {
            it.copy(firstname = name, errors = listOf(), firstnameError = false)
        }
    }
}

fun MutableStateFlow<ContactForm>.updateLastname(name: String) {
    if (value.lastname != name) {
        update {
            it.copy(lastname = name, errors = listOf(), lastnameError = false)
        }
    }
}

fun MutableStateFlow<ContactForm>.updateEmail(email: String) {
    if (value.email != email) {
        update {
            it.copy(email = email, errors = listOf(), emailError = false)
        }
    }
}

/**
 * Clears the error list but leaves emailError and phoneError as they are.
 */
fun MutableStateFlow<ContactForm>.updateContactViaEmail(viaEmail: Boolean) {
    if (value.viaEmail != viaEmail) {
        update {
            it.copy(viaEmail = viaEmail, errors = listOf())
        }
    }
}

fun MutableStateFlow<ContactForm>.updatePhone(phone: String) {
    if (value.phone != phone) {
        update {
            it.copy(phone = phone, errors = listOf(), phoneError = false)
        }
    }
}

fun MutableStateFlow<ContactForm>.updateMessage(message: String) {
    if (value.message != message) {
        update {
            it.copy(message = message, errors = listOf(), messageError = false)
        }
    }
}

fun MutableStateFlow<ContactForm>.updateAgreementAccepted(agreementAccepted: Boolean) {
    if (value.agreementAccepted != agreementAccepted) {
        update {
            it.copy(agreementAccepted = agreementAccepted, errors = listOf(), agreementError = false)
        }
    }
}

/**
 * Nullable, so null is a third state distinct from true and false.
 */
fun MutableStateFlow<ContactForm>.updatePreapporvedMortgage(preapprovedMortgage: Boolean?) {
    if (value.preapprovedMortgage != preapprovedMortgage) {
        update { it.copy(preapprovedMortgage = preapprovedMortgage, errors = listOf()) }
    }
}

fun ContactForm.isContactSet(): Boolean {
    // Only the field chosen by viaEmail counts; for example, viaEmail true with a valid phone but
    // an empty email returns false.
    return (viaEmail && email.isNotEmpty() && isEmailValid()) || (!viaEmail && phone.isNotEmpty() && isPhoneValid())
}

fun ContactForm.isEmailValid(): Boolean {
    return (email.trim().isNotEmpty()) && email.matches(Regex(EMAIL_PATTERN)) && !emailError
}

fun ContactForm.isFirstNameValid(): Boolean {
    // Whitespace-only names fail because of the trim.
    return (firstname.trim().isNotEmpty()) && !firstnameError
}

fun ContactForm.isLastNameValid(): Boolean {
    return (lastname.trim().isNotEmpty()) && !lastnameError
}

fun ContactForm.isMessageValid(): Boolean {
    // Not trimmed, so a message of only spaces is valid.
    return (message.isNotEmpty()) && !messageError
}

fun ContactForm.isPhoneValid(): Boolean {
    // For example, "+1 (555) 123-4567" matches as country code "+1", area code "(555)" and
    // "123-4567", while "12" fails because the last group needs at least three characters.
    return (phone.isNotEmpty()) && phone.matches(Regex(PHONE_PATTERN)) && !phoneError
}
