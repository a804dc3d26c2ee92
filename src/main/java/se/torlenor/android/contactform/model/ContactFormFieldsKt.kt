package se.torlenor.android.contactform.model

import unnamed.ErrorReporter

/**
 * Typed accessors for known fields of [ContactFormFields], looked up by [FieldId].
 */

/** Returns the [FormField.RequiredText] for [FieldId.FIRST_NAME], or null with ErrorReporter if absent or wrong type. */
fun ContactFormFields.requireFirstNameField(): FormField.RequiredText? {
    val field = this[FieldId.FIRST_NAME]
    // A field present under this id but of another type is reported like a missing one. Either way
    // the caller gets null and must handle it.
    return field as? FormField.RequiredText ?: run {
        ErrorReporter.report("firstName field not present in this ContactFormFields")
        null
    }
}

/** Returns the [FormField.RequiredText] for [FieldId.LAST_NAME], or null with ErrorReporter if absent or wrong type. */
fun ContactFormFields.requireLastNameField(): FormField.RequiredText? {
    val field = this[FieldId.LAST_NAME]
    // Same rule as the first-name lookup: absent or wrongly typed fields are reported, then null
    // is returned.
    return field as? FormField.RequiredText ?: run {
        ErrorReporter.report("lastName field not present in this ContactFormFields")
        null
    }
}

/** Returns the [FormField.Email] for [FieldId.EMAIL], or null with ErrorReporter if absent or wrong type. */
fun ContactFormFields.requireEmailField(): FormField.Email? {
    val field = this[FieldId.EMAIL]
    return field as? FormField.Email ?: run {
        ErrorReporter.report("email field not present in this ContactFormFields")
        null
    }
}

/** Returns the [FormField.Phone] for [FieldId.PHONE], or null with ErrorReporter if absent or wrong type. */
fun ContactFormFields.requirePhoneField(): FormField.Phone? {
    val field = this[FieldId.PHONE]
    return field as? FormField.Phone ?: run {
        ErrorReporter.report("phone field not present in this ContactFormFields")
        null
    }
}

/** Returns the [FormField.RequiredText] for [FieldId.MESSAGE], or null with ErrorReporter if absent or wrong type. */
fun ContactFormFields.requireMessageField(): FormField.RequiredText? {
    val field = this[FieldId.MESSAGE]
    return field as? FormField.RequiredText ?: run {
        ErrorReporter.report("message field not present in this ContactFormFields")
        null
    }
}

/**
 * Returns the [FormField.Agreement] for [FieldId.AGREEMENT],
 * or null with ErrorReporter if the field is absent or wrong type.
 */
fun ContactFormFields.requireAgreementField(): FormField.Agreement? {
    val field = this[FieldId.AGREEMENT]
    return field as? FormField.Agreement ?: run {
        ErrorReporter.report("agreementAccepted field not present in this ContactFormFields")
        null
    }
}

/**
 * Returns the [FormField.Options]<[Boolean]?> for [FieldId.PREAPPROVED_MORTGAGE],
 * or null with ErrorReporter if absent or wrong type.
 */
fun ContactFormFields.requirePreapprovedMortgageField(): FormField.Options<Boolean?>? {
    val field = this[FieldId.PREAPPROVED_MORTGAGE]
    // Generic types are erased at runtime, so this cast checks only for Options. The Boolean
    // element type is not verified here.
    @Suppress("UNCHECKED_CAST")
    return field as? FormField.Options<Boolean?> ?: run {
        // Reporting only logs the mismatch and does not stop the form. Callers still have to
        // handle the null result.
        ErrorReporter.report("preapprovedMortgage field not present in this ContactFormFields")
        null
    }
}
