/*
 * Wraps an upstream string flow so collectors receive only non-empty values; each collect call
 * collects upstream anew through a FilterCollector.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            FilterCollector(
                collector
            )
        )
    }
}
