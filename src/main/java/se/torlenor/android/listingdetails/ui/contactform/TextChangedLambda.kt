/*
 * Wraps each text change as a ContactFormEvent.Lastname and forwards it to onEvent.
 */
package se.torlenor.android.listingdetails.ui.contactform

import kotlin.jvm.internal.Lambda

internal class TextChangedLambda(private val onEvent: (ContactFormEvent) -> Unit) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        onEvent(ContactFormEvent.Lastname(text))
    }
}
