/*
 * FlowCollector that hands each emitted Int straight to onIndex before returning.
 */
package se.torlenor.android.brokersearch

import kotlinx.coroutines.flow.FlowCollector

internal class IndexCollector(
    private val onIndex: Function1<Int, Unit>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onIndex(value)
    }
}
