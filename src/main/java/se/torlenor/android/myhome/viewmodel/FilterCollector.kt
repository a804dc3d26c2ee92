/*
 * Wraps a string collector and forwards only non-empty values, silently dropping empty strings.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
