package unnamed

import io.ktor.util.LRUCache

import java.util.Collections

/**
 * Returns a size-bounded Ktor LRUCache wrapped in a synchronized map so that several threads can
 * share it.
 */
public fun <K, V> lruCache(
    supplier: (K) -> V,
    close: (V) -> Unit,
    maxSize: Int,
): Map<K, V> {
    return Collections.synchronizedMap(LRUCache(supplier, close, maxSize))
}
