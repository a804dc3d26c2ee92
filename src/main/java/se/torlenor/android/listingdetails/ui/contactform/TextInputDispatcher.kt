/*
 * Wraps every text change, including an empty one, in an Email event without filtering.
 */
package se.torlenor.android.listingdetails.ui.contactform

class TextInputDispatcher(
    private val onEvent: (ContactFormEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onEvent(ContactFormEvent.Email(it))
    }
}
