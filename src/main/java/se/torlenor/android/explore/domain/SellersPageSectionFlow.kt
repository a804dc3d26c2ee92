/*
 * Maps a Resource<ListingFilter> flow to SellersPageSectionState items whose url is fixed at
 * construction. Each collect hands verifiedSellerUrl to a new SellersPageSectionCollector wrapping
 * downstream.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.explore.ui.SectionState.SellersPageSectionState
import unnamed.ListingFilter
import unnamed.Resource

class SellersPageSectionFlow(
    private val source: Flow<Resource<ListingFilter>>,
    private val verifiedSellerUrl: String,
) : Flow<SellersPageSectionState> {
    override suspend fun collect(downstream: FlowCollector<SellersPageSectionState>) =
        source.collect(SellersPageSectionCollector(downstream, verifiedSellerUrl))
}
