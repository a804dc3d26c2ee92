package unnamed

import com.apollographql.apollo.api.ExecutionContext

/**
 * An [ExecutionContext.Element] that carries a value from the normalized cache API.
 */
class CacheContextElement(val value: com.apollographql.cache.normalized.api.a) : ExecutionContext.Element {
  /**
   * Returns the companion, so lookups by CacheContextElement find this element. A context holds at
   * most one per key.
   */
  override val key: ExecutionContext.Key<*>
    get() = Companion

  companion object : ExecutionContext.Key<CacheContextElement>
}
