/*
 * Implements Kotlin's MutableMap by forwarding every operation to a private ConcurrentHashMap, so
 * callers get that map's concurrent behaviour behind the standard interface. The entries, keys and
 * values properties return the backing map's live views, so changes made through them reach the
 * map. getOrPut adds an atomic compute-if-absent on top.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class ConcurrentMapWrapper<Key,Value>(initialCapacity: Int = 32) : MutableMap<Key,Value> {

    private val map = ConcurrentHashMap<Key, Value>(initialCapacity)

    /**
     * computeIfAbsent makes the check and the insert one atomic step, so concurrent callers for
     * the same absent key all see a single stored value.
     */
    fun getOrPut (key: Key, block:() -> Value) : Value {
        return map.computeIfAbsent(key){block()}
    }

    @Override
    override fun clear() {
        map.clear()
    }

    @Override
    override fun containsKey(key: Key): Boolean {
        return map.containsKey(key)
    }

    @Override
    override fun containsValue(value: Value): Boolean {
        return map.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Key, Value>> get() = map.entries

    override val keys: MutableSet<Key> get() = map.keys

    @Override
    override fun equals(other: Any?): Boolean {
        if(other !is Map<*, *>) return false
        return other == map
    }

    override val size: Int get() = map.size

    override val values: MutableCollection<Value> get() = map.values

    @Override
    override operator fun get(key: Key): Value? {
        return map[key]
    }

    @Override
    override fun hashCode(): Int {
        return map.hashCode()
    }

    @Override
    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    @Override
    override fun put(key: Key, value: Value): Value? {
        return map.put(key, value)
    }

    @Override
    override fun putAll(from: Map<out Key, Value>) {
        map.putAll(from)
    }

    @Override
    override fun remove(key: Key): Value? {
        return map.remove(key)
    }

    @Override
    override fun toString(): String {
        return "ConcurrentMapJvm by $map"
    }

    override fun remove(key: Key, value: Value): Boolean {
        return map.remove(key, value)
    }
}
