/*
 * Produces map entries by pairing adjacent key and value elements, moving forward two slots for
 * each entry and wrapping each pair as a MapEntry.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import kotlinx.collections.immutable.implementations.immutableMap.c

internal class MapEntryIterator<K, V> : c<K, V, Map.Entry<K, V>>() {
    override fun next(): Map.Entry<K, V> {
        checkCondition(e())
        l(d() + 2)
        return MapEntry(c()[d() - 2] as K, c()[d() - 1] as V)
    }
}
