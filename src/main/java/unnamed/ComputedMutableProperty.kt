/*
 * A mutable delegate that resolves its target through compute() on each setter access and each set
 * call, then forwards the call to that target.
 */
package unnamed

private class ComputedMutableProperty<V, D : MutableProperty<V>>(
    computeProperty: () -> D
) : ComputedDelegate<V, D>(computeProperty),  MutableProperty<V> {

    override val setter: MutableProperty.Setter<V>
        get() = compute().setter

    override fun set(value: V) {
        compute().set(value)
    }

}
