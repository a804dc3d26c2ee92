/*
 * A component key usable as a property delegate; reading the property calls get on the owning map.
 */
package unnamed

class LruCacheDelegate<K, V, T : V>(index: Int) : TypedComponentMap.ComponentKey<K, V, T>(index), PropertyDelegate<TypedComponentMap<K, V>, V> {

    override fun getValue(thisRef: TypedComponentMap<K, V>, property: KPropertyInfo<*>): T {
        return get(thisRef)
    }
}
