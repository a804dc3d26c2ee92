package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.ListingCollectionPreview

internal class SortedListCollector(
	private val downstream: FlowCollector<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>>,
) : FlowCollector<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>> {
	override suspend fun emit(value: ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>) {
		// Only success results are re-sorted; other wrappers pass through unchanged. Reversed
		// order puts default collections first, ties broken by the newer createdAt.
		val result = when (value) {
			is ResultWrapper.WrappedSuccess -> value.copy(
				data = value.data
					.sortedWith(compareBy<ListingCollectionPreview>(ListingCollectionPreview::isDefault, ListingCollectionPreview::createdAt).reversed()),
			)
			else -> value
		}
		downstream.emit(result)
	}
}
