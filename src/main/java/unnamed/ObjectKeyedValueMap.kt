/*
 * Maps any object key to a cache entry, forwarding every map operation to a backing map.
 */
package unnamed

import java.util.Collections

internal class ObjectKeyedValueMap(private val backingMap: MutableMap<Any, CacheEntry>) : InstrumentationAwareMap,
  MutableMap<Any, CacheEntry> by backingMap {

  /**
   * The default backing map synchronizes each single call.
   */
  constructor() : this(Collections.synchronizedMap(mutableMapOf<Any, CacheEntry>()))

  override fun get(key: Any): CacheEntry? = backingMap[key]
}
