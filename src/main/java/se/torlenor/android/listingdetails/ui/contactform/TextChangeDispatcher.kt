/*
 * Wraps every text change, including an empty one, in a Phone event without filtering.
 */
package se.torlenor.android.listingdetails.ui.contactform

class TextChangeDispatcher(
    private val onEvent: (ContactFormEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onEvent(ContactFormEvent.Phone(it))
    }
}
