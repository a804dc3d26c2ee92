/*
 * Toggle callback that ignores its Boolean argument and sends NewsletterToggled with the inverse
 * of the form's current newsletter flag.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import np.ContactForm

internal class NewsletterToggleHandler(
    private val onFormUpdate: (FormAction) -> Unit,
    private val contactForm: ContactForm,
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        onFormUpdate(FormAction.NewsletterToggled(!contactForm.newsletter))
    }
}
