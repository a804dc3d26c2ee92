/*
 * Passes an upstream value on only when its selected key differs from the last emitted key under
 * areEquivalent, and the first value always passes.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctUntilChangedFlow<T>(
    private val upstream: FlowSource<T>,
    private val keySelector: Transformer<T, Any?>,
    private val areEquivalent: BinaryFunction<Any?, Any?, Boolean>
) : FlowSource<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // This is reset on each collect call, so every collection starts without a previous key.
        var previousKey: Any? = NO_VALUE
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = keySelector(value)
                if (previousKey === NO_VALUE || !areEquivalent(previousKey, key)) {
                    previousKey = key
                    collector.emit(value)
                }
            }
        })
    }
}
