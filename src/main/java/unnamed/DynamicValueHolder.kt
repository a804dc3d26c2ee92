package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.CompositionLocalMap

internal data class DynamicValueHolder<T>(val state: DelegatedState<T>) : LocalProvider<T> {

        /**
         * The map argument is ignored; this always reads the state's current value.
         */
        override fun read(map: CompositionLocalMap): T = state.value

        override fun provides(local: CompositionLocal<T>): ProvidedValue<T> {
                // Dynamic provision backed by the state; no fixed value or policy.
                return ProvidedValue(local, null, false, null, state, null, true)
        }
}
