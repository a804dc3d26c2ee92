package se.torlenor.android.contactform.model

/**
 * User actions on the contact form.
 */
sealed class ContactFormAction {
    /**
     * User selected an option for an option-based field.
     * [selectedIndex] may be null when no option is selected.
     */
    data class OptionSelected(
        val fieldId: FieldId,
        val selectedIndex: Int?,
    ) : ContactFormAction()

    /** The agreement acceptance changed. */
    data class AgreementChanged(val accepted: Boolean) : ContactFormAction()

    /** A captcha token was received. */
    data class CaptchaTokenReceived(val token: String) : ContactFormAction()

    /** User changed whether the phone number is saved to the account. */
    data class SavePhoneNumberToAccount(val save: Boolean) : ContactFormAction()

    /** Validate the field identified by [fieldId]. */
    data class Validate(val fieldId: FieldId) : ContactFormAction()

    /** Sets whether the phone number is required. */
    data class SetPhoneRequired(val required: Boolean) : ContactFormAction()
}
