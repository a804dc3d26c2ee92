package se.torlenor.android.brokercontact.ui

import se.torlenor.android.contactform.model.ContactFormAction
import contactform.ContactForm

/**
 * Sends the inverse of the checkbox value currently held by the [ContactForm].
 */
class CheckboxChangeHandler(val onAction: Function1<ContactFormAction, Unit>, val contactForm: ContactForm) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onCheckedChange(checked)
    }

    public fun onCheckedChange(checked: Boolean) {
        // The checked argument is ignored. The form's current isChecked is negated, so each call
        // toggles it.
        onAction.invoke(ContactFormAction.CheckedChanged(!contactForm.isChecked))
    }
}
