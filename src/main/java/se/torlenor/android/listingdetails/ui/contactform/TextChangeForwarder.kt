package se.torlenor.android.listingdetails.ui.contactform

class TextChangeForwarder(
    private val onEvent: (ContactFormEvent) -> Unit,
) : (String) -> Unit {
    /**
     * Forwards every edit, including an empty string, as NameChanged without filtering.
     */
    override fun invoke(it: String) {
        onEvent(ContactFormEvent.NameChanged(it))
    }
}
