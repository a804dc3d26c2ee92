/*
 * Replaces the view model's Street View coverage map with one entry per received off-market card.
 */
package se.torlenor.android.search.impl.map

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OffMarketCard
import unnamed.StreetViewCoverage

/**
 * Collects off-market cards and publishes their Street View coverage keyed by card id.
 */
@Suppress("Unused")
internal class StreetViewCoverageCollector(
    private val viewModel: SearchResultMapViewModel,
) : FlowCollector<List<OffMarketCard>> {
    override suspend fun emit(value: List<OffMarketCard>) {
        // The map is reassigned, not merged, so cards missing from the latest list lose their
        // entry; duplicate ids keep the last card.
        viewModel._streetViewCoverageByCardId.value =
            value.associate { card ->
                card.id to
                    if (card.streetViewImageUrl != null) {
                        StreetViewCoverage.Available(card.streetViewImageUrl)
                    } else {
                        StreetViewCoverage.NotAvailable
                    }
            }
    }
}
