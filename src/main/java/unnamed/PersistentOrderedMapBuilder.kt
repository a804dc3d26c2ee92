/*
 * Mutable builder for a PersistentOrderedMap that stores insertion order as a doubly linked list
 * inside the hash map. Each key maps to a ValueLink holding its value and its neighbouring keys,
 * and firstKey and lastKey mark the two ends. Every change goes to hashMapBuilder and sets
 * orderedMap to null, so build can return the cached map when nothing has changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap
import kotlinx.collections.immutable.internal.MapImplementation

internal class PersistentOrderedMapBuilder<K, V>(map: PersistentOrderedMap<K, V>) : ExtendedAbstractMap<K, V>(), PersistentMap.Builder<K, V> {
    /**
     * Cached map equal to the current contents; it becomes null after any change made since it was
     * set.
     */
    var orderedMap: PersistentOrderedMap<K, V>? = map
        private set
    var firstKey = map.firstKey
    var lastKey = map.lastKey
    val hashMapBuilder = map.hashMap.builder()

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = OrderedMapBuilderEntries(this)

    override val keys: MutableSet<K>
        get() = OrderedMapBuilderKeys(this)

    override fun build(): PersistentOrderedMap<K, V> {
        val newMap = orderedMap
        val newHashMap = hashMapBuilder
        if (newMap != null) {
            // With no change since caching, the code checks that the ends still match the cached
            // map by identity and then returns that map.
            Preconditions6.checkCondition(newHashMap.j() != null)
            Preconditions6.checkCondition(firstKey === newMap.firstKey)
            Preconditions6.checkCondition(lastKey === newMap.lastKey)
            return newMap
        }

        Preconditions6.checkCondition(newHashMap.j() == null)

        // Builds and caches a new map, so a repeat build with no changes in between returns the
        // same instance.
        val newHashMapResult = hashMapBuilder.build()
        val result = PersistentOrderedMap(firstKey, lastKey, newHashMapResult)
        orderedMap = result
        return result
    }

    override val size: Int
        get() = hashMapBuilder.size

    override fun clear() {
        // Clearing an empty builder keeps the cached map valid.
        if (hashMapBuilder.isNotEmpty()) {
            orderedMap = null
        }
        hashMapBuilder.clear()
        lastKey = EmptyMarker2
        firstKey = lastKey
    }

    override fun containsKey(key: K): Boolean =
        hashMapBuilder.containsKey(key)

    override val values: Collection<V>
        get() = MutableMapValues(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        if (this.size != other.size) {
            return false
        }

        // Other persistent maps have their trie nodes compared with equalsWith, which compares
        // each ValueLink's value with the other side's link value or plain value; insertion order
        // is not compared.
        return when (other) {
            is PersistentOrderedMap<*, *> ->
                hashMapBuilder.l()
                    .equalsWith(other.hashMap.node) { a, b -> a.value == b.value }
            is PersistentOrderedMapBuilder<*, *> ->
                hashMapBuilder.l()
                    .equalsWith(other.hashMapBuilder.l()) { a, b -> a.value == b.value }
            is PersistentHashMap<*, *> ->
                hashMapBuilder.l()
                    .equalsWith(other.node) { a, b -> a.value == b }
            is PersistentHashMapBuilder<*, *> ->
                hashMapBuilder.l()
                    .equalsWith(other.l()) { a, b -> a.value == b }
            else -> {
                MapImplementation.equals(this, other)
            }
        }
    }

    override operator fun get(key: K): V? =
        hashMapBuilder[key]?.value

    override fun hashCode(): Int = MapImplementation.hashCode(this)

    override fun put(key: K, value: V): V? {
        val valueLink = hashMapBuilder[key]
        if (valueLink != null) {
            // When the value is the same instance, nothing changes, the cache stays valid, and
            // that value is returned.
            if (valueLink.value === value) {
                return value
            }
            // An existing key keeps its position in the order; only the value in its link is
            // replaced.
            orderedMap = null
            hashMapBuilder[key] = valueLink.withValue(value)
            return valueLink.value
        }

        orderedMap = null
        if (isEmpty()) {
            firstKey = key
            lastKey = key
            hashMapBuilder[key] = ValueLink(value)
        } else {
            // Appends the key after the old last key, e.g. order a, b plus c gives b.next = c,
            // c.previous = b and lastKey = c.
            val previous = lastKey
            val previousValueLink = (hashMapBuilder[previous as K] as ValueLink<V>).also { previousValueLink ->
                Preconditions6.checkCondition(!previousValueLink.hasNext)
            }
            hashMapBuilder[previous as K] = previousValueLink.withNext(key)
            hashMapBuilder[key] = ValueLink(value, previous)
            lastKey = key
        }
        return null
    }

    override fun remove(key: K): V? {
        val valueLink = hashMapBuilder.remove(key) ?: return null
        orderedMap = null
        // Unlinks the key by joining its neighbours: removing b from a, b, c gives a.next = c and
        // c.previous = a, while removing a makes b the first key.
        if (valueLink.hasPrevious) {
            val beforePrevious = hashMapBuilder[valueLink.previous as K] as ValueLink<V>
            hashMapBuilder[valueLink.previous as K] = beforePrevious.withNext(valueLink.next)
        } else {
            firstKey = valueLink.next
        }
        if (valueLink.hasNext) {
            val afterNext = hashMapBuilder[valueLink.next as K] as ValueLink<V>
            hashMapBuilder[valueLink.next as K] = afterNext.withPrevious(valueLink.previous)
        } else {
            lastKey = valueLink.previous
        }
        return valueLink.value
    }

    override fun remove(key: K, value: V): Boolean {
        val valueLink = hashMapBuilder[key] ?: return false
        // The value is compared with ==, so remove(a, 2) leaves a in place when a maps to 1.
        if (valueLink.value != value) {
            return false
        }
        remove(key)
        return true
    }
}
