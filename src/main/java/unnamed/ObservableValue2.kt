/*
 * Delegated property holder that stores a value and lets subclasses veto or react to each
 * assignment through beforeChange and afterChange.
 */
package unnamed

abstract class ObservableValue2<V>(initialValue: V) : ThisRefProperty<Any?, V> {
    private var value = initialValue

    open fun beforeChange(
        property: KPropertyInfo<*>,
        oldValue: V,
        newValue: V
    ) = true

    open fun afterChange(
        property: KPropertyInfo<*>,
        oldValue: V,
        newValue: V
    ) {}

    override fun getValue(thisRef: Any?, property: KPropertyInfo<*>): V {
        return this.value
    }

    /**
     * If beforeChange returns false, the old value stays and afterChange is not called. Otherwise
     * afterChange sees the old and new values after the new value is stored.
     */
    override fun setValue(thisRef: Any?, property: KPropertyInfo<*>, value: V) {
        val oldValue = this.value
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
