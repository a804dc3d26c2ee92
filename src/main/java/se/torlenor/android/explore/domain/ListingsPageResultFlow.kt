/*
 * Exposes an upstream flow of ListingsPageResult as a flow of Resource by collecting it through
 * ListingsPageResultCollector each time this flow is collected.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import unnamed.ListingsPage
import unnamed.ListingsPageResult
import unnamed.Resource

internal class ListingsPageResultFlow(
	private val upstream: Flow<ListingsPageResult>,
) : Flow<Resource<ListingsPage>> {
	override suspend fun collect(collector: FlowCollector<Resource<ListingsPage>>) {
		upstream.collect(ListingsPageResultCollector(collector))
	}
}
