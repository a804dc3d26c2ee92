/*
 * Turns each ListingsPageResult into a Resource of ListingsPage through
 * ResourceMapper.mapListingsPageResult and forwards it downstream in arrival order, one output per
 * input.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListingsPage
import unnamed.ListingsPageResult
import unnamed.Resource
import unnamed.ResourceMapper

internal class ListingsPageResultCollector(
	private val downstream: FlowCollector<Resource<ListingsPage>>,
) : FlowCollector<ListingsPageResult> {
	override suspend fun emit(value: ListingsPageResult) {
		val result = ResourceMapper.mapListingsPageResult(value)
		downstream.emit(result)
	}
}
