/*
 * Turns a stream of code-to-invitation maps into a stream of the one invitation under code, with
 * ListingCollectionInvitationFlowCollector doing the per-map lookup.
 */
package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.models.ListingCollectionInvitation

/**
 * Flow that emits the [ListingCollectionInvitation] stored under [code].
 */
internal class ListingCollectionInvitationFlow(
    private val upstream: Flow<Map<String, ListingCollectionInvitation?>>,
    private val code: String
) : Flow<ListingCollectionInvitation?> {
    override suspend fun collect(collector: FlowCollector<ListingCollectionInvitation?>) {
        // Each collect call subscribes to upstream anew, wrapping only the given collector.
        upstream.collect(ListingCollectionInvitationFlowCollector(collector, code))
    }
}
