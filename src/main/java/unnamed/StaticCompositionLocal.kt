/*
 * A composition local whose provided values record whether the value is null, with the other
 * ProvidedValue options left null or false.
 */
package unnamed

import androidx.compose.runtime.ProvidedValue

internal class StaticCompositionLocal<T>(defaultFactory: () -> T) :
    ProvidableCompositionLocal<T>(defaultFactory) {
    override fun provideValue(value: T): ProvidedValue<T> = ProvidedValue(
        this,
        value,
        value == null,
        null,
        null,
        null,
        false,
    )
}
