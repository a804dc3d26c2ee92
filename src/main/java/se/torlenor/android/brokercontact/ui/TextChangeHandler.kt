/*
 * Forwards every edited string unfiltered, with no length limit, as a street number change action.
 */
package se.torlenor.android.brokercontact.ui

import se.torlenor.android.contactform.model.ContactFormAction

class TextChangeHandler(val onValueChange: Function1<ContactFormAction, Unit>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onValueChange.invoke(ContactFormAction.StreetNumberChanged(text))
    }
}
