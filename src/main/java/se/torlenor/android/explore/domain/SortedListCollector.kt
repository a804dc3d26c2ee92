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
		// order puts larger IsDefaultPropertyRef first, ties broken by larger
		// CreatedAtPropertyRef.
		val result = when (value) {
			is ResultWrapper.WrappedSuccess -> value.copy(
				data = value.data
					.sortedWith(compareBy<ListingCollectionPreview>(IsDefaultPropertyRef, CreatedAtPropertyRef).reversed()),
			)
			else -> value
		}
		downstream.emit(result)
	}
}
