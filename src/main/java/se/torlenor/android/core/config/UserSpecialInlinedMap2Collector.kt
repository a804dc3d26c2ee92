/*
 * Turns each upstream string into its SaleSearchSorting value, emitting NEWEST instead whenever
 * safeValueOf returns UNKNOWN__.
 */
package se.torlenor.android.core.config

import se.torlenor.android.apollo.type.SaleSearchSorting
import kotlinx.coroutines.flow.FlowCollector

class UserSpecialInlinedMap2Collector(
    private val downstream: FlowCollector<SaleSearchSorting>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(SaleSearchSorting.safeValueOf(value).takeIf { it != SaleSearchSorting.UNKNOWN__ } ?: SaleSearchSorting.NEWEST)
    }
}
