/*
 * A no-argument callback that tells the contact-form view model the location autocomplete field
 * has been cleared.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

class LocationSearchClearer(
    private val viewModel: BrokerContactFormViewModel,
) : () -> Unit {

    override operator fun invoke() {
        viewModel.onLocationAutoCompleteClear()
    }
}
