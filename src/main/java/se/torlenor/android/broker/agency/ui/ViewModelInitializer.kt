/*
 * A no-argument callback that runs the contact-form view model's init and is handed to the screen
 * as its initializer.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

class ViewModelInitializer(
    private val viewModel: BrokerContactFormViewModel,
) : () -> Unit {

    override operator fun invoke() {
        viewModel.init()
    }
}
