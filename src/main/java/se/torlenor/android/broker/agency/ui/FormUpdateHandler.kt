/*
 * Wraps the contact-form view model as a (ContactFormEvent) -> Unit callback, so each form edit
 * event goes to handleFormUpdateEvent.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

import unnamed.ContactFormEvent

class FormUpdateHandler(
    private val viewModel: BrokerContactFormViewModel,
) : (ContactFormEvent) -> Unit {

    override operator fun invoke(event: ContactFormEvent) {
        viewModel.handleFormUpdateEvent(event)
    }
}
