/*
 * Holds a value for a CompositionLocal that is computed once, on first read, from the given
 * producer. It cannot become a ProvidedValue, because provides always raises a runtime error.
 */
package unnamed

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.composeRuntimeError

@PublishedApi
internal class LazyProvidedValue<T> @PublishedApi internal constructor(
    valueProducer: () -> T
) : LocalProvider<T> {
    private val lazyValue = lazy(valueProducer)

    override infix fun provides(local: qx6<T>): ProvidedValue<T> {
        composeRuntimeError("Cannot produce a provider from a lazy value holder")
    }

    override fun read(map: androidx.compose.runtime.CompositionLocalMap): T = lazyValue.value

    val value: T get() = lazyValue.value
}
