/*
 * A Modifier element that pairs a value of type T with a key of type uoj<T>.
 */
package unnamed

import androidx.compose.ui.Modifier

internal interface KeyedModifierElement<T> : Modifier.Element {
    val key: uoj<T>
    val value: T
}
