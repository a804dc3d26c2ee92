/*
 * Forwards each new string to onEvent as a ContactFormEvent.MessageEntered event.
 */
package se.torlenor.android.brokercontact.ui

import event.ContactFormEvent

class MessageChangeHandler(
    private val onEvent: (ContactFormEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(value: String) {
        onEvent(ContactFormEvent.MessageEntered(value))
    }
}
