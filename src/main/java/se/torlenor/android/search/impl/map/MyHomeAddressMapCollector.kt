/*
 * Turns each myHome result into a map from home id to normalized address and sends it to the
 * wrapped collector; success and error data both count, any other result gives an empty map.
 */
package se.torlenor.android.search.impl.map

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.data.ResultWrapper
import unnamed.MyHome

/**
 * Maps myHome results into an id-to-address lookup.
 */
@Suppress("Unused")
internal class MyHomeAddressMapCollector(
    private val collector: FlowCollector<Map<String, String>>,
) : FlowCollector<ResultWrapper<List<MyHome>, *>> {
    override suspend fun emit(value: ResultWrapper<List<MyHome>, *>) {
        val tokens =
            when (value) {
                is ResultWrapper.WrappedSuccess -> {
                    value.data
                }

                is ResultWrapper.WrappedError<*, *> -> {
                    value.data as List<MyHome>?
                }

                else -> {
                    null
                }
            }
        // With duplicate ids the last home's address wins; null data gives an empty map.
        val addresses: Map<String, String> =
            tokens?.associate { home -> home.id to home.address.normalizedAddress }.orEmpty()
        collector.emit(addresses)
    }
}
