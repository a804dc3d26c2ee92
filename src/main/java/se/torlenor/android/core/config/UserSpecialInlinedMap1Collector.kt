/*
 * Emits each upstream string's ListingSearchForSaleSorting value downstream, substituting NEWEST
 * whenever safeValueOf yields UNKNOWN__, so collectors never see UNKNOWN__.
 */
package se.torlenor.android.core.config

import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import kotlinx.coroutines.flow.FlowCollector

class UserSpecialInlinedMap1Collector(
    private val downstream: FlowCollector<ListingSearchForSaleSorting>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(ListingSearchForSaleSorting.safeValueOf(value).takeIf { it != ListingSearchForSaleSorting.UNKNOWN__ } ?: ListingSearchForSaleSorting.NEWEST)
    }
}
