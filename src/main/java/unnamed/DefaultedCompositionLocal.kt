/*
 * A composition local whose default is computed from a CurrentValueProvider rather than fixed.
 * Provided values are marked dynamic, and a provided null is flagged explicitly.
 */
package unnamed

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.composeRuntimeError

/**
 * A composition local whose default value is computed by [defaultComputation].
 */
class DefaultedCompositionLocal<T : Any?>(
  defaultComputation: Transformer<CurrentValueProvider, T>
): ProvidableCompositionLocal<T>({ composeRuntimeError("Unexpected call to default provider") }) {
  // valueProvider hands out this provider, so default reads go through defaultComputation. The
  // lambda given to the superclass raises a runtime error if it is ever called.
  private val provider = DefaultValueProvider<T>(defaultComputation)

  override fun provideValue(value: T): ProvidedValue<T> {
    return ProvidedValue(
      compositionLocal = this,
      mutationPolicy = null,
      state = null,
      compute = null,
      value = value,
      explicitNull = value == null,
      isDynamic = true,
    )
  }

  override fun valueProvider() = provider
}
