package unnamed

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.StaticValueHolder
import androidx.compose.runtime.ComputedValueHolder
import androidx.compose.runtime.CompositionLocal

/**
 * Base class for a [CompositionLocal] that can be given a value through [provides].
 */
public abstract class ProvidableCompositionLocal<T>(
    defaultFactory: () -> T
) : CompositionLocal<T>(defaultFactory) {

    /**
     * Associates this [CompositionLocal] with [value], using the value created by [c].
     */
    public infix fun provides(value: T): ProvidedValue<T> = c(value)

    /**
     * Associates this [CompositionLocal] with a value computed by [compute].
     */
    public infix fun providesComputed(
        compute: CurrentValueProvider.() -> T
    ): ProvidedValue<T> = ProvidedValue(this, null, false, null, null, compute, false)

    /**
     * Like [provides], but the value is only provided if this [CompositionLocal] has not
     * already been provided before.
     */
    public infix fun f(value: T): ProvidedValue<T> = c(value).ifNotAlreadyProvided()

    /**
     * Creates the value holder for [value]: dynamic, computed, state-backed or static.
     */
    public fun g(value: ProvidedValue<T>): LocalProvider<T> {
        // Dynamic values keep any state they already carry; otherwise new mutable state is made
        // with the given policy or the one from w.t().
        if (value.isDynamic) {
            val state = value.state ?: run {
                val policy = value.mutationPolicy ?: androidx.compose.runtime.w.t()
                mutableStateOf(value.value, policy)
            }
            return DynamicValueHolder(state)
        }
        // Compute is tested before state, so a value with both is held as computed.
        if (value.compute != null) return ComputedValueHolder(value.compute)
        if (value.state != null) return DynamicValueHolder(value.state)
        return StaticValueHolder(value.effectiveValue)
    }

    /**
     * Reuses [previous] when it still matches [value], otherwise creates a new holder.
     */
    override fun b(value: ProvidedValue<T>, previous: LocalProvider<T>?): LocalProvider<T> {
        // Reuses previous only when the kind still fits; a null or mismatched previous falls
        // through to g.
        if (previous is DynamicValueHolder) {
            if (value.isDynamic) {
                // Writing into the existing state lets readers of that state see the new value
                // without swapping holders.
                previous.state.value = value.effectiveValue
                return previous
            }
        } else if (previous is StaticValueHolder) {
            // A static holder survives only if the new value is static and equal to the held one.
            if (value.isStatic && value.effectiveValue == previous.value) {
                return previous
            }
        } else if (previous is ComputedValueHolder) {
            // Computed holders are kept only when the compute lambda is equal to the held one.
            if (value.compute == previous.compute) {
                return previous
            }
        }
        return g(value)
    }

    /**
     * Creates the [ProvidedValue] returned by [provides].
     */
    public abstract fun c(value: T): ProvidedValue<T>
}
