/*
 * A no-argument callback that calls retry on the agency view model and serves as the screen's
 * onRetry.
 */
package se.torlenor.android.broker.agency.ui

import unnamed.BrokerAgencyViewModel

class RetryHandler(
    private val viewModel: BrokerAgencyViewModel,
) : () -> Unit {

    override operator fun invoke() {
        viewModel.retry()
    }
}
