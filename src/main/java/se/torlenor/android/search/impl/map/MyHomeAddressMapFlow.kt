/*
 * Exposes the myHome result stream as a stream of id-to-address maps, one per upstream result.
 */
package se.torlenor.android.search.impl.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.data.ResultWrapper
import unnamed.MyHome

/**
 * A flow that maps myHome results into an id-to-address lookup.
 */
@Suppress("Unused")
internal class MyHomeAddressMapFlow(
    private val upstream: Flow<ResultWrapper<List<MyHome>, *>>,
) : Flow<Map<String, String>> {
    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        // Each collection starts a fresh upstream collection through a new wrapping collector.
        upstream.collect(MyHomeAddressMapCollector(collector))
    }
}
