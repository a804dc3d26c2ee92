/*
 * Wraps an upstream flow so that collecting it collects the upstream through
 * ImmutableResourceCollector. Each collect call collects the upstream anew, and nothing is
 * buffered in between.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.Resource

internal class ImmutableResourceFlow(
	private val upstream: Flow<Resource<List<ListingCollectionPreview>>>,
) : Flow<Resource<ImmutableList<ListingCollectionPreview>>> {
	override suspend fun collect(
		collector: FlowCollector<Resource<ImmutableList<ListingCollectionPreview>>>,
	) {
		upstream.collect(ImmutableResourceCollector(collector))
	}
}
