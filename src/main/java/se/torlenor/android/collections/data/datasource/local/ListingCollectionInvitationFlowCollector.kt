/*
 * Adapts a collector of single invitations so it can receive whole code-to-invitation maps,
 * forwarding just the entry for code.
 */
package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.domain.models.ListingCollectionInvitation

/**
 * Passes on the [ListingCollectionInvitation] stored under [code] in each emitted map.
 */
internal class ListingCollectionInvitationFlowCollector(
    private val downstream: FlowCollector<ListingCollectionInvitation?>,
    private val code: String
) : FlowCollector<Map<String, ListingCollectionInvitation?>> {
    override suspend fun emit(value: Map<String, ListingCollectionInvitation?>) {
        // A missing code and a stored null both forward null, and an empty map emits null too.
        downstream.emit(value[code])
    }
}
