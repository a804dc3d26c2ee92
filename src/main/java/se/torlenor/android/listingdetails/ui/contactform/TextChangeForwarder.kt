package se.torlenor.android.listingdetails.ui.contactform

class TextChangeForwarder(
    private val onEvent: (ContactFormEvent) -> Unit,
) : (String) -> Unit {
    /**
     * Forwards every edit, including an empty string, as Firstname without filtering.
     */
    override fun invoke(it: String) {
        onEvent(ContactFormEvent.Firstname(it))
    }
}
