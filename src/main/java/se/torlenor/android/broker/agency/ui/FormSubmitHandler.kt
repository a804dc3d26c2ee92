/*
 * Forwards a form submission, keyed by the agency id string, to the contact-form view model's
 * handleFormSubmit.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

class FormSubmitHandler(
    private val viewModel: BrokerContactFormViewModel,
) : (String) -> Unit {

    override operator fun invoke(agencyId: String) {
        viewModel.handleFormSubmit(agencyId)
    }
}
