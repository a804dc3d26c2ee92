/*
 * Forwards the user's choice of whether to save the phone number, as a Boolean, to the
 * contact-form view model.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

class PhoneNumberStateUpdater(
    private val viewModel: BrokerContactFormViewModel,
) : (Boolean) -> Unit {

    override operator fun invoke(savePhoneNumber: Boolean) {
        viewModel.updatePhoneNumberState(savePhoneNumber)
    }
}
