/*
 * Map entry view backed by a map of value links; setting its value stores a new link in the map
 * under the same key and returns the old value.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry

internal class MutableMapEntry<K, V>(val map: MutableMap<K, ValueLink<V>>, keyValue: K, valueValue: ValueLink<V>) : MapEntry<K, V>(keyValue, valueValue.value), MutableMap.MutableEntry<K, V> {

    override val value: V
        get() = valueValue.value

    private var valueValue: ValueLink<V> = valueValue

    override fun setValue(newValue: V): V {
        val oldValue = valueValue.value
        this.valueValue = valueValue.withValue(newValue)

        map.put(key, valueValue)
        return oldValue
    }
}
