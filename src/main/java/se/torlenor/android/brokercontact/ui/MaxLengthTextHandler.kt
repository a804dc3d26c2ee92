package se.torlenor.android.brokercontact.ui

import se.torlenor.android.contactform.model.ContactFormAction

/**
 * Passes the input on as the message of the [contactform.ContactForm] only while it is within [maxLength].
 */
class MaxLengthTextHandler(val maxLength: Int, val onValueChange: Function1<ContactFormAction, Unit>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // The limit is inclusive. With maxLength 500, 500 characters pass, and 501 are dropped,
        // keeping the previous message.
        if (text.length <= maxLength) {
            onValueChange.invoke(ContactFormAction.MessageChanged(text))
        }
    }
}
