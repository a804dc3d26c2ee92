/*
 * Forwards each new string to onEvent as a ContactFormEvent.FirstNameEntered event.
 */
package se.torlenor.android.brokercontact.ui

import event.ContactFormEvent

class FirstNameChangeHandler(
    private val onEvent: (ContactFormEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(value: String) {
        onEvent(ContactFormEvent.FirstNameEntered(value))
    }
}
