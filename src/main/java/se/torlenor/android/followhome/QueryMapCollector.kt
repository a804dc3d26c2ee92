/*
 * Turns each Unit signal into the view model's current addressQuery value, read at emission time.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.FlowCollector

class QueryMapCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: FollowHomeViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = downstream.emit(viewModel.addressQuery.value)
}
