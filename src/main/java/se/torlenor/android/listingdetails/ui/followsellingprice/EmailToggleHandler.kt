/*
 * Toggle callback that ignores its argument and sends EmailToggled with the inverse of the form's
 * current email flag.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import unnamed.ContactForm

internal class EmailToggleHandler(
    private val onFormUpdate: (FormAction) -> Unit,
    private val contactForm: ContactForm,
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        onFormUpdate(FormAction.EmailToggled(!contactForm.email))
    }
}
