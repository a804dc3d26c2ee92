/*
 * Adapts a flow of stored sale-sorting strings into SaleSearchSorting values by routing each
 * collection through UserSpecialInlinedMap2Collector, which converts every string.
 */
package se.torlenor.android.core.config

import se.torlenor.android.apollo.type.SaleSearchSorting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as FlowSource

class UserSpecialInlinedMap2(
    private val upstream: FlowSource<String>,
) : FlowSource<SaleSearchSorting> {
    override suspend fun collect(collector: FlowCollector<SaleSearchSorting>) {
        upstream.collect(
            UserSpecialInlinedMap2Collector(collector)
        )
    }
}
