/*
 * Lets implementers read any CompositionLocal's current value through an extension property.
 */
package unnamed
import androidx.compose.runtime.CompositionLocal as LocalKey

interface CurrentValueProvider {
    val <T> LocalKey<T>.currentValue: T
}
