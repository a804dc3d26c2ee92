package unnamed

/**
 * @param V - stored value type.
 */
interface MutableProperty<V> : DelegatedValue<V>, SettableProperty<V> {

    /**
     * Sets new value.
     *
     * @param value - new value.
     */
    fun set(value: V)

    /**
     * Setter of a [MutableProperty].
     */
    interface Setter<V> : SettableProperty.Setter<V>, (V) -> Unit

    /**
     * Setter is itself a (V) -> Unit, so it can be passed as a plain callback.
     */
    val setter: Setter<V>
}
