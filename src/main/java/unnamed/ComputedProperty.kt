package unnamed

/**
 * A [PropertyAccessor] that forwards every call to the accessor supplied by [computeProperty].
 */
open class ComputedProperty<T : Any, out V : Any, out D : PropertyAccessor<T, V>>(computeProperty: () -> D) :
    LazyProperty<V, D>(computeProperty), PropertyAccessor<T, V> {

    /**
     * Every member forwards to delegate, which LazyProperty supplies from computeProperty.
     */
    override fun get(receiver: T): V = delegate.get(receiver)

    override val getter: PropertyAccessor.Getter<T, V>
        get() = delegate.getter

    override fun invoke(receiver: T): V = delegate.invoke(receiver)
}
