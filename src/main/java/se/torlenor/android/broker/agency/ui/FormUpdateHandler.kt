package se.torlenor.android.broker.agency.ui

import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel

import unnamed.BrokerContactFormUpdateEvent

/**
 * Class form gives a stable instance that forwards form update events.
 */
class FormUpdateHandler(
    private val viewModel: BrokerContactFormViewModel,
) : (BrokerContactFormUpdateEvent) -> Unit {

    override operator fun invoke(event: BrokerContactFormUpdateEvent) {
        viewModel.handleFormUpdateEvent(event)
    }
}
