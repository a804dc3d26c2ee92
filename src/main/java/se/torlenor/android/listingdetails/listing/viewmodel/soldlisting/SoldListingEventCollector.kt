/*
 * Forwards actions from a Flow: each RetryAction invokes counter, which the sold-listing
 * composable uses to bump its retry key.
 */
package se.torlenor.android.listingdetails.listing.viewmodel.soldlisting

import kotlinx.coroutines.flow.FlowCollector

import unnamed.Action

class SoldListingEventCollector(
    val counter: () -> Unit,
) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
        when (value) {
            is Action.RetryAction -> {
                counter()
            }
        }
    }
}
