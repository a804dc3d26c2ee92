/*
 * Turns the contact-form view model into a (String) -> Unit callback that forwards typed input to
 * the location autocomplete fetch.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

class AutocompleteFetcher(
    private val viewModel: BrokerContactFormViewModel,
) : (String) -> Unit {

    override operator fun invoke(input: String) {
        viewModel.fetchAutocompleteLocations(input)
    }
}
