/*
 * Ignores the toggle's value and sends the inverse of form.consent, so false sends
 * AgreementAccepted(true).
 */
package se.torlenor.android.listingdetails.ui.contactform

import np.ContactForm

class ConsentToggleHandler(
    private val onEvent: (ContactFormEvent) -> Unit,
    private val form: ContactForm,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onEvent(ContactFormEvent.AgreementAccepted(!form.consent))
    }
}
