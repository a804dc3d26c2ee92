/*
 * Creates a new thread-safe map backed by ConcurrentHashMap, which rejects null keys and values.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object ConcurrentMapFactory {
    fun <K, V> newConcurrentMap(): MutableMap<K, V> = ConcurrentHashMap()
}
