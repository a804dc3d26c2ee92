/*
 * Maps each ResultWrapper of collection previews into a Resource through ResourceMapper.mapWrapper
 * and passes it on to the wrapped collector.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.Resource
import unnamed.ResourceMapper

internal class ResourceCollector(
	private val downstream: FlowCollector<Resource<List<ListingCollectionPreview>>>,
) : FlowCollector<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>> {
	override suspend fun emit(value: ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>) {
		// Every wrapper is forwarded, so downstream sees one Resource per upstream emission, in
		// the same order.
		val result = ResourceMapper.mapWrapper(value)
		downstream.emit(result)
	}
}
