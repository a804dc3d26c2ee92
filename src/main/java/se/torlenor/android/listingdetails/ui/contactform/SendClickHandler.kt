package se.torlenor.android.listingdetails.ui.contactform

class SendClickHandler(
    private val onValueChanged: (String) -> Unit,
    private val value: String,
    private val onEvent: (ContactFormEvent) -> Unit,
    private val first: String,
    private val second: String,
) : () -> Unit {
    override fun invoke() {
        // The value is handed on before PreapprovedMortgage, which carries whether first equals second.
        onValueChanged(value)
        onEvent(ContactFormEvent.PreapprovedMortgage(first == second))
    }
}
