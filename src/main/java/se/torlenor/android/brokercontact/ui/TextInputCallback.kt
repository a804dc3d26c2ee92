/*
 * Turns each text input into a ContactFormEvent.TextChanged passed to the stored callback.
 */
package se.torlenor.android.brokercontact.ui

import contactform.ContactFormEvent

class TextInputCallback(private val callback: (ContactFormEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(ContactFormEvent.TextChanged(it))
    }
}
