/*
 * Forwards a message edit only if it fits maxLength: with 500, a 500-character message passes and
 * a 501-character one sends nothing.
 */
package se.torlenor.android.listingdetails.ui.contactform

class MaxLengthTextFilter(
    private val maxLength: Int,
    private val onEvent: (ContactFormEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= maxLength) {
            onEvent(ContactFormEvent.Message(it))
        }
    }
}
