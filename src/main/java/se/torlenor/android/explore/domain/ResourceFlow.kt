/*
 * Lifts a flow of ResultWrapper values into a flow of Resource values by collecting the upstream
 * through ResourceCollector. Each collect call starts a new upstream collection, and the mapping
 * keeps no state or buffer of its own.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.Resource

internal class ResourceFlow(
	private val upstream: Flow<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>>,
) : Flow<Resource<List<ListingCollectionPreview>>> {
	override suspend fun collect(
		collector: FlowCollector<Resource<List<ListingCollectionPreview>>>,
	) {
		upstream.collect(ResourceCollector(collector))
	}
}
