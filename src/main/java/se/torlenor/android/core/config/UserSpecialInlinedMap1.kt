/*
 * Adapts a flow of stored sorting strings into ListingSearchForSaleSorting values, wrapping each
 * collector in UserSpecialInlinedMap1Collector so every upstream string is converted before
 * delivery.
 */
package se.torlenor.android.core.config

import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as FlowSource

class UserSpecialInlinedMap1(
    private val upstream: FlowSource<String>,
) : FlowSource<ListingSearchForSaleSorting> {
    override suspend fun collect(collector: FlowCollector<ListingSearchForSaleSorting>) {
        upstream.collect(
            UserSpecialInlinedMap1Collector(collector)
        )
    }
}
