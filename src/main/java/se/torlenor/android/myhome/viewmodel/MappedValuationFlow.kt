/*
 * Turns a flow of nullable MyHome values into a flow of ValuationResult: each collect wraps the
 * downstream collector, so every upstream emission is forwarded once, in order.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MyHome
import unnamed.ValuationResult

class MappedValuationFlow(
    private val source: Flow<MyHome?>,
) : Flow<ValuationResult> {
    override suspend fun collect(collector: FlowCollector<ValuationResult>) {
        source.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<ValuationResult>,
    ) : FlowCollector<MyHome?> {
        override suspend fun emit(value: MyHome?) {
            // If the lookup yields null, as for a null home, a fresh Pending result is emitted
            // instead, so downstream always gets a value.
            val emittedValue = value?.valuation ?: ValuationResult.Pending()
            collector.emit(emittedValue)
        }
    }
}
