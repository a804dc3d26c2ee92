/*
 * Converts each Resource of a plain list into a Resource of an immutable list and forwards it to
 * the wrapped collector, one emission out per emission in.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.Resource

internal class ImmutableResourceCollector(
	private val downstream: FlowCollector<Resource<ImmutableList<ListingCollectionPreview>>>,
) : FlowCollector<Resource<List<ListingCollectionPreview>>> {
	override suspend fun emit(value: Resource<List<ListingCollectionPreview>>) {
		// Only Data carries a list; the other cases are rebuilt so they fit the downstream type.
		val result = when (value) {
			is Resource.Data -> Resource.Data(value.value.toImmutableList())
			is Resource.Loading -> Resource.Loading
			is Resource.Empty -> Resource.Empty
			is Resource.Error -> Resource.Error(value.throwable)
		}
		downstream.emit(result)
	}
}
