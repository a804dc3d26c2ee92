/*
 * Pairs each upstream Resource<ListingFilter> with the fixed verifiedSellerUrl to build a
 * SellersPageSectionState, so every emitted state carries the same url.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.SellersPageSectionState
import unnamed.ListingFilter
import unnamed.Resource

class SellersPageSectionCollector<T : Any>(
    private val downstream: FlowCollector<SellersPageSectionState>,
    private val verifiedSellerUrl: String,
) : FlowCollector<T?> {
    /**
     * Only the Resource type is checked at runtime; the ListingFilter argument is erased. A null
     * value makes the cast throw.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(
            SellersPageSectionState(
                sectionState = value as Resource<ListingFilter>,
                url = verifiedSellerUrl,
            ),
        )
    }
}
