/*
 * Passes the autocomplete location the user picks to the contact-form view model's
 * setLocationPrediction through an (AutocompleteLocation) -> Unit callback.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

import se.torlenor.android.domain.dtos.AutocompleteLocation

class LocationPredictionSelector(
    private val viewModel: BrokerContactFormViewModel,
) : (AutocompleteLocation) -> Unit {

    override operator fun invoke(location: AutocompleteLocation) {
        viewModel.setLocationPrediction(location)
    }
}
