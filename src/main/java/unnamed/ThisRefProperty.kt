/*
 * A property delegate contract that adds setValue to getValue; both receive the owning object and
 * the property info.
 */
package unnamed

internal interface ThisRefProperty<T, V> : PropertyDelegate<T, V> {
    override fun getValue(thisRef: T, property: KPropertyInfo<*>): V

    fun setValue(thisRef: T, property: KPropertyInfo<*>, value: V)
}
