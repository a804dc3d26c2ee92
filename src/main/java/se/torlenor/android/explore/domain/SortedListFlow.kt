/*
 * Wraps a flow of ResultWrapper collection previews so that collecting it routes every upstream
 * value through SortedListCollector. That collector reorders successful lists so that default
 * collections come first, with later createdAt first, before passing them on.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.ListingCollectionPreview

internal class SortedListFlow(
	private val upstream: Flow<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>>,
) : Flow<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>> {
	override suspend fun collect(
		collector: FlowCollector<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>>,
	) {
		upstream.collect(SortedListCollector(collector))
	}
}
