package unnamed

// Forwards both reading and writing to the lazily computed delegate.
class MutableComputedProperty<T, V, D : MutableCallableProperty<T, V>>(
    computeProperty: () -> D
) : ComputedProperty<T, V, D>(computeProperty), MutableCallableProperty<T, V> {
    /**
     * Read through delegate() on every access instead of being stored here.
     */
    override val setter get() = delegate().setter

    override fun set(receiver: T, value: V) {
        delegate().set(receiver, value)
    }
}
