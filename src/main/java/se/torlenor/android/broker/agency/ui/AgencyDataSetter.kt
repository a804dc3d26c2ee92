/*
 * Wraps the contact-form view model as an (AgencyData) -> Unit callback that forwards agency data
 * to setAgencyData.
 */
package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

import unnamed.AgencyData

class AgencyDataSetter(
    private val viewModel: BrokerContactFormViewModel,
) : (AgencyData) -> Unit {

    override operator fun invoke(agencyData: AgencyData) {
        viewModel.setAgencyData(agencyData)
    }
}
