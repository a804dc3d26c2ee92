/*
 * Joins the readable and settable property contracts; a value can be set either through set or
 * through setter called with a receiver and a value.
 */
package unnamed

internal interface MutableCallableProperty<T, V> : ReadableProperty<T, V>, SettableProperty<V> {
    val setter: Setter<T, V>

    fun set(receiver: T, value: V)

    interface Setter<T, V> : SettableProperty.Setter<V>, (T, V) -> Unit
}
