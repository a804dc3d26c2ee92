/*
 * Exposes the agency view model's loadStatistics as an (Int) -> Unit callback that takes the
 * chosen period.
 */
package se.torlenor.android.broker.agency.ui

import unnamed.BrokerAgencyViewModel

class AgencyStatisticFetcher(
    private val viewModel: BrokerAgencyViewModel,
) : (Int) -> Unit {

    override operator fun invoke(period: Int) {
        viewModel.loadStatistics(period)
    }
}
